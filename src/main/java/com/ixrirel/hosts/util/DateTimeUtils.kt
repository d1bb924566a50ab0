/*
 * Turns ISO-8601 instant strings into local date-times in systemTimeZone and renders them with
 * abbreviated English month names and am/pm times. relativeDateTime chooses between "Just now", a
 * minute count, "Today …" and the full date-time. formatRelativeDateTimeFlow maps each time from
 * relativeDateTimeFlow through it and emits only changed results.
 */
package com.ixrirel.hosts.util

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Read once, on first use, so every helper here keeps that zone even if the device zone later
 * changes.
 */
val systemTimeZone = TimeZone.currentSystemDefault()

val timeFormat = LocalTime.Format{
    amPmHour()
    char(':')
    minute()
    char(' ')
    amPmMarker("am", "pm")
}

fun formatDate(date: String): String {
    return parseLocalDateTime(date).date.format(LocalDate.Format {
        day()
        char(' ')
        monthName(MonthNames.ENGLISH_ABBREVIATED)
        char(' ')
        year()
    })
}
val dateTimeFormat = LocalDateTime.Format{
    day()
    char(' ')
    monthName(MonthNames.ENGLISH_ABBREVIATED)
    char(' ')
    amPmHour()
    char(':')
    minute()
    char(' ')
    amPmMarker("am", "pm")
}

fun formatDateWithYearIfNeeded(
    localDateTime: LocalDateTime
): String = localDateTime.run {
    val currentTime = Clock.System.now().toLocalDateTime(systemTimeZone).date
    // Compared with today's date in systemTimeZone; a date in the current year drops the year.
    val showYear = date.year != currentTime.year
    date.format(LocalDate.Format {
        day()
        char(' ')
        monthName(MonthNames.ENGLISH_ABBREVIATED)
        if (showYear) {
            char(' ')
            year()
        }
    })
}

fun formatDateTime(date: String): String {
    return parseLocalDateTime(date).format(dateTimeFormat)
}

fun LocalDateTime.relativeDateTime(shortForm: Boolean) = run {
    val updatedMinutes = Clock.System.now()
        .toLocalDateTime(systemTimeZone)
    // inWholeMinutes truncates toward zero: 59 min 59 s gives 59, and a time less than a minute in
    // the future gives 0, so it shows "Just now" instead of taking the negative branch.
    val minutesAgo = updatedMinutes
        .toInstant(systemTimeZone)
        .minus(this.toInstant(systemTimeZone))
        .inWholeMinutes
    "${formatDateWithYearIfNeeded(localDateTime = this)} ${time.format(timeFormat)}".let {
        if (minutesAgo < 0) {
            RelativeDateTimeDisplay(
                text = it,
                canExpand = false,
            )
        } else {
            val withinTheDay = date == updatedMinutes.date
            val displayText = when (minutesAgo) {
                0L -> "Just now"
                in 1..59 -> "$minutesAgo minutes ago"
                else -> when {
                    withinTheDay -> "Today ${time.format(timeFormat)}"
                    else -> it
                }
            }
            // canExpand is true whenever the relative text differs from the full one; for example,
            // 45 minutes ago gives "45 minutes ago". shortForm swaps in the full text but keeps
            // canExpand.
            RelativeDateTimeDisplay(
                text = if(shortForm) it else displayText,
                canExpand = displayText != it,
            )
        }
    }
}

fun formatRelativeDateTimeFlow(inboxMessageId: Long): Flow<RelativeDateTimeDisplay> = flow{
    var previousDisplay: RelativeDateTimeDisplay? = null
    relativeDateTimeFlow(inboxMessageId).cancellable().collect { updateTime ->
        val display = updateTime.relativeDateTime(false)
        // Skips ticks whose text and flag match the last emission.
        if (display != previousDisplay) {

            emit(display)
            previousDisplay = display
        }

    }
}
fun formatTime(date: String) = parseLocalDateTime(date)
    .time.format(timeFormat)


/**
 * Throws on text that is not an ISO-8601 instant with an offset or Z.
 */
fun parseLocalDateTime(dateTime: String) =
    Instant.parse(dateTime).toLocalDateTime(systemTimeZone)
