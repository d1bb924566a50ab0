/*
 * Holds Stripe payment intent id, client secret and publishable key, serializable by both
 * kotlinx.serialization and Java serialization.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class StripePaymentGatewayData(
    val paymentIntentId: String,
    val clientSecret: String,
    val stripePublishableKey: String
): java.io.Serializable
