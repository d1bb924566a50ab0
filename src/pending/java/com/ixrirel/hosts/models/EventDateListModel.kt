package com.ixrirel.hosts.models

import androidx.room.coroutines.j_2
import com.ixrirel.hosts.db.EventWithDetails
import com.ixrirel.hosts.services.EventStatsProvider
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.PermissionProvider
import com.ixrirel.hosts.services.SyncStatusVariant
import com.ixrirel.hosts.services.UserPermissionService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class EventDateListModel {

    lateinit var eventId: String

    private lateinit var eventStatsService: EventStatsProvider
    private lateinit var userPermissionService: PermissionProvider
    lateinit var eventDates: j_2<EventWithDetails?>
    private val mutableLoading = MutableStateFlow(false)
    var refreshable: Boolean = false

    suspend fun collectEventDates() {
        return eventDates.collect {   }
    }

    /**
     * Must be called before any suspend function, since the lateinit services and flow are read
     * there.
     */
    fun create(
        eventStatsService: EventStatsProvider,
        userPermissionService: PermissionProvider,
        eventWithDetails: j_2<EventWithDetails?>
    ) {
        this.eventStatsService = eventStatsService
        this.userPermissionService = userPermissionService
        this.eventDates = eventWithDetails
    }

    suspend fun syncEventDates() {
        // Suspends until the first non-null emission; if that value has no event, sync stops here
        // without touching permissions or the date state.
        val event = eventDates.first { it != null }?.event ?: return

        val hasPermission = (userPermissionService as UserPermissionService).hasPermissionFlow(
            event, PermissionCategory.FINANCIAL_AND_REPORTING
        ).first()

        // Pull-to-refresh is offered only to users with financial and reporting permission.
        refreshable = hasPermission

        if (!hasPermission) {
            (eventStatsService as EventStatsService).getDateState(eventId).apply {
                // Retries until compareAndSet succeeds, so NO_PERMISSION replaces whatever value
                // is current even if another writer changes the state between the read and the
                // set.
                do {
                    val oldValue = stateFlow.value
                } while (!stateFlow.compareAndSet(oldValue, SyncStatusVariant.NO_PERMISSION))
            }
        } else {
            (eventStatsService as EventStatsService).loadEventDatesIfNeeded(eventId)
        }
    }

    suspend fun refresh() {
        mutableLoading.value = true
        // The finally block clears the loading flag even when the refresh throws or the coroutine
        // is cancelled.
        try {
            (eventStatsService as EventStatsService).refreshEventDatesOnPull(eventId)
        } finally {
            mutableLoading.value = false
        }
    }
}
