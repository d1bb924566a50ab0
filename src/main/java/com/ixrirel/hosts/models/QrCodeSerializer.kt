// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Writes and reads QrCode as a two-field structure, in the form the serialization plugin
 * generates, so any format that takes a KSerializer can use it.
 */
@OptIn(InternalSerializationApi::class)
object QrCodeSerializer : GeneratedSerializer<QrCode> {
    /**
     * Both elements are added as not optional, and their order fixes the indices 0 and 1 used by
     * every encode and decode call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.models.QrCode", this@QrCodeSerializer, 2).apply {
            addElement("eventId", false)
            // The wire name _id maps to the documentId property.
            addElement("_id", false)
        }

    /**
     * One String serializer per element, in the same index order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: QrCode) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.eventId)
            encodeStringElement(descriptor, 1, value.documentId)
        }
    }

    override fun deserialize(decoder: Decoder): QrCode {
        var eventId: String? = null
        var documentId: String? = null
        // Bit mask of the elements found in the input; missing ones are reported by QrCode
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // A format that promises all elements in order is read straight through, so both bits
            // are set at once.
            if (decodeSequentially()) {
                eventId = decodeStringElement(descriptor, 0)
                documentId = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                // Otherwise elements may come in any order, and a repeated key overwrites the
                // earlier value. For example, an input with only _id ends with seen = 2 and
                // eventId null.
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            eventId = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            documentId = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return QrCode(seen, eventId, documentId)
    }
}
