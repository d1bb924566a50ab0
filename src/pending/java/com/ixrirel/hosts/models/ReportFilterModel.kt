package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.navigation.Navigation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Holds the filter screen state and writes the chosen ticket type or group filters for the current
 * event and user.
 */
internal class ReportFilterModel(
    private val userService: UserService,
    private val eventService: EventService,
    private val reportFilterService: ReportFilterService,
    private val navigation: Navigation,
    private val state: MutableState<ReportFilterState>
) : ScreenModel {

    private suspend fun restoreSavedFilters() {
    }

    init {
        // One flag is shared with the event collector so it persists across every emission of the
        // current-event flow.
        val initialised = Ref.BooleanRef()
        screenModelScope.launch {
            eventService
                .observeCurrentEvent()
                .collect(ReportFilterCollector(this@ReportFilterModel, initialised))
        }
        // The user is observed in its own coroutine because collect suspends until its flow
        // completes, so this cannot follow the event collection.
        screenModelScope.launch {
            userService.observeUser()
                .collect(StateFlowCollector(this@ReportFilterModel, 14))
        }
    }

    fun apply() {
        screenModelScope.launch {
            if (state.value.selectedTab == ReportFilterTabValue.TicketTypes) {
                // With every ticket type selected, an empty filter list is saved.
                val idsToSave =
                    if (state.value.selectedTicketTypeIds.size == state.value.ticketTypes.size) {
                        emptyList()
                    } else {
                        state.value.selectedTicketTypeIds
                    }

                // Event and user ids are read at the moment of saving, not taken from the
                // collected flows.
                reportFilterService.replaceAndSaveTicketTypeFilters(
                    eventId = reportFilterService.eventService.currentEventId(),
                    userId = reportFilterService.userService.currentUserId(),
                    ticketTypeIds = idsToSave
                )
            } else {
                // Group ids are saved exactly as selected; unlike ticket types, a full selection
                // is not reduced to an empty list.
                reportFilterService.replaceAndSaveGroupFilters(
                    eventId = reportFilterService.eventService.currentEventId(),
                    userId = reportFilterService.userService.currentUserId(),
                    groupIds = state.value.selectedReportingGroupIds
                )
            }
            // Reached only after the save call returns, so the screen closes once the filters have
            // been written.
            navigation.dismiss()
        }
    }
}
