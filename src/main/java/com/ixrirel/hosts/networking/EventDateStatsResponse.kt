package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

/**
 * Holds one entry per option for the event named by eventId; an empty list means no stats came
 * back.
 */
@Serializable
data class EventDateStatsResponse(
    val eventId: String,
    val stats: List<EventDateStatsItem>
)
