package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which tickets a scanning message applies to. */
@Serializable
enum class ScanningMessageAppliesToType {
    @SerialName("all") All,
    @SerialName("ticketType") TicketType,
    @SerialName("custom") Custom,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<ScanningMessageAppliesToType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
