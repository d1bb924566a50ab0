/*
 * Serializes the generic Success<T> wrapper as a single required element, data, whose encoding is
 * delegated to the serializer for T given at construction. Because it is generic, it is a class
 * rather than a singleton, and each element type needs its own instance;
 * SuccessResponseCompanion.serializer supplies one. Decoding reads the one element, checks its
 * mask bit and wraps the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
class SuccessResponseSerializer<T>(val dataSerializer: KSerializer<T>) :
    GeneratedSerializer<Success<T>> {
    /**
     * Each instance builds its own descriptor named "success", with data marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("success", this, 1).apply {
            addElement("data", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(dataSerializer)

    /**
     * Reports the T serializer as the type-argument serializer, as well as listing it as the only
     * child.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        arrayOf(dataSerializer)

    override fun serialize(encoder: Encoder, value: Success<T>) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            dataSerializer,
            value.data
        )
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Success<T> {
        var dataIndex = 0
        var input:T? = null
        // bit mask of the elements that were read
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode, element 0 is read directly and marked as seen.
        if (compositeDecoder.decodeSequentially()) {
            dataIndex = 0
            input = compositeDecoder.decodeSerializableElement(
                descriptor,
                dataIndex,
                dataSerializer,
            )
            seen = 1
        } else {
            var flag = true
            while (flag) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        dataIndex = 0
                        input = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            dataIndex,
                            dataSerializer,
                            input
                        )
                        // Plain assignment is enough here, since bit 1 is the only bit in use.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Input without a data element leaves seen at 0 and raises the missing-field exception.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The unchecked cast is used instead of !! so that a nullable T whose data decoded to null
        // is still accepted.
        return Success(
            data = input as T
        )
    }
}
