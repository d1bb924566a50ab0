/*
 * Encodes PackageTicketIncluded as three required elements: typeId and name as strings and
 * quantity as an int. It uses primitive element accessors rather than nested serializers. Every
 * element is always written. Decoding fails unless all three were read, which is tracked through a
 * three-bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object PackageTicketIncludedSerializer : GeneratedSerializer<PackageTicketIncluded> {
    /**
     * All three elements are registered as non-optional, which is why the required mask below is 7
     * rather than a single bit.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.PackageTicketIncluded",
            this, 3).apply {
            addElement("typeId", false)
            addElement("name", false)
            addElement("quantity", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Int.serializer())

    override fun serialize(encoder: Encoder, value: PackageTicketIncluded) {
        val elemOutput = encoder.beginStructure(descriptor)
        elemOutput.encodeStringElement(
            descriptor,
            0,
            value.typeId
        )
        elemOutput.encodeStringElement(
            descriptor,
            1,
            value.name
        )
        elemOutput.encodeIntElement(
            descriptor,
            2,
            value.quantity
        )
        elemOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PackageTicketIncluded {
        var typeId: String? = null
        var name: String? = null
        // quantity is a non-null Int starting at 0, so the mask, not a null check, tells whether
        // it was actually read.
        var quantity = 0
        // bit mask of the elements that were read
        var seen = 0
        val dec = decoder.beginStructure(descriptor)
        if (dec.decodeSequentially()) {
            typeId = dec.decodeStringElement(
                descriptor,
                0
            )
            name = dec.decodeStringElement(
                descriptor,
                1
            )
            quantity = dec.decodeIntElement(
                descriptor,
                2
            )
            // 7 is binary 111, one bit for each of the three elements.
            seen = 7
        } else {
            var flag = true
            while (flag) {
                // Elements may arrive in any order. -1 ends the loop, and an unlisted index throws
                // UnknownFieldException.
                val index = dec.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        typeId = dec.decodeStringElement(
                            descriptor,
                            0
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        name = dec.decodeStringElement(
                            descriptor,
                            1
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        quantity = dec.decodeIntElement(
                            descriptor,
                            2
                        )
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)

        // All bits must be set. Input with typeId and quantity but no name gives seen = 5, and 5
        // and 7 is 5, not 7, so the exception reports name (bit 2) as missing.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The requireNotNull calls only convert types, since the mask check has already proved
        // both strings were read.
        return PackageTicketIncluded(
            typeId = requireNotNull(typeId),
            name = requireNotNull(name),
            quantity = quantity
        )
    }
}
