/*
 * Serializable CompleteOrderPayment holding a method name, a payment id and an already-captured
 * flag.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class StripePayment(
    val paymentMethod:String,
    val paymentId: String,
    val alreadyCaptured: Boolean
) : CompleteOrderPayment
