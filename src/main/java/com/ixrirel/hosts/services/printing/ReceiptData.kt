package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.networking.OrderSummary

/**
 * All data needed to format a receipt.
 */
data class ReceiptData(
    val eventId: String,
    val eventName: String,
    val eventDate: String,
    val eventLocation: String,
    val order: OrderEntity?,
    val tickets: List<TicketQrData>,
    val summary: OrderSummary,
    val orderId: String,
    val orderQrUrl: String,
    val cashReceived: Double? = null
)
