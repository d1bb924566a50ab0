package com.ixrirel.hosts.db

import com.ixrirel.hosts.sync.schemas.TicketStatus

/** One row of the per-status ticket count of an event (columns ticketStatus, ticketCount). */
data class TicketCount(
    val ticketStatus: TicketStatus,
    val ticketCount: Int,
)
