/*
 * Reads and writes OnSaleStatus as four string elements: ticketSaleStatus is required, while
 * saleDateStr, ticketTypeId and ticketTypeName are optional and nullable. deserialize fills locals
 * either in index order or from a loop over the reported indices, and sets one bit of seen per
 * element. After endStructure only bit 0 is checked. serialize always writes ticketSaleStatus, and
 * writes each optional element only when it is non-null or the encoder asks for defaults.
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
object OnSaleStatusSerializer : GeneratedSerializer<OnSaleStatus> {
    /**
     * The true flags mark indices 1 to 3 as optional, so input may omit them, while index 0 must
     * be present. childSerializers lists a String for index 0 and nullable Strings for 1 to 3, in
     * the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.OnSaleStatus", this, 4).apply {
        addElement("ticketSaleStatus", false)
        addElement("saleDateStr", true)
        addElement("ticketTypeId", true)
        addElement("ticketTypeName", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): OnSaleStatus {
        val descriptor = descriptor
        var ticketSaleStatus: String? = null
        var saleDateStr: String? = null
        var ticketTypeId: String? = null
        var ticketTypeName: String? = null
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3. The optional locals stay null unless their
        // element is read.
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            ticketSaleStatus = compositeDecoder.decodeStringElement(descriptor, 0)
            // The last argument is the previous value, which is null here because this path reads
            // each element once.
            saleDateStr = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            ticketTypeId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            ticketTypeName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            seen = 15
        } else {
            var decodeElementIndex = 1
            while (decodeElementIndex != 0) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decodeElementIndex = 0
                    0 -> {
                        ticketSaleStatus = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Passing the current saleDateStr as the previous value covers a repeated
                        // key, and for a plain String the newly decoded value replaces it.
                        saleDateStr = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, String.serializer(), saleDateStr)
                        seen = seen or 2
                    }

                    2 -> {
                        ticketTypeId = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2, String.serializer(), ticketTypeId)
                        seen = seen or 4
                    }

                    else -> if (index == 3) {
                        ticketTypeName = compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, String.serializer(), ticketTypeName)
                        seen = seen or 8
                    } else {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only ticketSaleStatus is required
        if ((seen and 1) != 1) {
            // Example: input holding only saleDateStr leaves seen at 2, and 2 and 1 is 0, so this
            // throws for ticketSaleStatus. Input holding only ticketSaleStatus gives seen 1, which
            // passes with the other three null.
            throwMissingFieldException(seen, 1, descriptor)
        }
        // ticketSaleStatus!! holds, because bit 0 is set only after a String has been decoded into
        // it.
        return OnSaleStatus(ticketSaleStatus!!, saleDateStr, ticketTypeId, ticketTypeName)
    }

    override fun serialize(encoder: Encoder, value: OnSaleStatus) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.ticketSaleStatus)
        // When the format does not write defaults, a null value is left out here. Decoding that
        // output gives null again, because the element is absent.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.saleDateStr != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.saleDateStr)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.ticketTypeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.ticketTypeId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.ticketTypeName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.ticketTypeName)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
