package com.ixrirel.hosts.util

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.MonthNames
import kotlinx.datetime.format.char

/** The date and time helpers of DateTimeUtils.kt, reached as DateTimeUtils.x by their callers. */
object DateTimeUtils {
    val timeZone: TimeZone get() = systemTimeZone
    val timeFormat get() = com.ixrirel.hosts.util.timeFormat

    fun parseLocalDateTime(dateTime: String): LocalDateTime = com.ixrirel.hosts.util.parseLocalDateTime(dateTime)
    fun formatDate(date: String): String = com.ixrirel.hosts.util.formatDate(date)
    fun formatDateTime(date: String): String = com.ixrirel.hosts.util.formatDateTime(date)
    fun formatTime(date: String): String = com.ixrirel.hosts.util.formatTime(date)

    /** E.g. 5 Mar 2025. */
    fun formatDate(dateTime: LocalDateTime): String = dateTime.date.format(LocalDate.Format {
        day(); char(' '); monthName(MonthNames.ENGLISH_ABBREVIATED); char(' '); year()
    })
}
