package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Direction of a ticket swap. */
@Serializable
enum class TicketSwapHistoryType {
    @SerialName("swappedFrom") SwappedFrom,
    @SerialName("swappedTo") SwappedTo,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<TicketSwapHistoryType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
