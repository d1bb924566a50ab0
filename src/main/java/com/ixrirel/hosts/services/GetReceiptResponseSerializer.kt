/*
 * Converts GetReceiptResponse to and from a three-element structure: a required string type and
 * two nullable strings, html and errorMessage. The descriptor fixes the element names and indexes
 * that both deserialize and serialize use, and childSerializers lists each element's serializer in
 * that same order. Reading builds the response from whichever elements the input holds. Writing
 * leaves out a null element unless the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

internal object GetReceiptResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<GetReceiptResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "com.ixrirel.hosts.services.GetReceiptResponse",
            GetReceiptResponseSerializer,
            3
        ).apply {
            // Index 0 is marked required, while html and errorMessage are optional, so input may
            // leave them out.
            addElement("type", false)
            addElement("html", true)
            addElement("errorMessage", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): GetReceiptResponse {
        var composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var type: String? = null
        var html: String? = null
        var errorMessage: String? = null

        // Formats that decode in order read the elements at indexes 0, 1 and 2 without asking for
        // indexes, so every bit is set and seen becomes 7 (1 or 2 or 4).
        if (composite.decodeSequentially()) {
            type = composite.decodeStringElement(descriptor, 0)
            html = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            errorMessage = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seen = 7
        } else {
            // Otherwise elements arrive in any order until DECODE_DONE, and each sets its bit; for
            // example, input with only type and errorMessage leaves seen at 5, and html stays
            // null.
            while (true) {
                val decodeElementIndex = composite.decodeElementIndex(descriptor)
                if (decodeElementIndex == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    break
                }

                when (decodeElementIndex) {
                    0 -> {
                        type = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        html = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), html)
                        seen = seen or 2
                    }
                    2 -> {
                        errorMessage = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), errorMessage)
                        seen = seen or 4
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
            }
        }

        composite.endStructure(descriptor)
        // Input with no type element ends in a NullPointerException from !!, while an absent html
        // or errorMessage is passed on as null.
        return GetReceiptResponse(type!!, html, errorMessage)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: GetReceiptResponse) {
        val composite = encoder.beginStructure(descriptor)
        val type = value.type
        val errorMessage = value.errorMessage
        val html = value.html
        composite.encodeStringElement(descriptor, 0, type)
        // html is written when it is non-null, or when the format encodes defaults even for a null
        // value; errorMessage follows the same rule below.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || html != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), html)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || errorMessage != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), errorMessage)
        }
        composite.endStructure(descriptor)
    }
}
