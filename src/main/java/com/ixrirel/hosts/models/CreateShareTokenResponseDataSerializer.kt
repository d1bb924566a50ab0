/*
 * Serializes CreateShareTokenResponseData as a structure of two required strings, eventId at index
 * 0 and shareToken at index 1, using kotlinx.serialization internal classes, which the file-level
 * suppression and opt-in allow. Decoding reads either in sequential order or by element index,
 * records each field seen as a bit in a mask, and throws if either is missing after the structure
 * ends; encoding writes both fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.ixrirel.hosts.models

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CreateShareTokenResponseDataSerializer : kotlinx.serialization.internal.GeneratedSerializer<CreateShareTokenResponseData> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.ixrirel.hosts.models.CreateShareTokenResponseData", this, 2).apply {
        addElement("eventId", false)
        addElement("shareToken", false)
    }
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer)
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CreateShareTokenResponseData {
        val dec = decoder.beginStructure(descriptor)
        // Bit 1 marks eventId as read and bit 2 marks shareToken.
        var bitMask0 = 0
        var eventId: String? = null
        var shareToken: String? = null
        
        // Sequential mode applies when the decoder promises elements in declaration order, so no
        // indices are read.
        if (dec.decodeSequentially()) {
            eventId = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            shareToken = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
        } else {
            var endOfLoop = false
            while (!endOfLoop) {
                // Fields may come in any order; a repeated field overwrites the earlier value and
                // an unknown index throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> endOfLoop = true
                    0 -> {
                        eventId = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        shareToken = dec.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Both fields are required
        if ((bitMask0 and 3) != 3) {
            // Input with only eventId leaves the mask at 1, and 1 and 3 gives 1, not 3, so this
            // throws for shareToken.
            kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
        }
        return CreateShareTokenResponseData(
            eventId = eventId as String,
            shareToken = shareToken as String,
        )
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CreateShareTokenResponseData) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.eventId)
        enc.encodeStringElement(descriptor, 1, value.shareToken)
        enc.endStructure(descriptor)
    }
}
