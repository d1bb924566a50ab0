/*
 * Carries the requested tickets, an optional donation and discount code (both null by default),
 * and a payment method; salesChannel is "boxOffice" unless given.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

@Serializable
data class BoxOfficeSummaryRequest(
    val requestedTickets: List<RequestedTicket>,
    val clientDonation: Double? = null,
    val discountCode: String? = null,
    val boxOfficePaymentMethod: BoxOfficePaymentMethod,
    val salesChannel: String = "boxOffice",
) : java.io.Serializable {
    /**
     * Entries follow property declaration order, so reordering properties means moving these
     * entries; PUBLICATION lets concurrent first calls race but keeps one serializer.
     */
    companion object {
        /** Child serializers by element: 0 requestedTickets, 3 boxOfficePaymentMethod (the others are plain). */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RequestedTicket.serializer()) }, null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { BoxOfficePaymentMethod.serializer() }, null,
        )
    }
}
