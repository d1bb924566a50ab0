package com.ixrirel.hosts.util

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * Emits the local date and time of [epochMilliseconds], again just after each minute boundary
 * while it is less than an hour old, so a relative label ("5 minutes ago") stays current; a
 * future time or one an hour or more old is emitted once.
 */
fun relativeDateTimeFlow(epochMilliseconds: Long): Flow<LocalDateTime> = flow {
    val dateTime = Instant.fromEpochMilliseconds(epochMilliseconds).toLocalDateTime(systemTimeZone)
    while (true) {
        val diff = Clock.System.now().toEpochMilliseconds() - epochMilliseconds
        emit(dateTime)
        if (diff < 0 || diff / 60000L >= 60) break
        delay(60000L - (diff % 60000L) + 100)
    }
}
