/*
 * Converts StripePaymentGatewayData to and from kotlinx.serialization formats as a structure of
 * three required strings: paymentIntentId, clientSecret and stripePublishableKey at indices 0, 1
 * and 2. The descriptor, childSerializers, deserialize and serialize all depend on that index
 * order. Decoding records each element it reads in a bit mask and throws when any is absent. Only
 * after that check are the nullable locals unwrapped into the data class.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object StripePaymentGatewayDataSerializer : GeneratedSerializer<StripePaymentGatewayData> {
    /**
     * There are three elements, each marked not optional by the false argument. These names are
     * the keys that formats read and write.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.StripePaymentGatewayData", this, 3).apply {
        addElement("paymentIntentId", false)
        addElement("clientSecret", false)
        addElement("stripePublishableKey", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): StripePaymentGatewayData {
        val composite = decoder.beginStructure(descriptor)
        // The locals start as null because String has no neutral default. The seen mask, not a
        // null check, decides whether each one was read.
        var clientSecret: kotlin.String? = null
        var paymentIntentId: kotlin.String? = null
        var stripePublishableKey: kotlin.String? = null
        // Bits 1, 2 and 4 stand for indices 0, 1 and 2, so 7 means all three were read.
        var seen = 0
        // Formats that deliver elements in descriptor order are read straight through, and the
        // mask is set to 7 at once.
        if (composite.decodeSequentially()) {
            paymentIntentId = composite.decodeStringElement(descriptor, 0)
            clientSecret = composite.decodeStringElement(descriptor, 1)
            stripePublishableKey = composite.decodeStringElement(descriptor, 2)
            seen = 7
        } else {
            while (true) {
                // Elements may arrive in any order. Each index sets its own bit, a repeated index
                // replaces the earlier string, and an index outside 0..2 raises
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        paymentIntentId = composite.decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        clientSecret = composite.decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        stripePublishableKey = composite.decodeStringElement(descriptor, index)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // All three elements are required
        if ((seen and 7) != 7) {
            // For example, input with paymentIntentId and stripePublishableKey but no clientSecret
            // leaves seen = 5. Since 5 and 7 is 5, the call throws and reports the missing element
            // through the descriptor.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // Each !! runs only after the mask check has confirmed its bit, so none of them meets null
        // here.
        return StripePaymentGatewayData(
            paymentIntentId = paymentIntentId!!,
            clientSecret = clientSecret!!,
            stripePublishableKey = stripePublishableKey!!,
        )
    }

    override fun serialize(encoder: Encoder, value: StripePaymentGatewayData) {
        // All three strings are written in index order. Changing an index here without changing
        // the descriptor and deserialize would put values under the wrong names.
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.paymentIntentId)
            encodeStringElement(descriptor, 1, value.clientSecret)
            encodeStringElement(descriptor, 2, value.stripePublishableKey)
        }
    }
}
