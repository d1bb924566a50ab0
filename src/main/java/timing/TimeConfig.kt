package timing

/** How long a shown check-in result lasts, in milliseconds from when it is shown. */
data class ResultTiming(val start: Long, val end: Long)

/** A time window in milliseconds ([TimeConfig.current]'s window). */
data class TimeWindow(val startMillis: Long, val endMillis: Long)

/** The timing in force; [TimeConfig.current] can be replaced as a whole. */
data class TimingState(val window: TimeWindow)

/**
 * The timing of the scan results (models.ScanError, WarnState, SecondaryQrRequired, CheckInSuccess):
 * each starts at 0 and ends when its result stops holding the scanner
 * (models.HideToasterCallback waits for the end).
 */
object TimeConfig {
    val errorSession = ResultTiming(0L, 3_000L)
    val secondaryQr = ResultTiming(0L, 30_000L)
    val checkIn = ResultTiming(0L, 2_000L)
    var current = TimingState(TimeWindow(0L, 5_000L))
}

/** The start of a result whose kind has no timing of its own. */
object TimingDefaults {
    const val fallback = 0L
}
