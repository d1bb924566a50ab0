/*
 * Serializes and deserializes OrderStatusResponse as a structure with one required string element,
 * status. deserialize reads that element in one sequential pass or by looping over element
 * indices, then fails if status was never seen. serialize always writes status. The opt-ins give
 * access to the internal serialization types this object builds on.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object OrderStatusResponseSerializer : GeneratedSerializer<OrderStatusResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.OrderStatusResponse", this, 1).apply {
            addElement("status", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): OrderStatusResponse {
        val dec = decoder.beginStructure(descriptor)
        var status: String? = null
        var bits0 = 0
        // In sequential mode the format hands over elements in descriptor order without indices,
        // so status is read directly and marked present.
        if (dec.decodeSequentially()) {
            status = dec.decodeStringElement(descriptor, 0)
            bits0 = 1
        } else {
            // The loop ends only when decodeElementIndex returns DECODE_DONE. Any index other than
            // 0 raises UnknownFieldException. A repeated status key overwrites the earlier value.
            var decodeDone = true
            while (decodeDone) {
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> decodeDone = false
                    0 -> {
                        status = dec.decodeStringElement(descriptor, 0)
                        bits0 = bits0 or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // bits0 records which fields were read; it is checked against the required mask before
        // the decoded value is passed to the constructor.
        if ((bits0 and 1) != 1) throwMissingFieldException(bits0, 1, descriptor)
        // status cannot be null here, because the mask check above throws whenever bit 0 is unset.
        return OrderStatusResponse(status!!)
    }

    override fun serialize(encoder: Encoder, value: OrderStatusResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.status)
        output.endStructure(descriptor)
    }
}
