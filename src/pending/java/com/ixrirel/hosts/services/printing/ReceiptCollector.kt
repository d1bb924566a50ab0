/*
 * Turns each emitted order-with-tickets value into a ReceiptData and stores it in the shared
 * helper's orderData, so the latest emission wins. A missing order, tickets, attendee or seat
 * falls back to null, an empty list or empty strings.
 */
package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.util.DateTimeUtils
import kotlinx.coroutines.flow.FlowCollector

/** Collects an order with its tickets and stores the assembled receipt data on the helper. */
class ReceiptCollector(
    private val helper: ReceiptHelper,
    private val eventId: String,
    private val orderId: String,
    private val eventName: String,
    private val attendee: EventEntity?,
    private val seat: EventDateEntity?,
    private val logoUrl: String,
    private val summaryBuilder: (OrderEntity?, List<TicketRecord>) -> OrderSummary,
    private val total: Double?,
) : FlowCollector<OrderAndTickets?> {

    override suspend fun emit(value: OrderAndTickets?) {
        val order = value?.order
        // A null emission still builds a receipt, with a null order and an empty ticket list, and
        // both are passed to summaryBuilder.
        val tickets: List<TicketRecord> = value?.tickets ?: emptyList()

        val orderQrUrl = helper.buildOrderQrUrl(eventId, orderId)
        val attendeeName = attendee?.name ?: ""
        val startDate = seat?.let { DateTimeUtils.formatDateTime(it.startDate) } ?: ""
        val summary = summaryBuilder(order, tickets)

        // Overwrites any earlier receipt on the helper, so readers see only the most recent
        // emission.
        helper.orderData = ReceiptData(
            eventName = eventName,
            attendeeName = attendeeName,
            startDate = startDate,
            logoPath = logoUrl,
            order = order,
            tickets = tickets,
            summary = summary,
            eventId = eventId,
            orderQrUrl = orderQrUrl,
            total = total
        )
    }
}
