/*
 * Builds the donation sales summary from the order donation total, using AUD when the event
 * document has no currency.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderDonationTotal

internal class DonationSalesCombiner {
    operator fun invoke(
        event: EventEntity?,
        effectiveTicketTypeIds: List<String>,
        orderDonationTotal: OrderDonationTotal
    ): DonationSalesDisplay? {
        // Any active ticket type filter hides the donation summary.
        if (effectiveTicketTypeIds.isNotEmpty()) return null
        val currency = event?.document?.currency ?: "AUD"
        // A total of zero or less also yields null.
        val totalDonations = orderDonationTotal.totalDonations.takeIf { it > 0 } ?: return null
        return DonationSalesDisplay(
            totalAmount = totalDonations,
            currency = currency
        )
    }
}
