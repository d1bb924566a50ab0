/*
 * Pairs a check-in row with the ticket whose `_id` matches the check-in's `ticketId` column, as a
 * Room relation.
 */
package com.ixrirel.hosts.db

import androidx.room.Embedded
import androidx.room.Relation

data class CheckInWithTicket(
    @Embedded
    val checkIn: CheckInRecord,
    @Relation(
        parentColumn = "ticketId",
        entityColumn = "_id"
    )
    val ticket: TicketEntity
)
