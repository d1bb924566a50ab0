package app.models

import kotlinx.serialization.Serializable

/**
 * One payment of an order; the card details are shown on receipts.
 */
@Serializable(with = OrderPaymentSerializer::class)
data class OrderPayment(
    val cardDetails: CardDetails? = null
) {
    /** Decoder constructor: bit 1 of [mask] marks cardDetails as present. */
    constructor(mask: Int, cardDetails: CardDetails?) : this(if (mask and 1 == 0) null else cardDetails)
}
