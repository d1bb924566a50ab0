/*
 * Converts CashPayment to and from a two-element structure: a string method name at index 0 and a
 * double amount at index 1. The descriptor, the child serializers, decode and encode all use those
 * same indices. Decoding reads both elements in order when the format allows it, or otherwise
 * loops over whatever indices the decoder reports. An absent method name becomes "box-office-cash"
 * when the object is built. Encoding writes both elements every time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CashPaymentSerializer : GeneratedSerializer<CashPayment> {
    /**
     * The serial name and the element names here are what formats such as JSON write and match on,
     * so renaming an element changes the wire format.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.CashPayment", this, 2).apply {
            addElement("paymentMethod", isOptional = true)
            addElement("amount", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, DoubleSerializer)

    override fun deserialize(decoder: Decoder): CashPayment = decoder.decodeStructure(descriptor) {
        var paymentMethod: String? = null
        var amount = 0.0
        // One bit per element that was read, in element order
        var seen = 0
        // A format that decodes sequentially promises every element in index order, so both
        // elements are read directly without asking for indices.
        if (decodeSequentially())
        {
            paymentMethod = decodeStringElement(descriptor, 0)
            amount = decodeDoubleElement(descriptor, 1)
            seen = 3
        }
        else
        {
            var shouldContinue = true
            while (shouldContinue) {
                // Elements may arrive in any order or be missing. An index other than 0 or 1 ends
                // decoding with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor))
                {
                    0 ->
                    {
                        paymentMethod = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 ->
                    {
                        amount = decodeDoubleElement(descriptor, 1)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE ->
                    shouldContinue = false
                    else ->
                    throw UnknownFieldException(index)
                }
            }
        }
        // With no paymentMethod in the input, the local stays null and the fallback name is used;
        // a missing amount leaves 0.0.
        CashPayment(paymentMethod ?: "box-office-cash", amount)
    }

    override fun serialize(encoder: Encoder, value: CashPayment) = encoder.encodeStructure(descriptor)
    {
        encodeStringElement(descriptor, 0, value.paymentMethod)
        encodeDoubleElement(descriptor, 1, value.amount)
    }
}
