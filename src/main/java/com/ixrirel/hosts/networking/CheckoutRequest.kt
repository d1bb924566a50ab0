/*
 * Serializable checkout payload combining order, details and payment method, plus optional
 * terminal and device details.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRequest(
    val order: CheckoutOrderRequest,
    val orderDetails: CheckoutOrderDetails,
    val paymentMethod: BoxOfficePaymentMethod,
    val terminalId: String? = null,
    val appDeviceDetails: AppDeviceDetails? = null
)
