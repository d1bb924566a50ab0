/*
 * Reads and writes EventDateStatsItem as a structure of three required elements: the eventDateId
 * string, the soldCount int and the earnings double. deserialize reads them in fixed index order
 * when the decoder supports sequential decoding. Otherwise it loops over the indices the decoder
 * reports and sets one bit of a mask for each element it reads. After endStructure the mask must
 * show all three before the item is built. serialize writes all three in index order, so its
 * output decodes back through either path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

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

@OptIn(InternalSerializationApi::class)
object EventDateStatsItemSerializer : GeneratedSerializer<EventDateStatsItem> {
    /**
     * The element indices here are the ones both methods use: 0 is eventDateId, 1 is soldCount and
     * 2 is earnings. The false flags make none of them optional, and childSerializers must list
     * serializers in this same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.EventDateStatsItem", this, 3).apply {
        addElement("eventDateId", false)
        addElement("soldCount", false)
        addElement("earnings", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), Int.serializer(), Double.serializer())
    }

    override fun deserialize(decoder: Decoder): EventDateStatsItem {
        val descriptor = descriptor
        var eventDateId: String? = null
        var soldCount = 0
        var earnings = 0.0
        // Bit n of seen is set once element n is read. The starting values of soldCount and
        // earnings never reach the result, because the mask check throws unless all three were
        // read.
        var seen = 0
        val compositeDecoder = decoder.beginStructure(descriptor)
        if (compositeDecoder.decodeSequentially()) {
            eventDateId = compositeDecoder.decodeStringElement(descriptor, 0)
            soldCount = compositeDecoder.decodeIntElement(descriptor, 1)
            earnings = compositeDecoder.decodeDoubleElement(descriptor, 2)
            // All three elements were read, so every bit is set: 1 + 2 + 4 = 7.
            seen = 7
        } else {
            var decodeElementIndex = 1
            // The flag drops to 0 only on DECODE_DONE. If an index arrives twice it is read again,
            // the later value wins and its bit stays set.
            while (decodeElementIndex != 0) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> decodeElementIndex = 0
                    0 -> {
                        eventDateId = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        soldCount = compositeDecoder.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> if (index == 2) {
                        earnings = compositeDecoder.decodeDoubleElement(descriptor, 2)
                        seen = seen or 4
                    } else throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three elements are required
        if ((seen and 7) != 7) {
            // Example: input with only eventDateId and earnings gives seen = 1 or 4 = 5. Since 5
            // and 7 is 5, not 7, this throws for the element whose bit is clear.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The !! cannot fail here, because bit 0 is set only right after a decoded String is
        // stored in eventDateId.
        return EventDateStatsItem(eventDateId!!, soldCount, earnings)
    }

    override fun serialize(encoder: Encoder, value: EventDateStatsItem) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // No element is skipped on write, since none of them is optional.
        compositeEncoder.encodeStringElement(descriptor, 0, value.eventDateId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.soldCount)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.earnings)
        compositeEncoder.endStructure(descriptor)
    }
}
