/*
 * Turns the collection parameters into the PaymentMethodCollectionType variant that matches their
 * collection type. The arguments are passed by position with many fixed literals, so each argument
 * list must follow its constructor's parameter order exactly. Routing priority is translated into
 * its proto enum through a private helper.
 */
package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Extension function to convert CotsCollectionParameters to PaymentMethodCollectionType
 */
fun CotsCollectionParameters.toPaymentMethodCollectionType(): PaymentMethodCollectionType {
    // The enum when has no else, so a new CotsCollectionType constant will not compile until it
    // gets a branch.
    return when (this.collectionType) {
        CotsCollectionType.SALE -> {
            // Routing priority becomes a single-element list when set and null otherwise. Dynamic
            // currency conversion and payment method types come from the parameters, and every
            // other argument is a fixed value.
            PaymentMethodCollectionType.Sale(
                this.intentId,
                this.amount,
                true,
                true,
                false,
                false,
                false,
                false,
                null,
                this.routingPriority?.let { listOf(it.toProto()) },
                null,
                null,
                this.requestDynamicCurrencyConversion,
                true,
                null,
                null,
                null,
                this.paymentMethodTypes,
                false,
                false,
                null,
                null
            )
        }

        // SAVE_CARD and VERIFY build the same SetupIntent collection, and the intent id is used
        // both as the id and inside the SetupIntent model. When collectionReason is null the
        // reason defaults to SAVE_CARD, so a VERIFY request without a reason is still sent with
        // SAVE_CARD.
        CotsCollectionType.SAVE_CARD,
        CotsCollectionType.VERIFY -> {
            PaymentMethodCollectionType.SetupIntent(
                this.intentId,
                false,
                true,
                false,
                false,
                null,
                null,
                SetupIntent(this.intentId ?: ""),
                false,
                null,
                null,
                this.collectionReason
                    ?: CollectSetupIntentConfiguration.CollectionReason.SAVE_CARD
            )
        }

        CotsCollectionType.REFUND -> {
            // Refunds pass charge id, intent id, client secret and amount straight through, with a
            // fixed true as the last argument.
            PaymentMethodCollectionType.Refund(
                this.chargeId,
                this.intentId,
                this.clientSecret,
                this.amount,
                true
            )
        }
    }
}


/**
 * Maps the public routing priority enum to the proto enum one to one, and the exhaustive when
 * forces a new constant to be mapped here.
 */
private fun RoutingPriority.toProto(): PaymentMethodOptions.RoutingPriority {
    return when (this) {
        RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
        RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
    }
}
