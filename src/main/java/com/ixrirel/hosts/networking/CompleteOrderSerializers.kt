package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The plugin serializer of StripePayment, shared by CompleteOrderPayment's sealed serializer. */
object StripePaymentSerializer : KSerializer<StripePayment> by StripePayment.serializer()

/**
 * A completion payment (CashPayment or StripePayment) through its sealed serializer. It hands the
 * value to the format as a polymorphic value, so JSON writes the "type" key into the object (a plain
 * delegate would be written as a ["name", {...}] pair).
 */
object CompleteOrderPaymentSerializer : KSerializer<CompleteOrderPayment> {
    private val sealed: KSerializer<CompleteOrderPayment> = CompleteOrderPayment.Companion.serializer()
    override val descriptor: SerialDescriptor get() = sealed.descriptor
    override fun serialize(encoder: Encoder, value: CompleteOrderPayment) = encoder.encodeSerializableValue(sealed, value)
    override fun deserialize(decoder: Decoder): CompleteOrderPayment = decoder.decodeSerializableValue(sealed)
}

/** The plugin serializer of CompleteOrderRequest. */
object CompleteOrderRequestSerializer : KSerializer<CompleteOrderRequest> by CompleteOrderRequest.serializer()
