/*
 * Carries an order summary, the effective payment gateway, and a discount error that defaults to
 * null.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class BoxOfficeSummaryResponse(
    val summary: OrderSummary,
    val effectivePaymentGateway: String,
    val discountError: String? = null,
) : java.io.Serializable
