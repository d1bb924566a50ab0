@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Element names and indices here must stay in step with childSerializers and the numbered branches
 * in deserialize, or fields decode into the wrong slots.
 */
@OptIn(InternalSerializationApi::class)
object RangedTicketRequestSerializer : GeneratedSerializer<RequestedTicket.Ranged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ranged", this@RangedTicketRequestSerializer, 4).apply {
        addElement("quantity", false)
        // Price is the only optional element, so input may leave it out and it stays null.
        addElement("price", true)
        addElement("ticketTypeId", false)
        addElement("range", false)
    }

    /**
     * Serializers are listed in descriptor index order: quantity, price, ticketTypeId, range.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Double.serializer().nullable,
        String.serializer(),
        Double.serializer()
    )

    /**
     * Builds the ticket from a presence bitmask plus the decoded values; any field never read
     * keeps its starting default.
     */
    override fun deserialize(decoder: Decoder): RequestedTicket.Ranged {
        val descriptor = descriptor // Get the SerialDescriptor for this class
        val compositeDecoder = decoder.beginStructure(descriptor) // Start decoding the structure (similar to reading from a JSON object).

        // Bit n is set once element n has been read; for example, quantity and ticketTypeId alone
        // give 0b0101 = 5.
        var index = 0 // Bitmask keeping track of the deserialized values.
        var quantity = 0
        var price: Double? = null
        var ticketTypeId: String? = null
        var range = 0.0

        // Check if the compositeDecoder supports sequential decoding.
        if (compositeDecoder.decodeSequentially()) {
            // The sequential path reads every element in index order and relies on the input
            // holding all four, including price.
            quantity = compositeDecoder.decodeIntElement(descriptor, 0) // Deserialize the value of 'quantity' property at index 0.
            price = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer()) // Deserialize the 'price' property at index 1.
            ticketTypeId = compositeDecoder.decodeStringElement(descriptor, 2) // Deserialize the 'ticketTypeId' property at index 2.
            range = compositeDecoder.decodeDoubleElement(descriptor, 3) // Deserialize the 'range' property at index 3.
            index = 15 // Set the index to indicate that all four properties have been deserialized (bits 0 to 3 set to 1).
        } else {
            // Keyed input may arrive in any order and may skip elements, so each read is recorded
            // in the bitmask as it happens.
            loop@ while (true) {
                when (val deserializationIndex =
                    compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        quantity = compositeDecoder.decodeIntElement(descriptor, 0) // Deserialize the value of 'quantity' property with decodeIntElement.
                        index = index or (1 shl 0) // Set the bit at index 0 to indicate that 'quantity' property has been deserialized.
                    }
                    1 -> {
                        // The current price is passed in so that a repeated key decodes on top of
                        // the earlier value.
                        price = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), price) // Deserialize the 'price' property with decodeNullableSerializableElement.
                        index = index or (1 shl 1) // Set the bit at index 1 to indicate that 'price' property has been deserialized.
                    }
                    2 -> {
                        ticketTypeId = compositeDecoder.decodeStringElement(descriptor, 2) // Deserialize the 'ticketTypeId' property with decodeStringElement.
                        index = index or (1 shl 2) // Set the bit at index 2 to indicate that 'ticketTypeId' property has been deserialized.
                    }
                    3 -> {
                        range = compositeDecoder.decodeDoubleElement(descriptor, 3) // Deserialize the 'range' property with decodeDoubleElement.
                        index = index or (1 shl 3) // Set the bit at index 3 to indicate that 'range' property has been deserialized.
                    }
                    else -> throw UnknownFieldException(deserializationIndex) // Throw an UnknownFieldException if an unknown property index is encountered.
                }
            }
        }

        compositeDecoder.endStructure(descriptor) // Finish decoding the structure.

        // The bitmask goes first so the constructor can tell absent fields from present ones; the
        // final argument is always null here.
        return RequestedTicket.Ranged(quantity, price,
            ticketTypeId!!, range)
    }


    /**
     * Field writing is handed to the generated write$Self, which decides which properties are
     * written.
     */
    override fun serialize(encoder: Encoder, value: RequestedTicket.Ranged) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        RequestedTicket.Ranged.serializer().serialize(encoder, value)
    }
}
