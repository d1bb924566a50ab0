/*
 * Holds a response type string and optional data, which is null when omitted.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderResponse(
    val responseType :String,
    val data: CreateOrderData? = null
) : java.io.Serializable
