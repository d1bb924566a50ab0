/*
 * Screen model for one event's list of dates. It picks a default selected date, keeps the
 * subscription date ids in step with the list, and reports loading. The init block starts three
 * coroutines: the permission sync, a collector that picks the date, and a merge of two loading
 * flows. syncEventDates sets refreshable, so refresh does nothing until that sync has read the
 * permission. Choosing a date stores the event and date in SelectedEventState and then opens
 * SyncEventScreen.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.screens.SyncEventScreen
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EventDateListModel(
    internal val navigation: NavigationEmitter,
    private val currentEventState: SelectedEventState,
    private val userService: UserService,
    private val eventStatsService: EventStatsService,
    private val userPermissionService: UserPermissionService,
    private val eventId: String,
    internal val tab: EventTabValue
) : ScreenModel {

    /**
     * Stays false until syncEventDates finishes. Until then refresh returns at once.
     */
    private var refreshable: Boolean = false

    val eventDates = userService.getEventDatesById(eventId)
    /**
     * Written by the date-picking collector. Screens reading selectedDate see the service's date
     * state instead, which that collector updates through setDateState.
     */
    internal val mutableSelectedDate = MutableStateFlow<String?>(null)
    val selectedDate = eventStatsService.getDateState(eventId).date.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    init {
        screenModelScope.launch { syncEventDates() }
        screenModelScope.launch {
            eventDates.onEach { eventDates ->
                var dateId = selectedDate.value
                val eventDate = eventDates.firstOrNull { it.eventDateId == dateId }
                if (dateId == null || eventDate?.isPastEvent == true) {
                    val futureEvent = userPermissionService.getFutureEventDateId(eventDates)
                    if (futureEvent != null) {
                        dateId = futureEvent.eventDateId
                    } else {
                        val pastEvent = userPermissionService.getMostRecentDateId(eventDates)
                        if (pastEvent != null) dateId = pastEvent.eventDateId
                    }
                    mutableSelectedDate.update { dateId }

                    if (dateId != null) {
                        eventStatsService.setDateState(eventId = eventId, tab = tab, date = dateId)
                    } else return@onEach
                }
                // Only dates that are not past are subscribed. For dates A (past), B and C, the
                // ids become [B, C].
                currentEventState.setSubscriptionEventDateIds(eventDates.filterNot { it.isPastEvent }
                    .map { it.eventDateId })
            }
                .collect()

        }

        screenModelScope.launch {
            // Loading is true while either the stats service or the event state is loading.
            combine(eventStatsService.loading, currentEventState.loading) { one, two -> one || two }
                .onEach { loading ->
                    mutableLoading.update {
                        loading
                    }
                }
                .collect()
        }
    }

    suspend fun syncEventDates() {
        // Suspends until the event is stored; with no event, sync stops here without touching
        // permissions or the date state.
        val event = userService.observeEvent(eventId).first { it != null } ?: return

        val hasPermission = userPermissionService.hasPermissionFlow(
            event, PermissionCategory.FINANCIAL_AND_REPORTING
        ).first()

        refreshable = hasPermission

        if (!hasPermission) {
            eventStatsService.getDateState(eventId).apply {
                // The loop retries until its own compare-and-set wins, so the state ends as
                // NO_PERMISSION even if another writer changes it between the read and the write.
                do {
                    val oldValue = state.value
                } while (!state.compareAndSet(oldValue, SyncStatusVariant.NO_PERMISSION))
            }
        } else {
            eventStatsService.loadEventDatesIfNeeded(eventId)
        }
    }

    override fun onDispose() {
        // No real tear down to do here
    }

    /**
     * Picks a date: selects the event and the date for the event screens, then syncs that date
     * (SyncEventScreen).
     */
    fun selectEventDate(eventDate: EventDateEntity) {
        screenModelScope.launch {
            // If the event or its document is missing, nothing is selected and no navigation
            // happens.
            val document = userService.observeEvent(eventId).first()?.document ?: return@launch
            currentEventState.selectEvent(eventId, eventDate.eventDateId, document.location, document.slug)
            navigation.push(SyncEventScreen())
        }
    }

    fun refresh() {
        // A refresh is only allowed while refreshable is set, which syncEventDates sets from the
        // financial and reporting permission.
        if (!refreshable) return
        screenModelScope.launch {
            mutableLoading.update {
                true
            }
            // Subscriptions are reset from the latest list before the pull, using the same
            // future-only filter as the collector.
            currentEventState.setSubscriptionEventDateIds(eventDates.first()
                .filterNot { it.isPastEvent }
                .map { it.eventDateId })
            try {
                eventStatsService.refreshEventDatesOnPull(eventId)
            } finally {
                // The finally block clears loading even if the pull throws. The merged loading
                // collector can also overwrite this value while the pull runs.
                mutableLoading.value = false
            }
        }
    }
}
