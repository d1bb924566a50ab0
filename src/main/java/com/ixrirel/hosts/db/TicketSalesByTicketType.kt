/*
 * Per ticket type: id, name, tickets sold and summed earnings.
 */
package com.ixrirel.hosts.db

data class TicketSalesByTicketType(
    val ticketTypeId: String,
    val ticketTypeName: String,
    val soldCount: Int,
    val totalEarnings: Double,
)
