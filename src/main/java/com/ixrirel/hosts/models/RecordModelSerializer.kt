/*
 * Hand-written serializer for TerminalQrCode, whose one required string element is
 * ixrirelTerminalId. The suppressions let it reach kotlinx.serialization internals such as
 * throwMissingFieldException. Decoding takes either the sequential path or the indexed loop, and
 * records the field in a bitmask so a missing field fails after endStructure. Encoding writes that
 * one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RecordModelSerializer : GeneratedSerializer<TerminalQrCode> {
    /**
     * Serial name and the single required element "ixrirelTerminalId" define the wire format;
     * renaming either breaks existing encoded QR payloads.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.models.TerminalQrCode", RecordModelSerializer, 1).apply {
        addElement("ixrirelTerminalId", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array position must match the descriptor index 0 of ixrirelTerminalId.
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): TerminalQrCode {
        val descriptor = this.descriptor
        val deserializationStrategy = decoder.beginStructure(descriptor)
        var done = false
        var bitMask = 0
        var ixrirelTerminalId: String? = null

        // Formats that promise elements in declared order allow reading index 0 directly, with no
        // index lookup.
        if (deserializationStrategy.decodeSequentially()) {
            ixrirelTerminalId = deserializationStrategy.decodeStringElement(descriptor, 0)
            bitMask = 1
        } else {
            while (!done) {
                // -1 is the decoder's end-of-structure marker; any other index beyond 0 throws
                // UnknownFieldException.
                val index = deserializationStrategy.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> done = true
                    0 -> {
                        ixrirelTerminalId = deserializationStrategy.decodeStringElement(descriptor, 0)
                        // Bit 0 marks the field as seen; a repeated key overwrites the value with
                        // the last one read.
                        bitMask = bitMask or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        deserializationStrategy.endStructure(descriptor)
        // An empty object leaves bitMask at 0, so 0 != 1 and the missing-field exception is
        // thrown.
        if (bitMask and 1 != 1) {
            throwMissingFieldException(bitMask, 1, descriptor)
        }
        // Reaching here means bit 0 was set and the String was assigned, so the cast succeeds.
        return TerminalQrCode(ixrirelTerminalId as String)
    }

    override fun serialize(encoder: Encoder, value: TerminalQrCode) {
        val descriptor = this.descriptor
        val serializationStrategy = encoder.beginStructure(descriptor)
        // Writes only element 0, matching the single-element descriptor.
        serializationStrategy.encodeStringElement(descriptor, 0, value.ixrirelTerminalId)
        serializationStrategy.endStructure(descriptor)
    }
}
