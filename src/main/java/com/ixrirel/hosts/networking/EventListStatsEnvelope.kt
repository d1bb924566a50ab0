package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * The answer of GET /v1/events/stats: sold count and earnings per event, under the wire name
 * "stats" (EventStatsService reads them as [items]).
 */
@Serializable(with = EventListStatsResponseSerializer::class)
data class EventListStatsEnvelope(val stats: List<EventStatsItem>) {
    val items: List<EventStatsItem> get() = stats

    companion object {
        /** Child serializer of stats (element 0), built on first use. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<List<EventStatsItem>>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(EventStatsItem.serializer()) })
    }
}
