package com.ixrirel.hosts.services.printing

import kotlinx.serialization.Serializable

/**
 * QR code data for a single ticket.
 */
@Serializable
data class TicketQrData(
    val eventId: String,
    val _id: String
)
