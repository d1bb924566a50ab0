package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "success" serial name tags this Order subtype; type defaults to match it.
 */
@Serializable
@SerialName("success")
data class Success(
    val type: String = "success",
    val orderId: String
) : Order()
