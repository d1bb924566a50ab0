/*
 * Serializable record of sales count and earnings for one event date.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class EventDateStatsItem(
    val eventDateId: String,
    val soldCount: Int,
    val earnings: Double
)
