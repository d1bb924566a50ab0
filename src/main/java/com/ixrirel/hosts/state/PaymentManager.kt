package com.ixrirel.hosts.state

import androidx.compose.runtime.mutableStateListOf

/** The payments taken for the sale in progress; the confirmation prints a payment receipt for each card payment. */
class PaymentManager {
    val paymentMethodResponses = mutableStateListOf<PaymentMethodResponse>()
}

/** Settings of the sale: autoPrintNewOrders prints a new-order slip for every confirmed sale. */
data class SellSettings(val autoPrintNewOrders: Boolean = false)

/** What a payment step answered. */
sealed class PaymentMethodResponse {
    /** A card payment: the card's method type (a [CardType] ref), scheme and last four digits. */
    data class ManualPayment(val paymentMethod: CardPaymentMethod) : PaymentMethodResponse()
}

data class CardPaymentMethod(val type: String, val scheme: String? = null, val last4: String? = null)

/** The card payment method types, by the ref a payment names them with. */
enum class CardType(val ref: String, val displayName: String) {
    CARD("card", "Card"),
    CARD_PRESENT("card_present", "Card present"),
    INTERAC_PRESENT("interac_present", "Interac");

    companion object {
        fun fromRef(ref: String): CardType? = entries.firstOrNull { it.ref == ref }
    }
}
