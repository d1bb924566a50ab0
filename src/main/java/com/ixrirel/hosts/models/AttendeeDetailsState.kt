package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.TicketEntity

/**
 * A null attendee means no ticket is loaded for the details screen.
 */
data class AttendeeDetailsState(
    val attendee: TicketEntity?,
    val ticketAdditionalFields: List<Any?>,
)
