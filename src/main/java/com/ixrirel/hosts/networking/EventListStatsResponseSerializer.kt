// PluginGeneratedSerialDescriptor is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes and decodes EventListStatsEnvelope under the serial name EventListStatsResponse, with
 * one required element, stats.
 */
object EventListStatsResponseSerializer :
    GeneratedSerializer<EventListStatsEnvelope> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking." +
                "EventListStatsResponse", EventListStatsResponseSerializer, 1).apply {
            // false makes stats required, which is what the presence check after decoding
            // enforces.
            addElement("stats", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = EventListStatsEnvelope.lazySerializers
        return arrayOf(lazySerializers[0].value) }

    override fun deserialize(decoder: Decoder): EventListStatsEnvelope {
        val dd = decoder.beginStructure(descriptor)
        val lazySerializers = EventListStatsEnvelope.lazySerializers
        var flag = true
        var i = 0
        var stats: Any? = null
        // Sequential decoders supply every element in order, so stats is read once and i = 1 marks
        // it present.
        if (dd.decodeSequentially()) {
            stats = dd.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, null)
            i = 1
        } else {
            // Loops until decodeElementIndex returns -1, setting bit 1 of i when stats arrives and
            // throwing UnknownFieldException for any other index.
            while (flag) {
                when (val index = dd.decodeElementIndex(descriptor)) {
                    -1 -> flag = false
                    0 -> { stats = dd.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, stats)
                        i = i or 1 }
                    else -> throw UnknownFieldException(index)
                } } }

        dd.endStructure(descriptor)
        // 'stats' is required
        if (i and 1 != 1) {
            throwMissingFieldException(i, 1, descriptor)
        }
        @Suppress("UNCHECKED_CAST")
        return EventListStatsEnvelope(stats = stats as List<EventStatsItem>)
    }

    override fun serialize(encoder: Encoder, value: EventListStatsEnvelope) {
        val desc = descriptor
        val dd = encoder.beginStructure(desc)
        val lazySerializers = EventListStatsEnvelope.lazySerializers
        // stats is always written with no default check, matching its required status on decode.
        dd.encodeSerializableElement(desc, 0, lazySerializers[0].value, value.stats)
        dd.endStructure(desc)
    }

}
