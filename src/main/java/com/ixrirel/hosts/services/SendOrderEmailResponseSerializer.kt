/*
 * Serializes and deserializes SendOrderEmailResponse as a structure with a required string, type,
 * and an optional nullable string, errorMessage. deserialize reads elements sequentially or by
 * index until DECODE_DONE, and rejects unknown indices with UnknownFieldException. serialize
 * always writes type and writes errorMessage only when needed.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SendOrderEmailResponseSerializer : GeneratedSerializer<SendOrderEmailResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.SendOrderEmailResponse", this, 2).apply {
            addElement("type", isOptional = false)
            // Marking errorMessage optional lets input leave the key out, in which case
            // errorMessage stays null.
            addElement("errorMessage", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): SendOrderEmailResponse {
        val dec = decoder.beginStructure(descriptor)
        var type: String? = null
        var errorMessage: String? = null
        var bits0 = 0
        if (dec.decodeSequentially()) {
            type = dec.decodeStringElement(descriptor, 0)
            // Sequential mode reads both elements in descriptor order, and the previous value
            // passed is null because nothing has been read yet.
            errorMessage = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            bits0 = 3
        } else {
            var decodeDone = true
            while (decodeDone) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decodeDone = false
                    0 -> {
                        type = dec.decodeStringElement(descriptor, 0)
                        bits0 = bits0 or 1
                    }
                    1 -> {
                        // The value read so far is passed as the previous value. A repeated
                        // errorMessage key is decoded again, and the last one read is kept.
                        errorMessage = dec.decodeNullableSerializableElement(
                            descriptor, 1, StringSerializer, errorMessage
                        )
                        bits0 = bits0 or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        return SendOrderEmailResponse(type!!, errorMessage)
    }

    override fun serialize(encoder: Encoder, value: SendOrderEmailResponse) {
        val output = encoder.beginStructure(descriptor)
        val resolved = value
        output.encodeStringElement(descriptor, 0, resolved.type)
        // errorMessage is written only when it is non-null or when the format asks for defaults to
        // be encoded. For example, type "x" with a null errorMessage, under a default Json
        // instance, encodes as {"type":"x"}.
        if (output.shouldEncodeElementDefault(descriptor, 1) || resolved.errorMessage != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, resolved.errorMessage)
        }
        output.endStructure(descriptor)
    }
}
