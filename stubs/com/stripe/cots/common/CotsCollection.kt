// Stand-in for CotsCollectionParameters and CotsCollectionType of the Stripe Terminal Tap to Pay
// SDK (com.stripe.cots.common), which no registry serves: what a collection screen is started with.
package com.stripe.cots.common

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.RoutingPriority
import java.io.Serializable

enum class CotsCollectionType { SALE, SAVE_CARD, VERIFY, REFUND }

data class CotsCollectionParameters(
    val intentId: String?,
    val chargeId: String?,
    val clientSecret: String?,
    val amount: Amount,
    val collectionType: CotsCollectionType,
    val routingPriority: RoutingPriority?,
) : Serializable
