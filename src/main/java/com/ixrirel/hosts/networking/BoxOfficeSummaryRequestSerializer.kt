/*
 * Reads a BoxOfficeSummaryRequest with kotlinx.serialization and delegates writing it to the
 * class's own serializer. The descriptor fixes five elements and their indices, and
 * childSerializers supplies one serializer per index in the same order. deserialize uses those
 * same indices on either of two paths, sequential or key-driven, then builds the request and fills
 * in the defaults for missing optional fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BoxOfficeSummaryRequestSerializer : GeneratedSerializer<BoxOfficeSummaryRequest> {
    /**
     * The element order set here defines the indices 0 to 4 that childSerializers and both decode
     * paths rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.BoxOfficeSummaryRequest",
        this,
        5
    ).apply {
        // The second argument marks an element as optional: requestedTickets and
        // boxOfficePaymentMethod are required, and the other three may be absent.
        addElement("requestedTickets", false)
        addElement("clientDonation", true)
        addElement("discountCode", true)
        addElement("boxOfficePaymentMethod", false)
        addElement("salesChannel", true)
    }

    /**
     * Each entry must sit at its element's index; salesChannel is a non-null String while the two
     * middle optional fields are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (BoxOfficeSummaryRequest.childSerializers[0]!!.value as KSerializer<List<RequestedTicket>>),
        Double.serializer().nullable,
        String.serializer().nullable,
        (BoxOfficeSummaryRequest.childSerializers[3]!!.value as KSerializer<BoxOfficePaymentMethod>),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): BoxOfficeSummaryRequest = decoder.decodeStructure(descriptor) {
        var requestedTickets: List<RequestedTicket>? = null
        var clientDonation: Double? = null
        var discountCode: String? = null
        var boxOfficePaymentMethod: BoxOfficePaymentMethod? = null
        var salesChannel: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        // This path is taken only when the decoder reports that the input holds every element in
        // descriptor order, so each element is read once by its fixed index without asking for
        // indices.
        if (decodeSequentially()) {
            requestedTickets = decodeSerializableElement(descriptor, 0, (BoxOfficeSummaryRequest.childSerializers[0]!!.value as KSerializer<List<RequestedTicket>>))
            clientDonation = decodeNullableSerializableElement(
                descriptor,
                1,
                Double.serializer()
            )
            discountCode = decodeNullableSerializableElement(descriptor, 2, String.serializer())
            boxOfficePaymentMethod =
                decodeSerializableElement(descriptor, 3, (BoxOfficeSummaryRequest.childSerializers[3]!!.value as KSerializer<BoxOfficePaymentMethod>))
            salesChannel = decodeStringElement(descriptor, 4)
            seen = 31
        } else {
            val loop = true
            while (loop) {
                // Otherwise the decoder yields element indices in input order, so fields may
                // arrive in any order or be missing; each branch passes in the value already held
                // for that element.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        requestedTickets = decodeSerializableElement(
                            descriptor,
                            0,
                            (BoxOfficeSummaryRequest.childSerializers[0]!!.value as KSerializer<List<RequestedTicket>>),
                            requestedTickets
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        clientDonation = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            Double.serializer(),
                            clientDonation
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        discountCode =
                            decodeNullableSerializableElement(descriptor, 2, String.serializer(), discountCode)
                        seen = seen or 4
                    }
                    3 -> {
                        boxOfficePaymentMethod = decodeSerializableElement(
                            descriptor,
                            3,
                            (BoxOfficeSummaryRequest.childSerializers[3]!!.value as KSerializer<BoxOfficePaymentMethod>),
                            boxOfficePaymentMethod
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        salesChannel = decodeStringElement(descriptor, 4)
                        // 0x10 is bit 4 for salesChannel, following 1, 2, 4 and 8 for elements 0
                        // to 3.
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // If requestedTickets or boxOfficePaymentMethod never appeared, the !! throws. Absent
        // clientDonation and discountCode stay null, and an absent salesChannel becomes
        // "boxOffice". For example, input with only the two required keys yields (tickets, null,
        // null, method, "boxOffice").
        BoxOfficeSummaryRequest(
            requestedTickets!!,
            clientDonation,
            discountCode,
            boxOfficePaymentMethod!!,
            salesChannel ?: "boxOffice",
        )
    }

    /**
     * Writing does not go through this object's descriptor or childSerializers; the output element
     * names and order come from the class's serializer.
     */
    override fun serialize(encoder: Encoder, value: BoxOfficeSummaryRequest) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        BoxOfficeSummaryRequest.serializer().serialize(encoder, value)
    }
}
