/*
 * Reads RequestedTicket.Fixed from a three-element structure: an int quantity, a nullable double
 * price and a string ticket type id. It writes the object by handing it to the class's own
 * plugin-generated serializer. Decoding either reads all three elements in order on the sequential
 * path, or runs an index loop that accepts them in any order and rejects unknown indices. The
 * element names and order in this descriptor must stay in step with that generated serializer, or
 * encoding and decoding will disagree about the layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object FixedTicketSerializer : GeneratedSerializer<RequestedTicket.Fixed> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fixed", this, 3).apply {
            addElement("quantity", isOptional = false)
            addElement("price", isOptional = true)
            addElement("ticketTypeId", isOptional = false)
        }

    /**
     * Index 1 uses the nullable double serializer, so price may be an explicit null as well as
     * absent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, DoubleSerializer.nullable, StringSerializer)

    override fun deserialize(decoder: Decoder): RequestedTicket.Fixed = decoder.decodeStructure(descriptor) {
        var quantity = 0
        var price: Double? = null
        var ticketTypeId: String? = null
        // One bit per element that was read, in element order
        var seen = 0
        if (decodeSequentially())
        {
            quantity = decodeIntElement(descriptor, 0)
            price = decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, null)
            ticketTypeId = decodeStringElement(descriptor, 2)
            // 7 sets bits 0, 1 and 2, one for each of the three elements.
            seen = 7
        }
        else
        {
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = decodeElementIndex(descriptor))
                {
                    0 ->
                    {
                        quantity = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 ->
                    {
                        // Passing price as the previous value lets a repeated price key be decoded
                        // against the value read earlier.
                        price = decodeNullableSerializableElement(descriptor, 1, DoubleSerializer, price)
                        seen = seen or 2
                    }
                    2 ->
                    {
                        ticketTypeId = decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE ->
                    shouldContinue = false
                    else ->
                    throw UnknownFieldException(index)
                }
            }
        }
        // The mask is not checked here. An absent quantity stays 0 and an absent price stays null,
        // but an absent ticketTypeId stays null and the !! throws NullPointerException.
        RequestedTicket.Fixed(quantity, price, ticketTypeId!!)
    }
    override fun serialize(encoder: Encoder, value: RequestedTicket.Fixed) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        RequestedTicket.Fixed.serializer().serialize(encoder, value)
    }
}
