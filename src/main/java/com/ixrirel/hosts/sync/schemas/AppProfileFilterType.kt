package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an app profile filters check-ins by. */
@Serializable
enum class AppProfileFilterType {
    @SerialName("checkInGroups") CheckInGroups,
    @SerialName("ticketTypes") TicketTypes,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<AppProfileFilterType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
