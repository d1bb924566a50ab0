/*
 * Converts Failed to and from a structure with a string type and a nullable error message, both
 * marked optional in the descriptor. Decoding reads the elements either sequentially or through an
 * index loop, and records each element it reads in a bit mask. Bit 0 of that mask decides whether
 * the decoded type or the default "failed" is used. Encoding leaves out elements equal to those
 * defaults unless the format asks for defaults to be written.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object FailedSerializer : GeneratedSerializer<Failed> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("failed", this, 2).apply {
            addElement("type", isOptional = true)
            addElement("error", isOptional = true)
        }

    /**
     * Entries follow element index order. Index 1 uses the nullable string serializer, so an
     * explicit null error is accepted as well as an absent one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): Failed = decoder.decodeStructure(descriptor) {
        var type: String? = null
        var error: String? = null
        // One bit per element that was read, in element order
        var seen = 0
        if (decodeSequentially())
        {
            type = decodeStringElement(descriptor, 0)
            error = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            seen = 3
        }
        else
        {
            var shouldContinue = true
            while (shouldContinue) {
                when (val index = decodeElementIndex(descriptor))
                {
                    0 ->
                    {
                        type = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 ->
                    {
                        // The current value is passed as the previous one, so a repeated error key
                        // is decoded against what was read before.
                        error = decodeNullableSerializableElement(descriptor, 1, StringSerializer, error)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE ->
                    shouldContinue = false
                    else ->
                    throw UnknownFieldException(index)
                }
            }
        }
        // Example: input holding only an error key leaves bit 0 clear, so type becomes "failed";
        // input with type "x" sets bit 0 and keeps "x".
        Failed(type = if (seen and 1 != 0) type!! else "failed", error = error)
    }

    override fun serialize(encoder: Encoder, value: Failed) = encoder.encodeStructure(descriptor)
    {
        // shouldEncodeElementDefault is true when the format is set to write defaults, such as
        // Json with encodeDefaults. Otherwise a type of "failed" and a null error are both
        // skipped, so a default Failed encodes as an empty structure.
        if (shouldEncodeElementDefault(descriptor, 0) || value.type != "failed")
        {
            encodeStringElement(descriptor, 0, value.type)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.error != null)
        {
            encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.error)
        }
    }
}
