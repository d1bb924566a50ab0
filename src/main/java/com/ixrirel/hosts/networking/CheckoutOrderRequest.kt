/*
 * Models a checkout order request: a required ticket list plus optional donation, discount code
 * and last order id, each defaulting to null.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutOrderRequest(
    val requestedTickets: List<RequestedTicket>,
    val clientDonation: Double? = null,
    val discountCode: String? = null,
    val lastOrderId: String? = null
) : java.io.Serializable {
    /**
     * PUBLICATION lets racing threads each build the serializer; the first stored result wins.
     */
    companion object {
        /** Child serializer of requestedTickets (element 0), built on first use. */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RequestedTicket.serializer()) })
    }
}
