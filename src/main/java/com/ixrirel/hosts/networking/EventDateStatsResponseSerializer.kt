/*
 * Converts EventDateStatsResponse to and from a kotlinx.serialization format as a two-element
 * structure. The elements are eventId, a string, and stats, a list of EventDateStatsItem, and both
 * are required. The list serializer comes from EventDateStatsResponse.lazySerializers at index 1
 * in childSerializers, deserialize and serialize alike. Reading tracks the arrived elements in a
 * two-bit mask and rejects input missing either element before building the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object EventDateStatsResponseSerializer : GeneratedSerializer<EventDateStatsResponse> {
    /**
     * Both elements are marked required with false, and the count 2 matches the two addElement
     * calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.EventDateStatsResponse", this, 2).apply {
        addElement("eventId", false)
        addElement("stats", false)
    }

    /**
     * Position 0 serves eventId and position 1 holds the cached list serializer, following
     * descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, EventDateStatsResponse.lazySerializers[1].value as KSerializer<*>)

    override fun deserialize(decoder: Decoder): EventDateStatsResponse {
        val desc = descriptor

        val composite = decoder.beginStructure(desc)
        val serializers = EventDateStatsResponse.lazySerializers
        var eventId: String?
        var seen: Int
        var stats: List<EventDateStatsItem>?
        if (composite.decodeSequentially()) {
            // In sequential mode both elements come in order, so the mask is set to 3, bits 0 and
            // 1, without any checking.
            eventId = composite.decodeStringElement(desc, 0)
            stats = composite.decodeSerializableElement(desc, 1, serializers[1].value as DeserializationStrategy<List<EventDateStatsItem>>, null)
            // both elements present
            seen = 3
        } else {
            // Loop mode collects into separate locals, which are copied into stats and seen once
            // decodeElementIndex returns -1. Any index other than 0 or 1 throws
            // UnknownFieldException.
            var readStats: List<EventDateStatsItem>? = null
            var readSeen = 0
            eventId = null
            var index = 0
            var flag = true
            while (flag) {
                index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> flag = false

                    0 -> {
                        eventId = composite.decodeStringElement(desc, 0)
                        readSeen = readSeen or 0x1
                    }

                    1 -> {
                        readStats = composite.decodeSerializableElement(desc, 1, serializers[1].value as DeserializationStrategy<List<EventDateStatsItem>>, readStats)
                        readSeen = readSeen or 0x2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seen = readSeen
            stats = readStats
        }
        composite.endStructure(desc)
        // The required mask is 3. For example, input holding only eventId gives seen = 1, and 3
        // and 1 = 1, so throwMissingFieldException reports the absent stats. As a result, the !!
        // below runs only after both elements were decoded.
        if (3 != (3 and seen)) throwMissingFieldException(seen, 3, desc)
        return EventDateStatsResponse(eventId!!, stats!!)
    }

    override fun serialize(encoder: Encoder, value: EventDateStatsResponse) {
        val desc = descriptor

        val composite = encoder.beginStructure(desc)
        val serializers = EventDateStatsResponse.lazySerializers
        // Both elements are written every time, in index order.
        composite.encodeStringElement(desc, 0, value.eventId)
        composite.encodeSerializableElement(desc, 1, serializers[1].value as SerializationStrategy<List<EventDateStatsItem>>, value.stats)
        composite.endStructure(desc)
    }
}
