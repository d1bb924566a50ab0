/*
 * Reads and writes CheckoutResponse.Success as a structure of seven elements under the serial name
 * "success": five required ones followed by two optional, nullable ones. The descriptor,
 * childSerializers and the decode branches all share one index order, from state at 0 to
 * completeUrl at 6. Nested objects are read through their own serializers, and the state
 * serializer comes from the class's lazily built child serializer array. A bit is set for each
 * element read, and writing goes through the class's generated serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

@OptIn(InternalSerializationApi::class)
object CheckoutResponseSuccessSerializer : GeneratedSerializer<CheckoutResponse.Success> {
    /**
     * Any format that records serial names writes "success" for this type, not a qualified class
     * name. Indices 5 and 6 are marked optional, so the descriptor allows them to be absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("success", this, 7).apply {
            addElement("state", false)
            addElement("orderId", false)
            addElement("orderEmail", false)
            addElement("summary", false)
            addElement("createOrderResponse", false)
            addElement("switchOrderGatewayResponse", true)
            addElement("completeUrl", true)
        }

    /**
     * Each position must match the addElement order. The two trailing entries are wrapped with
     * nullable, so null values are accepted for the optional elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CheckoutResponse.Success.childSerializers[0].value,
            String.serializer(),
            String.serializer(),
            OrderSummarySerializer,
            CreateOrderResponseSerializer,
            SwitchOrderGatewayResponseSerializer.nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): CheckoutResponse.Success {
        // Each bit marks an element that was read from the input.
        var _bitMask0 = 0

        // All locals start null. The optional pair stays null when its element is absent, and the
        // constructor receives it that way.
        var state: CheckoutSuccessState? = null
        var orderId: String? = null
        var orderEmail: String? = null
        var summary: OrderSummary? = null
        var createOrderResponse: CreateOrderResponse? = null
        var switchOrderGatewayResponse: SwitchOrderGatewayResponse? = null
        var completeUrl: String? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Entry 0 of the lazy array is typed loosely, so it is cast to a
                // CheckoutSuccessState strategy. Null is the previous value because sequential
                // mode reads each element exactly once.
                @Suppress("UNCHECKED_CAST")
                state =
                    decodeSerializableElement(
                        descriptor,
                        0,
                        CheckoutResponse.Success.childSerializers[0].value as DeserializationStrategy<CheckoutSuccessState>,
                        null
                    )
                orderId = decodeStringElement(descriptor, 1)
                orderEmail = decodeStringElement(descriptor, 2)
                summary =
                    decodeSerializableElement(descriptor, 3, OrderSummarySerializer, null)
                createOrderResponse =
                    decodeSerializableElement(descriptor, 4, CreateOrderResponseSerializer, null)
                switchOrderGatewayResponse = decodeNullableSerializableElement(
                    descriptor,
                    5,
                    SwitchOrderGatewayResponseSerializer,
                    null
                )
                completeUrl =
                    decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
                // All seven bits are set because sequential mode delivers every element.
                _bitMask0 = 0b1111111
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // Passing the current state as the previous value lets a format that
                            // merges a repeated element build on what was already read.
                            @Suppress("UNCHECKED_CAST")
                            state =
                                decodeSerializableElement(
                                    descriptor,
                                    0,
                                    CheckoutResponse.Success.childSerializers[0].value as DeserializationStrategy<CheckoutSuccessState>,
                                    state
                                )
                            _bitMask0 = _bitMask0 or 0b1
                        }

                        1 -> {
                            orderId = decodeStringElement(descriptor, 1)
                            _bitMask0 = _bitMask0 or 0b10
                        }

                        2 -> {
                            orderEmail = decodeStringElement(descriptor, 2)
                            _bitMask0 = _bitMask0 or 0b100
                        }

                        3 -> {
                            summary = decodeSerializableElement(descriptor, 3, OrderSummarySerializer, summary)
                            _bitMask0 = _bitMask0 or 0b1000
                        }

                        4 -> {
                            createOrderResponse = decodeSerializableElement(descriptor, 4, CreateOrderResponseSerializer, createOrderResponse)
                            _bitMask0 = _bitMask0 or 0b10000
                        }

                        5 -> {
                            switchOrderGatewayResponse = decodeNullableSerializableElement(descriptor, 5, SwitchOrderGatewayResponseSerializer, switchOrderGatewayResponse)
                            _bitMask0 = _bitMask0 or 0b100000
                        }

                        6 -> {
                            completeUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer(), completeUrl)
                            _bitMask0 = _bitMask0 or 0b1000000
                        }

                        // DECODE_DONE ends the loop; any index outside 0..6 is rejected rather
                        // than skipped.
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // If a required element never appeared, its local is still null and its !! throws
        // NullPointerException. The two optional ones pass through as null.
        return CheckoutResponse.Success(
            state!!,
            orderId!!,
            orderEmail!!,
            summary!!,
            createOrderResponse!!,
            switchOrderGatewayResponse,
            completeUrl,
        )
    }

    override fun serialize(encoder: Encoder, value: CheckoutResponse.Success) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        CheckoutResponseSuccess.serializer().serialize(encoder, value)
    }
}
