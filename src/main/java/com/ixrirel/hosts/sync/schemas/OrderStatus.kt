package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An order's state on the server. */
@Serializable
enum class OrderStatus {
    @SerialName("pending") Pending,
    @SerialName("incomplete") Incomplete,
    @SerialName("complete") Complete,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<OrderStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
