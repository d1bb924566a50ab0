/*
 * Reads and writes GetTicketsResponse by hand through kotlinx.serialization, with a required
 * primary item and an optional, nullable secondary one. The descriptor fixes the element order:
 * index 0 is primary and index 1 is secondary. childSerializers and both decode paths follow that
 * order. Decoding throws if primary never appears. Encoding leaves secondary out when it is null,
 * unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object GetTicketsResponseSerializer : GeneratedSerializer<GetTicketsResponse> {
    /**
     * The flags passed to addElement mark the elements as optional, so secondary may be missing
     * from the input and primary may not.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.GetTicketsResponse", this, 2).apply {
            addElement("primary", false)
            addElement("secondary", true)
        }

    /**
     * The array positions must match the descriptor indexes, and only the second entry accepts
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(GetTicketsResponseItemSerializer, GetTicketsResponseItemSerializer.nullable)

    override fun deserialize(decoder: Decoder): GetTicketsResponse {
        return decoder.decodeStructure(descriptor) {
            var primary: GetTicketsResponseItem? = null
            var secondary: GetTicketsResponseItem? = null

            // In sequential mode both elements are read once, in index order, with no index
            // lookup.
            if (decodeSequentially()) {
                primary = decodeSerializableElement(descriptor, 0, GetTicketsResponseItemSerializer)
                secondary = decodeNullableSerializableElement(descriptor, 1, GetTicketsResponseItemSerializer)
            } else {
                // Elements may come in any order. Each read passes the previous value, so a
                // repeated key is decoded over the earlier one.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> primary = decodeSerializableElement(descriptor, 0, GetTicketsResponseItemSerializer, primary)
                        1 -> secondary = decodeNullableSerializableElement(descriptor, 1, GetTicketsResponseItemSerializer, secondary)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // An absent secondary stays null, while an absent primary throws MissingFieldException
            // with the descriptor's serial name.
            GetTicketsResponse(
                primary = primary ?: throw MissingFieldException("primary", descriptor.serialName),
                secondary = secondary
            )
        }
    }

    override fun serialize(encoder: Encoder, value: GetTicketsResponse) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, GetTicketsResponseItemSerializer, value.primary)
            // For example, with secondary null and defaults not forced, the output holds only
            // primary.
            if (shouldEncodeElementDefault(descriptor, 1) || value.secondary != null) {
                encodeNullableSerializableElement(descriptor, 1, GetTicketsResponseItemSerializer, value.secondary)
            }
        }
    }
}
