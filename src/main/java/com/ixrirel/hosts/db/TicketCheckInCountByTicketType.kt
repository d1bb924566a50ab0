/*
 * Holds one ticket type's checked-in count beside its total ticket count.
 */
package com.ixrirel.hosts.db

data class TicketCheckInCountByTicketType(
    val ticketTypeId: String,
    val ticketTypeName: String,
    val checkedInCount: Int,
    val totalCount: Int
)
