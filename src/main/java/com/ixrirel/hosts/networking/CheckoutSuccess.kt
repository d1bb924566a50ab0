/*
 * Models a successful checkout as an Order that SuccessSerializer encodes; type defaults to
 * "success".
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SuccessSerializer::class)
@SerialName("success")
data class CheckoutSuccess(
    val type: String = "success",
    val orderId: String
) : Order()
