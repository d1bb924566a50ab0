package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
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
) : CheckoutResponse() {
    companion object {
        /** Element serializers built on first use (index 0: stage), read by CheckoutFailedSerializer. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(CheckoutFailureStage.serializerDelegate)
    }
}
