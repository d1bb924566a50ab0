/*
 * Converts OrderPayment to and from a structure with one optional, nullable element,
 * "cardDetails", which is delegated to CardDetailsSerializer. Decoding records whether the element
 * appeared as bit 0 of a mask and passes that mask with the value to an OrderPayment constructor.
 * Encoding skips a null cardDetails unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OrderPaymentSerializer : GeneratedSerializer<OrderPayment> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.OrderPayment",
            this, 1).apply {
            addElement("cardDetails", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CardDetailsSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): OrderPayment {
        var cardDetails: CardDetails? = null
        val decoder1 = decoder.beginStructure(descriptor)
        // Left unassigned here; each decode branch sets it before use.
        var mask: Int
        var end = false
        // Sequential mode delivers the single element, so its bit is set directly.
        if (decoder1.decodeSequentially()) {
            cardDetails = decoder1.decodeNullableSerializableElement(descriptor, 0,
                CardDetailsSerializer, null)
            mask = 1
        } else {
            mask = 0
            while (!end) {
                when (val i = decoder1.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The current value is handed to the element decoder as the previous
                        // value; an index other than 0 throws UnknownFieldException.
                        cardDetails = decoder1.decodeNullableSerializableElement(descriptor,
                            0, CardDetailsSerializer, cardDetails)
                        mask = mask or 1
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        end = true
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        decoder1.endStructure(descriptor)
        // For input {} the mask is 0 and cardDetails is null; with cardDetails present the mask is
        // 1.
        return OrderPayment(mask, cardDetails)
    }

    override fun serialize(encoder: Encoder, value: OrderPayment) {
        val encoder1 = encoder.beginStructure(descriptor)
        // With cardDetails null and no default encoding, the result is an empty structure.
        if (encoder1.shouldEncodeElementDefault(descriptor, 0) || value.cardDetails != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 0,
                CardDetailsSerializer, value.cardDetails)
        }
        encoder1.endStructure(descriptor)
    }
}
