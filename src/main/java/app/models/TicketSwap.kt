package app.models

import kotlinx.serialization.Serializable

/**
 * Record of a ticket swap, with id, time and user as strings.
 */
@Serializable(with = TicketSwapSerializer::class)
data class TicketSwap(
    var id: String,
    var swappedAt: String,
    var userId: String
) {
    /** Empty swap record, filled by the decoder. */
    constructor() : this("", "", "")
}
