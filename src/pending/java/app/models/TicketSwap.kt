package app.models

import kotlinx.serialization.Serializable

/**
 * Record of a ticket swap, with id, time and user as strings.
 */
@Serializable
data class TicketSwap(
    var id: String,
    var swappedAt: String,
    var userId: String
)
