/*
 * Room row holding one group selection per user and event.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(tableName = "reportFilterGroups", primaryKeys = ["userId", "eventId", "groupId"])
data class ReportFilterGroupEntity(
  val userId: String,
  val eventId: String,
  val groupId: String,
)
