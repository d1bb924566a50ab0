package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a check-in was made. */
@Serializable
enum class CheckInSource {
    @SerialName("virtual-event-hub") VirtualEventHub,
    @SerialName("console-single") ConsoleSingle,
    @SerialName("console-bulk") ConsoleBulk,
    @SerialName("host-app") HostApp,
    @SerialName("box-office-auto") BoxOfficeAuto,
    @SerialName("public-api") PublicApi,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<CheckInSource>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
