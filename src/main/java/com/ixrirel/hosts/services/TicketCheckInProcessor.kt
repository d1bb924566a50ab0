package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.TicketEntity

interface TicketCheckInProcessor : EventServiceApi {
    /**
     * Works only when the implementing class is an EventService, otherwise the cast throws.
     */
    suspend fun submitTicket(ticket: TicketEntity, checkIn: Boolean): Any? =
        (this as EventService).checkInOrOutAttendee(ticket, checkIn, null)
}
