package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Holds one entry per event date for the event named by eventId; an empty list means no stats came
 * back.
 */
@Serializable
data class EventDateStatsResponse(
    val eventId: String,
    val stats: List<EventDateStatsItem>
) {
    companion object {
        /** Child serializers by element (1 is stats), shared with EventDateStatsResponseSerializer. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(EventDateStatsItem.serializer()) },
        )
    }
}
