/*
 * Decodes RequestedTicket.Optional from a structure named "optional" with five elements: quantity
 * and ticketTypeId are required, while price, optionalId and optionalIndex are optional and
 * nullable. It reads the elements either in index order or by looping over the reported indices,
 * and records each one in a bit mask. After endStructure the mask is checked, and the constructor
 * is called in element order. Encoding is handed to the class's own serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RequestedTicketOptionalSerializer : GeneratedSerializer<RequestedTicket.Optional> {
    /**
     * The element indices are 0 quantity, 1 price, 2 ticketTypeId, 3 optionalId and 4
     * optionalIndex. childSerializers gives Int, nullable Double, String, nullable String and
     * nullable Int in that order. The locals below are declared in a different order, but each one
     * is tied to its index here.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("optional", this, 5).apply {
        addElement("quantity", false)
        addElement("price", true)
        addElement("ticketTypeId", false)
        addElement("optionalId", true)
        addElement("optionalIndex", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Int.serializer(), Double.serializer().nullable, String.serializer(), String.serializer().nullable, Int.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): RequestedTicket.Optional {
        val descriptor = descriptor
        var ticketTypeId: String? = null
        var quantity = 0
        var price: Double? = null
        var optionalId: String? = null
        var optionalIndex: Int? = null
        // The bits are 1 for quantity, 2 for price, 4 for ticketTypeId, 8 for optionalId and 0x10
        // for optionalIndex, so 31 sets all five.
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            quantity = compositeDecoder.decodeIntElement(descriptor, 0)
            price = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
            ticketTypeId = compositeDecoder.decodeStringElement(descriptor, 2)
            optionalId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            optionalIndex = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
            seen = 31
        } else {
            var decodeElementIndex = 1
            while (decodeElementIndex != 0) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decodeElementIndex = 0
                    0 -> {
                        quantity = compositeDecoder.decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        price = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, Double.serializer(), price)
                        seen = seen or 2
                    }

                    2 -> {
                        ticketTypeId = compositeDecoder.decodeStringElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        optionalId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), optionalId)
                        seen = seen or 8
                    }

                    else -> if (index == 4) {
                        optionalIndex = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 4, Int.serializer(), optionalIndex)
                        seen = seen or 0x10
                    } else {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // quantity and ticketTypeId are required
        if ((seen and 5) != 5) {
            // Example: reading quantity, ticketTypeId and optionalId gives seen = 1 + 4 + 8 = 13,
            // and 13 and 5 is 5, so this passes with price and optionalIndex left null. Without
            // ticketTypeId, seen = 1 + 2 = 3, and 3 and 5 is 1, so this throws.
            throwMissingFieldException(seen, 5, descriptor)
        }
        // The starting 0 of quantity never reaches this call, because bit 0 must be set.
        // ticketTypeId!! holds for the same reason with bit 2.
        return RequestedTicket.Optional(quantity, price, ticketTypeId!!, optionalId, optionalIndex)
    }

    /**
     * Only reading uses this object's descriptor and element handling. Editing them changes what
     * is read but not what is written, so a renamed or reordered element has to change in both
     * serializers.
     */
    override fun serialize(encoder: Encoder, value: RequestedTicket.Optional) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        RequestedTicket.Optional.serializer().serialize(encoder, value)
    }
}
