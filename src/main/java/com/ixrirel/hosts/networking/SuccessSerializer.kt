/*
 * Reads and writes CheckoutSuccess as a two-element structure in which orderId is required and
 * type is optional, with the value "success" filled in when type is absent. Decoding marks the
 * elements it reads in a bit mask and checks only the orderId bit. Encoding leaves out type when
 * it equals "success" unless the encoder asks for defaults, so the default survives a round trip
 * either way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// Serializer for CheckoutSuccess; 'type' is optional and defaults to "success"
@OptIn(InternalSerializationApi::class)
object SuccessSerializer : GeneratedSerializer<CheckoutSuccess> {

    /**
     * Index 0 is type and index 1 is orderId; deserialize and serialize address the elements by
     * these positions.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("success", this, 2).apply {
        addElement("type", isOptional = true)
        addElement("orderId", isOptional = false)
    }

    /**
     * Both elements use the non-null String serializer, matching decodeStringElement and
     * encodeStringElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): CheckoutSuccess {
        val composite = decoder.beginStructure(descriptor)
        // bit n is set once element n has been read
        var seen = 0
        var type: String? = null
        var orderId: String? = null

        if (composite.decodeSequentially()) {
            type = composite.decodeStringElement(descriptor, 0)
            orderId = composite.decodeStringElement(descriptor, 1)
            // 3 sets both bits, type and orderId.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        type = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        orderId = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)

        // orderId is required
        if ((seen and 2) != 2) throwMissingFieldException(seen, 2, descriptor)

        // Example: input with only orderId gives seen = 2, the check passes, and type becomes
        // "success". Input with only type gives seen = 1, and 1 and 2 = 0, so
        // throwMissingFieldException fires before orderId!! is reached.
        return CheckoutSuccess(
            type = type ?: "success", // Provide default value if missing
            orderId = orderId!!
        )
    }

    override fun serialize(encoder: Encoder, value: CheckoutSuccess) {
        val composite = encoder.beginStructure(descriptor)
        // Example: with Json default settings, a CheckoutSuccess whose type is "success" writes
        // only orderId, and decoding that output restores type as "success". Any other type value
        // is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.type != "success") {
            composite.encodeStringElement(descriptor, 0, value.type)
        }
        composite.encodeStringElement(descriptor, 1, value.orderId)
        composite.endStructure(descriptor)
    }
}
