package app.models

import kotlinx.serialization.Serializable

/**
 * An event's payment options; only the custom sales tax settings are read by the app.
 */
@Serializable(with = PaymentOptionsSerializer::class)
data class PaymentOptions(
    val customSalesTaxSettings: CustomSalesTaxSettings? = null
) {
    /** Decoder constructor: bit 1 of [seen] marks customSalesTaxSettings as present. */
    constructor(seen: Int, customSalesTaxSettings: CustomSalesTaxSettings?) :
        this(if (seen and 1 == 0) null else customSalesTaxSettings)
}
