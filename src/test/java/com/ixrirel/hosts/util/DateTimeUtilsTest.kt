package com.ixrirel.hosts.util

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** kotlin.time reads android.os.Build on an Android class path, so this runs on Robolectric. */
@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    private fun local(iso: String) = kotlin.time.Instant.parse(iso).toLocalDateTime(systemTimeZone)

    @Test
    fun formatsDatesAndTimesFromIsoInstants() {
        val iso = "2024-03-05T14:05:00Z"
        val t = local(iso)
        assertEquals("${t.day.toString().padStart(2, '0')} Mar 2024", DateTimeUtils.formatDate(iso))
        val hour = (if (t.hour % 12 == 0) 12 else t.hour % 12).toString().padStart(2, '0')
        assertEquals("$hour:05 ${if (t.hour < 12) "am" else "pm"}", formatTime(iso))
        assertEquals("${t.day.toString().padStart(2, '0')} Mar $hour:05 ${if (t.hour < 12) "am" else "pm"}", formatDateTime(iso))
    }

    @Test(expected = IllegalArgumentException::class)
    fun rejectsATimeWithoutOffset() {
        parseLocalDateTime("2024-03-05 14:05")
    }

    @Test
    fun relativeTextByAge() {
        val now = Clock.System.now()
        assertEquals("Just now", now.toLocalDateTime(systemTimeZone).relativeDateTime(false).text)
        val tenAgo = (now - 10.minutes).toLocalDateTime(systemTimeZone).relativeDateTime(false)
        assertEquals("10 minutes ago", tenAgo.text)
        assertTrue(tenAgo.canExpand)
        val future = (now + 2.hours).toLocalDateTime(systemTimeZone).relativeDateTime(false)
        assertFalse(future.canExpand)
        assertEquals(formatDateWithYearIfNeeded(future.let { (now + 2.hours).toLocalDateTime(systemTimeZone) }),
            future.text.substringBeforeLast(' ').substringBeforeLast(' '))
    }

    @Test
    fun yearShownOnlyOutsideTheCurrentYear() {
        val thisYear = Clock.System.now().toLocalDateTime(systemTimeZone).year
        assertEquals("01 Jan", formatDateWithYearIfNeeded(LocalDateTime(thisYear, 1, 1, 9, 0)))
        assertEquals("01 Jan 2001", formatDateWithYearIfNeeded(LocalDateTime(2001, 1, 1, 9, 0)))
    }

    @Test
    fun oldTimesAreEmittedOnce() = runBlocking {
        val old = (Clock.System.now() - 3.hours).toEpochMilliseconds()
        assertEquals(1, relativeDateTimeFlow(old).toList().size)
        assertEquals(1, formatRelativeDateTimeFlow(old).toList().size)
    }
}
