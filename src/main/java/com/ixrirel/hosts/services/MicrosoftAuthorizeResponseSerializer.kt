/*
 * Converts MicrosoftAuthorizeResponse to and from kotlinx.serialization's structured format by
 * hand through internal plugin APIs, which is why the opt-ins and suppressed visibility checks are
 * needed. Decoding reads elements either in sequence or by index and then builds the response.
 * Encoding always writes isNew, then writes token only under the rule below.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [MicrosoftAuthorizeResponse]. The `token` element is optional and is only
 * written when it is non-null or when defaults are encoded.
 */
object MicrosoftAuthorizeResponseSerializer : GeneratedSerializer<MicrosoftAuthorizeResponse> {
    /**
     * Declares two elements: isNew is marked required (false) and token is marked optional (true),
     * and the indices 0 and 1 used below must match this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.MicrosoftAuthorizeResponse", this, 2).apply {
        addElement("isNew", false)
        addElement("token", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): MicrosoftAuthorizeResponse {
        // These start values are kept when the indexed path never sees an element, so a missing
        // token decodes as null.
        var isNewValue: Boolean = false
        var tokenValue: String? = null

        val structureDecoder = decoder.beginStructure(descriptor)

        // Bitmask of the elements read: 0x1 once isNew has been read, 0x2 once token has been
        // read.
        var bit: Int = 0
        if (structureDecoder.decodeSequentially()) {
            // Elements arrive in declaration order, so read them directly
            isNewValue = structureDecoder.decodeBooleanElement(descriptor, 0)
            bit = 0x1
            // The current tokenValue is passed as the previous value for the nullable decode.
            tokenValue = structureDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, tokenValue)
            bit = bit or 0x2
        } else while (true) {
            // Indices may arrive in any order until DECODE_DONE, and any index other than 0 or 1
            // throws UnknownFieldException.
            when (val decodedIndex: Int = structureDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    isNewValue = structureDecoder.decodeBooleanElement(descriptor, 0)
                    bit = bit or 0x1
                }
                1 -> {
                    tokenValue = structureDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, tokenValue)
                    bit = bit or 0x2
                }
                else -> throw UnknownFieldException(decodedIndex)
            }
        }

        // The structure is closed before the response is built, so decoding still finishes if
        // construction fails.
        structureDecoder.endStructure(descriptor)

        return MicrosoftAuthorizeResponse(isNewValue, tokenValue)
    }

    override fun serialize(encoder: Encoder, value: MicrosoftAuthorizeResponse) {
        val structureEncoder = encoder.beginStructure(descriptor)
        val locvalue0: Boolean = value.isNew
        val locvalue1: String? = value.token

        structureEncoder.encodeBooleanElement(descriptor, 0, locvalue0)
        // For example, if token is null and the format does not encode defaults, the element is
        // left out entirely, and decoding then gives null from the start value.
        if (structureEncoder.shouldEncodeElementDefault(descriptor, 1) || locvalue1 != null) structureEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, locvalue1)

        structureEncoder.endStructure(descriptor)
    }
}
