/*
 * Room row selecting one ticket type in a user's event filter, keyed by all three ids together.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity

@Entity(tableName = "reportTicketTypeFilters", primaryKeys = ["userId", "eventId", "ticketTypeId"])
data class CheckInFilterTicketTypeEntity(
    val userId: String,
    val eventId: String,
    val ticketTypeId: String,
)
