/*
 * Turns per-ticket-type sales rows into one display for each selected reporting group. Each
 * display sums the sold count, earnings and capacity over the group's ticket ids and holds a
 * per-ticket-type breakdown. Capacity counts only ticket types that are neither disabled nor
 * deleted in the event document.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.TicketSalesByTicketType

internal class SalesByReportingGroupCombiner {
    operator fun invoke(
        event: EventEntity?,
        effectiveTicketTypeIds: List<String>,
        byReportingGroup: List<TicketSalesByTicketType>
    ): List<SalesByReportingGroupDisplay>? {
        // Group ids are matched against this filter list. An empty filter returns null, and so
        // does a missing document or reportingGroups list.
        if (effectiveTicketTypeIds.isEmpty()) return null
        val document = event?.document
        val ticketTypes = document?.ticketTypes?.filter { !it.disabled && !it.deleted } ?: emptyList()
        val currencyCode = document?.currency ?: "AUD"
        return document?.reportingGroups?.filter { it.groupId in effectiveTicketTypeIds }?.map { group ->
            val groupSales = byReportingGroup.filter { group.ticketIds.contains(it.ticketTypeId) }
            val ticketsSold = groupSales.sumOf { it.soldCount }
            val grossDollars = groupSales.sumOf { it.totalEarnings }
            // Sales rows for disabled or deleted ticket types still add to sold and earnings but
            // add no capacity, so the percentage can exceed 1.
            val totalCapacity = ticketTypes
                .filter { group.ticketIds.contains(it._id) }
                .sumOf { it.quantity.toDouble() }

            // Example: 30 sold against a capacity of 120 gives 0.25. Zero capacity gives 0 instead
            // of dividing by zero.
            val percentSold = if (totalCapacity > 0.0) {
                ticketsSold.toFloat() / totalCapacity.toFloat()
            } else {
                0f
            }

            val ticketTypeDisplays = groupSales.map { sale ->
                val ticketType = ticketTypes.find { it._id == sale.ticketTypeId }
                val capacity = ticketType?.quantity?.toDouble() ?: 0.0
                val pct = if (capacity > 0.0) sale.soldCount.toFloat() / capacity.toFloat() else 0f

                SalesByTicketTypeDisplay(
                    ticketTypeId = sale.ticketTypeId,
                    ticketTypeName = sale.ticketTypeName,
                    totalEarnings = sale.totalEarnings,
                    soldCount = sale.soldCount,
                    totalCapacity = capacity,
                    percentage = pct,
                    currency = currencyCode
                )
            }

            SalesByReportingGroupDisplay(
                groupId = group.groupId,
                groupName = group.name,
                totalEarnings = grossDollars,
                soldCount = ticketsSold,
                totalCapacity = totalCapacity,
                percentage = percentSold,
                currency = currencyCode,
                breakdownByTicketType = ticketTypeDisplays
            )
        }
    }
}
