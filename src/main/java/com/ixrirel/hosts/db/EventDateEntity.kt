/*
 * A Room row for one event date, with start and end stored as text. It can tell whether the date
 * has ended and format its start-to-end range for display.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrirel.hosts.util.DateTimeUtils

@Entity(tableName = "eventDates")
data class EventDateEntity(@PrimaryKey val _id: String, val eventId: String, val startDate: String, val endDate: String, val disabled: Boolean, val deleted: Boolean) {
  /**
   * Alias for the primary key.
   */
  val eventDateId: String get() = _id

  /** Whether the date has ended (endDate is an ISO instant). */
  val isPastEvent: Boolean get() = kotlin.time.Instant.parse(endDate) < kotlin.time.Clock.System.now()

  fun formatDateRange(): String {
    val startDate = DateTimeUtils.parseLocalDateTime(startDate)
    val endDate = DateTimeUtils.parseLocalDateTime(endDate)
    // Same calendar day gives the full start date and time followed by only the end time;
    // otherwise both full values are shown on two lines.
    return if (startDate.date == endDate.date) {
      "${DateTimeUtils.formatDateTime(this.startDate)} - ${DateTimeUtils.formatTime(this.endDate)}"
    } else {
      val startDateFormatted = DateTimeUtils.formatDateTime(this.startDate)
      val endDateFormatted = DateTimeUtils.formatDateTime(this.endDate)
      "$startDateFormatted -\n$endDateFormatted"
    }
  }
}
