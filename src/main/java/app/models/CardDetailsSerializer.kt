/*
 * Converts CardDetails to and from any kotlinx.serialization format. It uses a descriptor with two
 * optional, nullable string elements: issuer at index 0 and lastFour at index 1. Decoding opens a
 * structure and reads the elements, either in fixed order or by index until DECODE_DONE. It then
 * closes the structure and builds CardDetails. Encoding writes each element only when it is
 * non-null or when the format asks for default values to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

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

@OptIn(InternalSerializationApi::class)
object CardDetailsSerializer : GeneratedSerializer<CardDetails> {
    /**
     * The element indices set here are the same indices used by childSerializers, deserialize and
     * serialize, so all four must keep the same order; true marks each element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.sync.schemas.CardDetails",
        this,
        2,
    ).apply {
        addElement("issuer", true)
        addElement("lastFour", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A single nullable String serializer instance fills both slots, listed in index order.
        val serializer: KSerializer<*> = String.serializer().nullable
        return arrayOf<KSerializer<*>>(
            serializer,
            serializer,
        )
    }

    override fun deserialize(decoder: Decoder): CardDetails {
        val decoder1 = decoder.beginStructure(descriptor)
        var issuer: String? = null
        var lastFour: String? = null
        // Formats that report sequential decoding supply every element in descriptor order, so
        // each element is read directly without asking for its index.
        if (decoder1.decodeSequentially()) {
            issuer = decoder1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), issuer)
            lastFour = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastFour)
        } else {
            var flag = true
            while (flag) {
                // A repeated key overwrites the earlier value, and an absent key leaves its field
                // null because both elements are optional; any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val element = decoder1.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> flag = false
                    0 -> issuer = decoder1.decodeNullableSerializableElement(descriptor, 0, String.serializer(), issuer)
                    1 -> lastFour = decoder1.decodeNullableSerializableElement(descriptor, 1, String.serializer(), lastFour)
                    else -> throw UnknownFieldException(element)
                }
            }
        }
        decoder1.endStructure(descriptor)
        return CardDetails(issuer, lastFour)
    }

    override fun serialize(encoder: Encoder, value: CardDetails) {
        val encoder1 = encoder.beginStructure(descriptor)
        // A null field is left out unless the encoder wants default values written, and decoding
        // that output gives null back for the field.
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 0) ||
            value.issuer != null
        ) {
            encoder1.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.issuer)
        }
        if (
            encoder1.shouldEncodeElementDefault(descriptor, 1) ||
            value.lastFour != null
        ) {
            encoder1.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.lastFour)
        }
        encoder1.endStructure(descriptor)
    }
}
