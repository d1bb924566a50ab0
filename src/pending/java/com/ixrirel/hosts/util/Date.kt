package com.ixrirel.hosts.util

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.toLocalDateTime

/**
 * Creates a flow that emits the result of relativeDateTime() for the given time.
 * The flow updates based on how recent the time is:
 * - Within the last hour: updates every minute
 * - In the future or an hour or more old: emits once
 *
 * @param epochMilliseconds The timestamp to format
 * @return Flow that emits formatted date/time strings
 */
fun formatRelativeDateTimeFlow(epochMilliseconds: Long): Flow<String> = flow {
    while (true) {
        val now = Clock.System.now().toEpochMilliseconds()
        val diff = now - epochMilliseconds
        // Integer division truncates, so a diff of 119,999 ms gives 1 minute, and -30,000 ms gives
        // 0.
        val minutesDiff = diff / 60000L

        val formattedDate = relativeDateTime(
            Instant.fromEpochMilliseconds(epochMilliseconds)
                .toLocalDateTime(systemTimeZone),
            false
        ).text

        emit(formattedDate)

        // Stop updating once the time is in the future or an hour or more old
        if (minutesDiff < 0 || minutesDiff >= 60) {
            break
        }

        // Wait until the next minute boundary to update again
        val millisToNextMinute = 60000L - (diff % 60000L)
        delay(millisToNextMinute + 100) // 100ms past the minute boundary
    }
}
