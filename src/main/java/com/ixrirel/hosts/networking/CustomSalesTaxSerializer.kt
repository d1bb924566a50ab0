/*
 * Reads a CustomSalesTax from any structured format by tracking which elements arrived in a
 * bitmask, and rejects input that lacks total. Writing is handed to the class's own serializer.
 * Element order in the descriptor fixes the indices, with total at 0 and name at 1. deserialize
 * relies on these indices both when the format streams elements in order and when it names them by
 * key. The file-wide suppressions let the code reach library-internal members such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [CustomSalesTax]; `total` is required, `name` is optional.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CustomSalesTaxSerializer : GeneratedSerializer<CustomSalesTax> {
    /**
     * The boolean in addElement marks whether the element may be absent, and indices come from
     * call order, so reordering these lines shifts every index used in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.CustomSalesTax", this, 2
    ).apply {
        addElement("total", false)
        addElement("name", true)
    }

    /**
     * Order mirrors the descriptor indices: a Double for total, then a nullable String for name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), String.serializer().nullable)

    override fun deserialize(decoder: Decoder): CustomSalesTax = decoder.decodeStructure(descriptor) {
        // Bit 0x1 records total and bit 0x2 records name.
        var seen = 0
        var total = 0.0
        var name: String? = null
        // When the format promises every element in descriptor order, both are read directly and
        // marked seen at once as 0x3.
        if (decodeSequentially()) {
            total = decodeDoubleElement(descriptor, 0)
            name = decodeNullableSerializableElement(descriptor, 1, String.serializer())
            seen = 0x3
        } else {
            // Otherwise elements arrive by index in any order until DECODE_DONE, and a repeated
            // total key is decoded again with the later value replacing the earlier one.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        total = decodeDoubleElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        name = decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                        seen = seen or 0x2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Only total is required. For example, input with just a name leaves seen at 0x2, and 0x2
        // and 0x1 is 0, so the missing-field exception is raised and the 0.0 placeholder never
        // reaches the constructor.
        if ((seen and 0x1) != 0x1) {
            throwMissingFieldException(seen, 0x1, descriptor)
        }
        // name stays null when absent, matching its optional flag in the descriptor.
        CustomSalesTax(total, name)
    }

    /**
     * Writing goes through whatever CustomSalesTax.serializer() returns, not through this object's
     * element flags.
     */
    override fun serialize(encoder: Encoder, value: CustomSalesTax) {
        // Encoding is handled entirely by the class's plugin serializer (writeSelf is not callable from source).
        CustomSalesTax.serializer().serialize(encoder, value)
    }
}
