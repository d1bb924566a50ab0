/*
 * Gateway response carrying an optional order summary and Stripe payment data; both fields default
 * to null when absent.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class SwitchOrderGatewayResponse(
    val summary: OrderSummary? = null,
    val paymentGatewayData: StripePaymentGatewayData? = null
): java.io.Serializable
