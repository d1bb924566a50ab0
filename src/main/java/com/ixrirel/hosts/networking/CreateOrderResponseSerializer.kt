/*
 * Reads and writes CreateOrderResponse as a two-element structure named by its fully qualified
 * class name. It holds a required responseType string at index 0 and an optional data object at
 * index 1, handled by CreateOrderDataSerializer. Serialize writes data only when it is present or
 * when defaults are encoded. Deserialize tracks read elements in a bit mask and fails only if
 * responseType is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CreateOrderResponseSerializer : GeneratedSerializer<CreateOrderResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.CreateOrderResponse",
            this, 2).apply {
            addElement("responseType", false)
            addElement("data", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
       arrayOf(
           String.serializer(),
           CreateOrderDataSerializer.nullable
       )

    override fun serialize(encoder: Encoder, value: CreateOrderResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            String.serializer(),
            value.responseType
        )
        // When data is null and defaults are not encoded, the element is skipped entirely.
        // Decoding then leaves data null, which is allowed because the element is optional.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) ||
            value.data != null)
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                1,
                CreateOrderDataSerializer,
                value.data
            )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CreateOrderResponse {
        var responseType: String? = null
        // bit mask of the elements that were read
        var seen = 0
        var data:CreateOrderData? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Formats that deliver all elements in order skip the index loop. seen becomes 3 (binary
        // 11) for both elements.
        if (compositeDecoder.decodeSequentially()) {
            // responseType is read with the primitive string accessor, which matches the
            // String.serializer() listed in childSerializers.
            responseType = compositeDecoder.decodeStringElement(descriptor, 0)
            data = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                1,
                CreateOrderDataSerializer
                )
            seen = 3
        } else {
            var flag = true
            while (flag) {
                // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException.
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> flag = false
                    0 -> {
                        responseType = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        data = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            CreateOrderDataSerializer,
                            data
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Only responseType is required. With data alone seen is 2, 2 and 1 is 0, and the
        // missing-field exception is raised for element 0. A missing data simply stays null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // requireNotNull cannot fail after the mask check; it only narrows responseType from
        // String? to String.
        return CreateOrderResponse(
                responseType = requireNotNull(responseType),
                data = data
        )
    }
}
