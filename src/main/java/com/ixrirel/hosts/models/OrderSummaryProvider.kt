package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.TicketDao2
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.services.printing.ReceiptData
import com.ixrirel.hosts.services.printing.TicketQrData
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.util.DateTimeUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Gathers what an order's receipt prints (ReceiptHelper); null when the order is not stored. */
fun interface OrderSummaryProvider {
    fun getOrderSummary(orderId: String, qrCodeData: String, cashReceived: Double?): ReceiptData?
}

/**
 * Reads the order, its completed tickets, its event and date from the local database; the line
 * items are the tickets grouped by ticket type, the totals are the order's own.
 */
class LocalOrderSummaryProvider(
    private val orderDao: TicketDao2,
    private val eventDao: EventDateInserter,
) : OrderSummaryProvider {
    override fun getOrderSummary(orderId: String, qrCodeData: String, cashReceived: Double?): ReceiptData? = runBlocking {
        val orderAndTickets = orderDao.observeOrderAndTickets(orderId).first() ?: return@runBlocking null
        val order = orderAndTickets.order
        val tickets = orderAndTickets.tickets.filterIsInstance<TicketEntity>().filter { it.status == TicketStatus.Complete }
        val event = eventDao.observeEvent(order.eventId).first()
        val date = eventDao.observeEventDateById(order.eventId, order.eventDateId).first()
        val totals = order.document.totalsV2
        val lines = tickets.groupBy { it.ticketTypeId }.map { (typeId, group) ->
            SummaryLineItem(typeId, group.size, group.first().ticketTypeName, group.sumOf { it.document.totalsV2.total })
        }
        ReceiptData(
            eventId = order.eventId,
            eventName = event?.name.orEmpty(),
            eventDate = date?.let { DateTimeUtils.formatDateTime(it.startDate) }.orEmpty(),
            eventLocation = event?.document?.location ?: "AU",
            order = order,
            tickets = tickets.map { TicketQrData(it.eventId, it._id) },
            summary = OrderSummary(
                tickets = lines, subtotal = lines.sumOf { it.price }, discount = totals.discount ?: 0.0,
                discountDescription = totals.discountDescription, bookingFees = totals.bookingFees ?: 0.0,
                total = totals.total, tax = totals.tax ?: 0.0, taxName = totals.taxName.orEmpty(), currency = order.document.currency,
            ),
            orderId = orderId,
            orderQrUrl = qrCodeData,
            cashReceived = cashReceived,
        )
    }
}
