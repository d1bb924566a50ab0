/*
 * Order-completion body: a payment encoded by its custom serializer, plus optional buyer details.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CompleteOrderRequest(
    val payment: @Serializable(with = CompleteOrderPaymentSerializer::class) CompleteOrderPayment,
    val buyerInfo: BuyerInfo? = null,
)
