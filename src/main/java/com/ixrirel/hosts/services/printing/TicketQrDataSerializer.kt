// PluginGeneratedSerialDescriptor and UnknownFieldException are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.services.printing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps TicketQrData to a structure of two required string elements, eventId at index 0 and _id at
 * index 1.
 */
@OptIn(InternalSerializationApi::class)
internal object TicketQrDataSerializer : GeneratedSerializer<TicketQrData> {

    /**
     * The indices given by the order of addElement calls must match the indices used in
     * deserialize and serialize. The false flag marks each element as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.services.printing.TicketQrData", this, 2).apply {
            addElement("eventId", false)
            addElement("_id", false)
        }

    /**
     * One String serializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): TicketQrData {
        val composite = decoder.beginStructure(descriptor)
        var eventId: String? = null
        var id: String? = null
        // Bit mask of the elements read: bit 1 is eventId and bit 2 is _id, so 3 means both were
        // read.
        var seen = 0
        // Formats that decode sequentially read both elements directly by index, so the mask is
        // set to 3 at once.
        if (composite.decodeSequentially()) {
            eventId = composite.decodeStringElement(descriptor, 0)
            id = composite.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                // Otherwise indices arrive in any order until DECODE_DONE. A repeated element
                // overwrites the earlier value.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        eventId = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        id = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Both fields are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Both non-null assertions hold because the mask check above proves both fields were
        // assigned.
        return TicketQrData(eventId!!, id!!)
    }

    /**
     * Writes both elements in index order, so the output keeps eventId before _id.
     */
    override fun serialize(encoder: Encoder, value: TicketQrData) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.eventId)
        composite.encodeStringElement(descriptor, 1, value._id)
        composite.endStructure(descriptor)
    }
}
