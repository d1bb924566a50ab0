/*
 * Reads and writes SendOrderEmailRequest, which has two optional nullable elements: an email
 * address string and a save flag. deserialize collects the values and a bitmask of which elements
 * were seen, and hands all three to the constructor. serialize writes each element only when it is
 * non-null or the encoder asks for default values, so a null field is normally left out of the
 * output.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SendOrderEmailRequestSerializer : GeneratedSerializer<SendOrderEmailRequest> {

    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // Both elements are flagged optional, so the input may contain neither, one or both.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.SendOrderEmailRequest", this, 2)
        serialClassDesc.addElement("emailTo", true)
        serialClassDesc.addElement("saveEmail", true)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Both child serializers are nullable, matching the nullable fields and the nullable reads
        // in deserialize.
        return arrayOf(StringSerializer.nullable,
                BooleanSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): SendOrderEmailRequest {
        val serialDesc = descriptor
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // one bit per element that was present in the input
        var seenMask = 0
        var localvar_emailTo: String? = null
        var localvar_saveEmail: Boolean? = null
        if (compositeDecoder.decodeSequentially()) {
            // sequential decoding protocol
            localvar_emailTo = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer)
            localvar_saveEmail = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer)
            // 3 is binary 11: both element bits are set, since the sequential path reads both
            // elements.
            seenMask = 3
        } else {
            loop@ while (true) {
                // Same index loop as the other serializers: -1 stops, 0 and 1 are the two
                // elements, and anything else throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                    -1 -> {
                        break@loop
                    }
                    0 -> {
                        localvar_emailTo = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, localvar_emailTo)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        localvar_saveEmail = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer, localvar_saveEmail)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(serialDesc)
        // The mask goes to the constructor along with the values; an element left out leaves its
        // bit clear, so input with only emailTo gives a mask of 1.
        return SendOrderEmailRequest(localvar_emailTo, localvar_saveEmail, seenMask)
    }

    override fun serialize(encoder: Encoder, value: SendOrderEmailRequest) {
        val serialDesc = descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        // shouldEncodeElementDefault lets the format force out null elements; otherwise emailTo is
        // written only when it is not null.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || value.emailTo != null) {
            compositeOutput.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.emailTo)
        }
        // saveEmail follows the same rule, so an encoder that skips defaults writes an empty
        // structure when both fields are null.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || value.saveEmail != null) {
            compositeOutput.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer, value.saveEmail)
        }
        compositeOutput.endStructure(serialDesc)
    }
}
