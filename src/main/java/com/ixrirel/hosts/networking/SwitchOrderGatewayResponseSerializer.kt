/*
 * Reads a SwitchOrderGatewayResponse whose two elements, an OrderSummary and
 * StripePaymentGatewayData, are both optional and nullable. Writing is handed to the class's own
 * serializer. Because neither element is required, deserialize keeps no seen bitmask and makes no
 * missing-field check, so anything absent stays null. An empty structure therefore yields
 * SwitchOrderGatewayResponse(null, null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SwitchOrderGatewayResponseSerializer : GeneratedSerializer<SwitchOrderGatewayResponse> {
    /**
     * Indices follow addElement order, with summary at 0 and paymentGatewayData at 1, and true
     * marks both as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.SwitchOrderGatewayResponse", this, 2
    ).apply {
        addElement("summary", true)
        addElement("paymentGatewayData", true)
    }

    /**
     * The nullable wrappers let each element carry an explicit null as well as be absent.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(OrderSummarySerializer.nullable, StripePaymentGatewayDataSerializer.nullable)

    override fun deserialize(decoder: Decoder): SwitchOrderGatewayResponse = decoder.decodeStructure(descriptor) {
        var summary: OrderSummary? = null
        var paymentGatewayData: StripePaymentGatewayData? = null
        // In-order formats read both elements directly without asking for indices.
        if (decodeSequentially()) {
            summary = decodeNullableSerializableElement(descriptor, 0, OrderSummarySerializer)
            paymentGatewayData = decodeNullableSerializableElement(
                descriptor,
                1,
                StripePaymentGatewayDataSerializer
            )
        } else {
            // Keyed formats deliver elements in any order until DECODE_DONE. A repeated key is
            // decoded with the earlier value passed in as the previous value, and an unknown index
            // throws.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> summary = decodeNullableSerializableElement(descriptor, 0, OrderSummarySerializer, summary)
                    1 -> paymentGatewayData = decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StripePaymentGatewayDataSerializer,
                        paymentGatewayData
                    )
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Either argument may be null here, whether its element was absent or explicitly null.
        SwitchOrderGatewayResponse(summary, paymentGatewayData)
    }

    /**
     * Writing is delegated to whatever SwitchOrderGatewayResponse.serializer() returns.
     */
    override fun serialize(encoder: Encoder, value: SwitchOrderGatewayResponse) {
        SwitchOrderGatewayResponse.serializer().serialize(encoder, value)
    }
}
