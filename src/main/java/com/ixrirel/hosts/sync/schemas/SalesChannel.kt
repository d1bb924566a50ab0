package com.ixrirel.hosts.sync.schemas

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where an order was made. */
@Serializable
enum class SalesChannel {
    @SerialName("online") Online,
    @SerialName("manual") Manual,
    @SerialName("boxOffice") BoxOffice,
    @SerialName("resale") Resale,
    @SerialName("swap") Swap,
    @SerialName("paymentPlan") PaymentPlan,
    ;

    companion object {
        /** The enum's serializer, built on first use (Java callers read it here). */
        @JvmField
        val serializerLazy: Lazy<KSerializer<SalesChannel>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
