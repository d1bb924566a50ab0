/*
 * Carries one reporting group's sales totals, capacity, percentage and currency, plus a
 * per-ticket-type breakdown, as a SalesLineDisplay row.
 */
package com.ixrirel.hosts.services

data class SalesByReportingGroupDisplay(
    val groupId: String,
    val groupName: String,
    val totalEarnings: Double,
    val soldCount: Int,
    val totalCapacity: Double,
    val percentage: Float,
    val currency: String,
    val breakdownByTicketType: List<TicketTypeBreakdown>
) : com.ixrirel.hosts.models.SalesLineDisplay
