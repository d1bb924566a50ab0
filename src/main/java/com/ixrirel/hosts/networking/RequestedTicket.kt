/*
 * Models a requested ticket as a sealed class with four data-class variants that share quantity
 * and an optional price, each adding the ids its kind needs. For kotlinx.serialization, each
 * variant is tagged with its @SerialName, so polymorphic input selects the variant by that tag;
 * java.io.Serializable also lets instances go through Java serialization.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class RequestedTicket : java.io.Serializable {
    abstract val quantity: Int
    /**
     * Every variant defaults price to null, so serialized input may leave it out.
     */
    abstract val price: Double?

    @Serializable
    @SerialName("ranged")
    data class Ranged(
        override val quantity: Int,
        override val price: Double? = null,
        val ticketTypeId: String,
        val range: Double,
    ) : RequestedTicket(), java.io.Serializable

    @Serializable
    @SerialName("package")
    data class Package(
        override val quantity: Int,
        override val price: Double? = null,
        val packageTypeId: String,
    ) : RequestedTicket(), java.io.Serializable

    @Serializable
    @SerialName("fixed")
    data class Fixed(
        override val quantity: Int,
        override val price: Double? = null,
        val ticketTypeId: String,
    ) : RequestedTicket(), java.io.Serializable

    @Serializable
    @SerialName("optional")
    data class Optional(
        override val quantity: Int,
        override val price: Double? = null,
        val ticketTypeId: String,
        val optionalId: String? = null,
        val optionalIndex: Int? = null,
    ) : RequestedTicket(), java.io.Serializable

    /**
     * With PUBLICATION, concurrent first reads may each run serializer(), but only the first value
     * returned is stored and seen by all callers.
     */
    companion object {
        /** The sealed serializer, built once on first use (RequestedTicketSerializers reads it). */
        @JvmField
        val serializerDelegate: Lazy<kotlinx.serialization.KSerializer<RequestedTicket>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
