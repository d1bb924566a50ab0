/*
 * Serializes RangedNumberRange under the serial name "ranged" as a required min and max, both
 * doubles, using primitive double accessors. Deserialize collects the two values plus a two-bit
 * mask of what was read, and refuses input that lacks either one. It then passes the mask into the
 * constructor together with the values.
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
object RangedSerializer : GeneratedSerializer<RangedNumberRange> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ranged",
            this, 2).apply {
            addElement("min", false)
            addElement("max", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), Double.serializer())

    override fun serialize(encoder: Encoder, value: RangedNumberRange) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeDoubleElement(
            descriptor,
            0,
            value.min
        )
        compositeOutput.encodeDoubleElement(
            descriptor,
            1,
            value.max
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RangedNumberRange {
        // Both start at 0.0, but the mask check below ensures each value in the result was
        // actually read from the input.
        var min = 0.0
        var max = 0.0
        // bit mask of the elements that were read
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            min = compositeDecoder.decodeDoubleElement(
                descriptor,
                0
            )
            max = compositeDecoder.decodeDoubleElement(
                descriptor,
                1
            )
            // 3 is binary 11, meaning both min and max were read.
            seen = 3
        } else {
            var flag = true
            while (flag) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        min = compositeDecoder.decodeDoubleElement(
                            descriptor,
                            0
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        max = compositeDecoder.decodeDoubleElement(
                            descriptor,
                            1
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Both bits are required. With only max present seen is 2, and 2 and 3 is 2, so min is
        // reported missing; with neither element present seen is 0.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The mask is passed as the first argument, ahead of min and max. Once the check passes it
        // always equals 3.
        return RangedNumberRange(
            seen,
            min,
            max
        )
    }
}
