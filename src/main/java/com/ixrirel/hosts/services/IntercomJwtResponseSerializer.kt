/*
 * Converts the two-string response object to and from any kotlinx.serialization format by hand,
 * with userId at element index 0 and jwt at index 1, both required. Both serialize and deserialize
 * wrap their work in beginStructure and endStructure on the same descriptor, and each must use the
 * indices in the order they are added to it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object IntercomJwtResponseSerializer : GeneratedSerializer<IntercomJwtResponse> {
    /**
     * The order of addElement calls fixes the indices 0 and 1 used by every encode and decode call
     * below, so reordering them here alone would swap the fields.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.IntercomJwtResponse", this, 2).apply {
            addElement("userId", false)
            addElement("jwt", false)
        }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer)

    override fun deserialize(decoder: Decoder): IntercomJwtResponse {
        val composite = decoder.beginStructure(descriptor)
        var userId: String? = null
        var jwt: String? = null
        // Bit 1 marks userId as read and bit 2 marks jwt, so both read gives 3.
        var bitField = 0
        // Formats that promise elements in declaration order are read straight through without
        // index lookup.
        if (composite.decodeSequentially()) {
            userId = composite.decodeStringElement(descriptor, 0)
            jwt = composite.decodeStringElement(descriptor, 1)
            bitField = 3
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                if (index == -1) break
                when (index) {
                    0 -> {
                        userId = composite.decodeStringElement(descriptor, 0)
                        bitField = bitField or 1
                    }
                    1 -> {
                        jwt = composite.decodeStringElement(descriptor, 1)
                        bitField = bitField or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If a field never appeared in the input, its variable is still null and !! throws here.
        return IntercomJwtResponse(userId!!, jwt!!)
    }

    override fun serialize(encoder: Encoder, value: IntercomJwtResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.userId)
        composite.encodeStringElement(descriptor, 1, value.jwt)
        composite.endStructure(descriptor)
    }
}
