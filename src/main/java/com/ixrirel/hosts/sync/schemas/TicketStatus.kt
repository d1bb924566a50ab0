package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A ticket's state on the server; stored in the database under the constant name. */
@Serializable
enum class TicketStatus {
    @SerialName("pending") Pending,
    @SerialName("incomplete") Incomplete,
    @SerialName("complete") Complete,
    @SerialName("cancelled") Cancelled,
    @SerialName("resold") Resold,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<TicketStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
