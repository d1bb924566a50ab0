/*
 * Reads a CheckoutOrderRequest element by element and writes one by handing off to the class's own
 * serializer. The descriptor built in init fixes four element names and indices, and
 * childSerializers and deserialize must use the same index for each field. Decoding takes one of
 * two paths: a fixed in-order read when the format allows it, or a loop that accepts elements in
 * any order until the decoder reports the end.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.networking

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CheckoutOrderRequestSerializer : GeneratedSerializer<CheckoutOrderRequest> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // Four elements, indices 0 to 3; only requestedTickets is marked non-optional, so the
        // format may leave out the other three.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.CheckoutOrderRequest", this, 4)
        serialClassDesc.addElement("requestedTickets", false)
        serialClassDesc.addElement("clientDonation", true)
        serialClassDesc.addElement("discountCode", true)
        serialClassDesc.addElement("lastOrderId", true)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // The list serializer for requestedTickets comes from entry 0 of the class's serializers
        // array, which must stay in step with element 0.
        val __typeArguments = CheckoutOrderRequest.serializers
        return arrayOf(__typeArguments[0].value,
                DoubleSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CheckoutOrderRequest {
        val __typeArguments = CheckoutOrderRequest.serializers
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // one bit per element that was present in the input
        var seenMask = 0
        var localvar_requestedTickets: List<RequestedTicket>? = null
        var localvar_clientDonation: Double? = null
        var localvar_discountCode: String? = null
        var localvar_lastOrderId: String? = null
        // Formats that answer true here deliver every element once, in descriptor order, so no
        // index loop is needed.
        if (compositeDecoder.decodeSequentially()) {
            // sequential decoding protocol
            localvar_requestedTickets = compositeDecoder.decodeSerializableElement(serialDesc, 0, __typeArguments[0].value as DeserializationStrategy<List<RequestedTicket>>)
            localvar_clientDonation = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer)
            localvar_discountCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer)
            localvar_lastOrderId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer)
            // 15 is binary 1111: bits 0 to 3, one per element, all marked as seen.
            seenMask = 15
        } else {
            loop@ while (true) {
                // -1 is the library's end-of-structure signal; any index outside 0 to 3 falls to
                // the throwing branch.
                when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                    -1 -> {
                        break@loop
                    }
                    0 -> {
                        // The earlier value is passed back so a format that sees the same key
                        // twice can merge it or replace it.
                        localvar_requestedTickets = compositeDecoder.decodeSerializableElement(serialDesc, 0, __typeArguments[0].value as DeserializationStrategy<List<RequestedTicket>>, localvar_requestedTickets)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        localvar_clientDonation = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer, localvar_clientDonation)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        localvar_discountCode = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer, localvar_discountCode)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        localvar_lastOrderId = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer, localvar_lastOrderId)
                        seenMask = seenMask or 8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure comes after the last element is read and before the result is built, so the
        // decoder finishes the object first.
        compositeDecoder.endStructure(serialDesc)
        // If requestedTickets never appeared, the !! throws NullPointerException; the other three
        // stay null when absent.
        return CheckoutOrderRequest(localvar_requestedTickets!!, localvar_clientDonation, localvar_discountCode, localvar_lastOrderId)
    }

    override fun serialize(encoder: Encoder, value: CheckoutOrderRequest) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        CheckoutOrderRequest.serializer().serialize(encoder, value)
    }
}
