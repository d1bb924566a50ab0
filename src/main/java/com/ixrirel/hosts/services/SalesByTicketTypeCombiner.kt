/*
 * Builds one sales display for each visible ticket type of the event, joining it to its sales row
 * by id. Disabled, deleted and donation ticket types are dropped. The list follows the document's
 * ticket type order, not the order of the sales rows.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.TicketSalesByTicketType

internal class SalesByTicketTypeCombiner {
    operator fun invoke(
        event: EventEntity?,
        effectiveTicketTypeIds: List<String>,
        byTicketType: List<TicketSalesByTicketType>
    ): List<SalesByTicketTypeDisplay> {
        val document = event?.document
        val ticketTypesToDisplay = document?.ticketTypes
            ?.filter { !it.disabled && !it.deleted && !it.isDonation }
            ?.run {
                // An empty filter keeps every visible ticket type; otherwise only the listed ids
                // remain.
                if (effectiveTicketTypeIds.isNotEmpty()) {
                    filter { it._id in effectiveTicketTypeIds }
                } else {
                    this
                }
            } ?: emptyList()
        val currencyCode = document?.currency ?: "AUD"
        return ticketTypesToDisplay.map { ticketType ->
            val sale = byTicketType.find { it.ticketTypeId == ticketType._id }
            val ticketsSold = sale?.soldCount ?: 0
            val grossDollars = sale?.totalEarnings ?: 0.0
            val totalCapacity = ticketType.quantity.toDouble()
            val percentSold = if (totalCapacity > 0.0) {
                ticketsSold.toFloat() / totalCapacity.toFloat()
            } else {
                0f
            }
            SalesByTicketTypeDisplay(
                ticketTypeId = ticketType._id,
                ticketTypeName = ticketType.name,
                totalEarnings = grossDollars,
                soldCount = ticketsSold,
                totalCapacity = totalCapacity,
                percentage = percentSold,
                currency = currencyCode
            )
        }
    }
}
