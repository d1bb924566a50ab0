/*
 * Fetches event statistics through the host API client and keeps them in observable state: one
 * holder for the event list and one per event for its date stats. Each holder pairs a mutex, a
 * state flow and the time of its last successful load. The load-if-needed and pull-refresh methods
 * take the holder's mutex, then call performListLoad or performDateLoad. Those call the fetch
 * methods and set the holder's state from the result. A failed reload keeps data that loaded
 * earlier, and pull refreshes are skipped for 30 seconds after a successful load.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.Decision
import com.ixrirel.hosts.networking.EventDateStatsResponse
import com.ixrirel.hosts.networking.EventListStatsEnvelope
import com.ixrirel.hosts.networking.HostApiClient
import status.HttpStatusConstants
import status.HttpStatusUtils
import io.ktor.client.statement.bodyAsText
import kotlin.text.Charsets
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.ixrirel.hosts.models.EventTabValue
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import logging.AppLogger

class EventStatsService(private val httpAppApiClient: HostApiClient) : EventStatsSource {

    private val logger = AppLogger("EventStatsService")

    /**
     * ignoreUnknownKeys lets responses carry fields the envelope classes don't declare without
     * failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val listState = AuthStateHolder()

    /**
     * Holds one holder per event id, created lazily by getDateState; the shown code never removes
     * entries, and access to the map itself takes no lock.
     */
    private val dateStatesByEvent = LinkedHashMap<String, AuthStateHolder>()

    /**
     * getOrPut returns the same holder for repeat calls, so every load for one event shares its
     * mutex and expiry.
     */
    fun getDateState(eventId: String): AuthStateHolder =
        dateStatesByEvent.getOrPut(eventId) { AuthStateHolder() }

    val listStatsFlow = listState.state.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    /** True while event date stats are being fetched. */
    val loading = mutableLoading.asStateFlow()

    /** Remembers the date chosen for the event (on the list of [tab]). */
    fun setDateState(eventId: String, tab: EventTabValue, date: String) {
        // Only the date is stored; it lives in the holder and is not reset by later loads.
        getDateState(eventId).date.value = date
    }

    suspend fun loadEventDatesIfNeeded(eventId: String) {
        val state = getDateState(eventId)
        // The state is read under the mutex, so two concurrent callers can't both start a fetch;
        // only SyncStatusSingleton triggers a load, and any other state returns without fetching.
        state.mutex.withLock {
            when (state.state.value) {
                is SyncStatusSingleton -> performDateLoad(eventId, state)
                else -> Unit
            }
        }
    }

    suspend fun loadEventListIfNeeded() {
        listState.mutex.withLock {
            when (listState.state.value) {
                is SyncStatusSingleton -> performListLoad()
                else -> Unit
            }
        }
    }

    /**
     * Takes no lock itself; each shown caller holds listState.mutex while calling it.
     */
    suspend fun performListLoad() {
        val previous = listState.state.value
        // The state changes to SyncStatusVariant.second only when nothing is loaded yet, so
        // existing stats stay visible during a reload.
        if (previous !is LoadedState) {
            listState.state.value = SyncStatusVariant.second
        }
        when (val result = fetchEventListStats()) {
            is ListStatsSuccess -> {
                // expiry records when the last load succeeded, and the pull throttle measures from
                // it.
                listState.expiry = Clock.System.now()
                // Items are keyed by eventId; with duplicate ids, the last item wins.
                listState.state.value = LoadedState(result.items.associateBy { it.eventId })
            }
            ActionHolder.instance -> {
                // Previously loaded stats stay visible when a reload fails.
                if (previous !is LoadedState) {
                    listState.state.value = SyncStatusVariant.first
                }
            }
        }
    }

    suspend fun performDateLoad(eventId: String, state: AuthStateHolder) {
        val previous = state.state.value
        if (previous !is LoadedState) {
            state.state.value = SyncStatusVariant.second
        }
        mutableLoading.value = true
        // The finally clears the loading flag even when the fetch throws, and it does so before
        // the result is matched.
        when (val result = try { fetchEventDateStats(eventId) } finally { mutableLoading.value = false }) {
            is DateStatsSuccess -> {
                state.expiry = Clock.System.now()
                state.state.value = LoadedState(result.items.associateBy { it.eventDateId })
            }
            EventDateStatsResult.Forbidden -> {
                // Forbidden also stamps expiry, so pulls within 30 seconds of a 403 are throttled
                // as well.
                state.expiry = Clock.System.now()
                state.state.value = SyncStatusVariant.third
            }
            EventDateStatsResult.Failure -> {
                if (previous !is LoadedState) {
                    state.state.value = SyncStatusVariant.first
                }
            }
        }
    }

    suspend fun fetchEventListStats(): ListStatsResult {
        return try {
            // Any exception from the call, the status check or the decode is caught below and
            // becomes ActionHolder.instance, so callers only ever see two outcomes.
            val response = (httpAppApiClient as HostApiClient).fetchEventStats().execute()
            if (!HttpStatusUtils.isSuccess(response.status)) {
                AppLogger.warn(logger, "Event list stats request failed with status ${response.status}")
                return ActionHolder.instance
            }
            val body = response.bodyAsText(Charsets.UTF_8)
            val envelope = json.decodeFromString<EventListStatsEnvelope>(body)
            ListStatsSuccess(envelope.items)
        } catch (e: Throwable) {
            AppLogger.error(logger, "Failed to fetch event list stats", e)
            ActionHolder.instance
        }
    }

    suspend fun fetchEventDateStats(eventId: String): DateStatsResult {
        return try {
            val response = (httpAppApiClient as HostApiClient).fetchDateStats(eventId).execute()
            // The 403 check comes before the generic success test, so that status maps to
            // Forbidden rather than Failure.
            if (response.status == HttpStatusConstants.FORBIDDEN) {
                return EventDateStatsResult.Forbidden
            }
            if (!HttpStatusUtils.isSuccess(response.status)) {
                AppLogger.warn(logger, "Event date stats request failed with status ${response.status}")
                return EventDateStatsResult.Failure
            }
            val body = response.bodyAsText(Charsets.UTF_8)
            val parsed = json.decodeFromString<EventDateStatsResponse>(body)
            // A mismatched eventId is only logged; the stats are still returned and stored under
            // the requested event.
            if (parsed.eventId != eventId) {
                AppLogger.warn(
                    logger,
                    "Event date stats envelope eventId=${parsed.eventId} doesn't match requested $eventId"
                )
            }
            DateStatsSuccess(parsed.stats)
        } catch (e: Throwable) {
            AppLogger.error(logger, "Failed to fetch event date stats", e)
            EventDateStatsResult.Failure
        }
    }

    // Pull-to-refresh reloads at most once per PULL_THROTTLE since the last successful load.
    suspend fun refreshEventListOnPull() {
        listState.mutex.withLock {
            val last = listState.expiry
            // If the last success was at 10:00:00, a pull at 10:00:20 is 20s < 30s and is skipped,
            // while one at 10:00:31 reloads; a null expiry (no success yet) always reloads.
            if (last != null && Clock.System.now() - last < PULL_THROTTLE) {
                AppLogger.debug(logger, "Event list stats pull throttled (last load <30s ago)")
                // This return leaves the inlined withLock block, and withLock still releases the
                // mutex.
                return
            }
            performListLoad()
        }
    }

    suspend fun refreshEventDatesOnPull(eventId: String) {
        val state = getDateState(eventId)
        state.mutex.withLock {
            val last = state.expiry
            if (last != null && Clock.System.now() - last < PULL_THROTTLE) {
                AppLogger.debug(logger, "Event date stats pull throttled for $eventId")
                return
            }
            performDateLoad(eventId, state)
        }
    }

    private companion object {
        /**
         * The list pull and the per-event date pulls share this interval.
         */
        val PULL_THROTTLE: Duration = 30.seconds
    }
}
