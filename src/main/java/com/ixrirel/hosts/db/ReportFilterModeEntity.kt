/*
 * Room row holding one filter mode per user and event pair.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(tableName = "reportFilterModes", primaryKeys = ["userId", "eventId"])
data class ReportFilterModeEntity(
  val userId: String,
  val eventId: String,
  val mode: ReportFilterMode,
)
