package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

/**
 * Field names serve as the JSON keys; none have defaults, so all three must be present.
 */
@Serializable
data class EventStatsItem (
    val eventId: String,
    val soldCount: Int,
    val earnings: Double
)
