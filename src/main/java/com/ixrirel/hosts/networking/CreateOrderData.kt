/*
 * Order id with optional name and expiry, supporting both kotlinx and Java serialization.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderData(
    val orderId: String,
    val orderName: String? = null,
    val expiresAt: String? = null
) : java.io.Serializable
