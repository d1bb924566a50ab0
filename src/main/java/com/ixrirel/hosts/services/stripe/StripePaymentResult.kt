/*
 * Reports a payment's intent id and whether it was already captured.
 */
package com.ixrirel.hosts.services.stripe

data class StripePaymentResult(
    val paymentIntentId: String,
    val alreadyCaptured: Boolean
)
