/*
 * Room row holding one ticket-type selection per user and event.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(tableName = "reportFilterTicketTypes", primaryKeys = ["userId", "eventId", "ticketTypeId"])
data class ReportFilterTicketTypeEntity(
  val userId: String,
  val eventId: String,
  val ticketTypeId: String,
)
