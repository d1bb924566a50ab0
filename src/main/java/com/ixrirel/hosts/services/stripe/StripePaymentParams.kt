/*
 * Groups one payment's amount in cents, currency, order and event.
 */
package com.ixrirel.hosts.services.stripe

data class StripePaymentParams(
    val amountCents: Int,
    val currency: String,
    val orderId: String,
    val orderName: String,
    val eventId: String
)
