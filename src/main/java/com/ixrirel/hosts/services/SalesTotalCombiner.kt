/*
 * Combines the order earnings and ticket sales totals with the event's overall capacity into one
 * summary. Earnings and order count come from the order total, and the sold count comes from the
 * ticket total.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderEarningsTotal
import com.ixrirel.hosts.db.TicketSalesTotal

internal class SalesTotalCombiner {
    operator fun invoke(
        event: EventEntity?,
        orderEarningsTotal: OrderEarningsTotal,
        ticketSalesTotal: TicketSalesTotal
    ): SalesDisplayTotal {
        val document = event?.document
        val totalCapacity = document?.totalCapacity ?: 0.0

        val currencyCode = document?.currency ?: "AUD"

        val ticketsSold = ticketSalesTotal.soldCount
        // Example: 50 sold of a capacity of 200 gives 0.25. A missing document gives a capacity of
        // 0 and a percentage of 0.
        val percentSold = if (totalCapacity > 0.0) {
            ticketsSold.toFloat() / totalCapacity.toFloat()
        } else {
            0f
        }

        return SalesDisplayTotal(
            totalEarnings = orderEarningsTotal.totalEarnings,
            soldCount = ticketsSold,
            orderCount = orderEarningsTotal.orderCount,
            totalCapacity = totalCapacity,
            percentage = percentSold,
            currency = currencyCode
        )
    }
}
