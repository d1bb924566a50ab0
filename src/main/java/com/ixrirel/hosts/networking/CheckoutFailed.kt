package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The checkout failed. */
@Serializable
@SerialName("failed")
data class CheckoutFailed(
    val stage: CheckoutFailureStage,
    val orderId: String? = null,
    val error: CheckoutError? = null,
    val terminalId: String? = null
) : CheckoutResponse()
