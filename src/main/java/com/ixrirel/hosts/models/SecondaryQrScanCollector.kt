/*
 * Collects a flow of tickets and, for each non-null ticket while the model has no scan in
 * progress, reads the check-in and total counts for the ticket's order and sets the scan state to
 * WaitingForScan with them.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.TicketEntity

class SecondaryQrScanCollector(private val model: SecondaryQrScanModel) :
    kotlinx.coroutines.flow.FlowCollector<TicketEntity?> {

    override suspend fun emit(value: TicketEntity?) {
        loadSelection(value)
    }

    private suspend fun loadSelection(ticket: TicketEntity?) {
        if (ticket == null) return
        // A scan is already in progress
        if (model.scanState.value != null) {
            return
        }

        val counts = model.eventService.getTicketsForOrder(ticket.orderId).checkInAndTotalCount()

        model.scanState.value = WaitingForScan(
            ticket,
            counts,
            null
        )
    }
}
