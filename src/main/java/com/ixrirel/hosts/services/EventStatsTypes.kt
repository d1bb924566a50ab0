package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.EventDateStatsItem
import com.ixrirel.hosts.networking.EventStatsItem

/** Where the event list and event date screens read sales stats from (EventStatsService). */
interface EventStatsSource

/** Stats loaded and keyed by event id (list: EventStatsItem) or event date id (dates: EventDateStatsItem). */
class LoadedState(val stats: Map<String, Any?>) : AbstractBase02() {
    @Suppress("UNCHECKED_CAST")
    val statsByDateId: Map<String, EventDateStatsItem> get() = stats as Map<String, EventDateStatsItem>
}

/** Outcome of the event list stats request: ListStatsSuccess, or ActionHolder.instance on failure. */
typealias ListStatsResult = MarkerInterface18

data class ListStatsSuccess(val items: List<EventStatsItem>) : MarkerInterface18

/** Outcome of the event date stats request; a 403 is Forbidden, any other failure Failure. */
sealed class EventDateStatsResult {
    object Forbidden : EventDateStatsResult()
    object Failure : EventDateStatsResult()
}

data class DateStatsSuccess(val items: List<EventDateStatsItem>) : EventDateStatsResult()

typealias DateStatsResult = EventDateStatsResult
