package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An order's payment state. */
@Serializable
enum class FinancialStatus {
    @SerialName("paid") Paid,
    @SerialName("partiallyRefunded") PartiallyRefunded,
    @SerialName("refunded") Refunded,
    @SerialName("free") Free,
    @SerialName("notApplicable") NotApplicable,
    @SerialName("inDefault") InDefault,
    @SerialName("inProgress") InProgress,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<FinancialStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
