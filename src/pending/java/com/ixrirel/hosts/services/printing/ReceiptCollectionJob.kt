/*
 * Gathers everything needed to print one order receipt and hands it to the print service. Event
 * ids come from the current event state, and event details come from the first emission of the
 * event service flows. It then waits for the order with its tickets, builds two URLs through the
 * URL shortener, and computes the summary with the supplied provider.
 */
package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.networking.OrderSummary
import kotlinx.coroutines.flow.first

private class ReceiptCollectionJob(
    private val helper: ReceiptHelper,
    private val orderId: String,
    private val prebuiltCompleteUrl: String,
    private val summaryProvider: (OrderEntity, List<TicketEntity>) -> OrderSummary,
    private val cashReceived: Double?
) {
    suspend operator fun invoke() {
        // Event context is read before waiting on the order, so the receipt reflects the event
        // state at the moment the job starts.
        val orderEventDate = helper.currentEventState.eventDateId()
        val orderEvent = helper.currentEventState.eventId()
        val fetchedEvent = helper.eventService.eventFlow().first()
        val fetchedEventDate = helper.eventService.eventDateFlow().first()

        // Waits for the first available emission of the order flow and prints a single
        // receipt; this call returns once that receipt is printed.
        helper.orderDao.getOrderFlow(orderId).first { it != null }.let { ticketEntitiesWithOrder ->
            val orderFlows = ticketEntitiesWithOrder ?: return@let
            val order = orderFlows.order
            val tickets = orderFlows.tickets

            // An empty prebuilt URL falls back to one generated for the current event date and
            // event; a null result becomes an empty string.
            val completeUrl = prebuiltCompleteUrl.ifEmpty {
                helper.urlShortener.generateCompleteUrl(
                    eventDateId = orderEventDate,
                    eventId = orderEvent
                ).first().completeUrl.orEmpty()
            }

            // Unlike completeUrl, this uses the order's own event date and is narrowed to this
            // order and its ticket ids, with showQuestions taken from needsQuestionsAnswered().
            val attendeeCompleteUrl = helper.urlShortener.generateCompleteUrl(
                eventDateId = order.eventDateId,
                eventId = orderEvent,
                ticketIds = tickets.map { it.id },
                orderId = orderId,
                showQuestions = order.needsQuestionsAnswered()
            ).first().completeUrl.orEmpty()

            // The eventDateId passed here is the current state's, not order.eventDateId.
            helper.printService.printOrderReceipt(
                order = order,
                eventDateId = orderEventDate,
                tickets = tickets,
                orderSummary = summaryProvider(order, tickets),
                event = fetchedEvent,
                eventDate = fetchedEventDate,
                completeUrl = completeUrl,
                cashReceived = cashReceived,
                attendeeCompleteUrl = attendeeCompleteUrl
            )
        }
    }
}
