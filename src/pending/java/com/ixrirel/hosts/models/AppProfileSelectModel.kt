package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AppProfileSelectModel(
    private val eventService: TicketCheckInProcessor,
    private val currentEventState: SelectedEventState,
    private val navigation: NavigationEmitter,
    private val mode: AppProfileSelectMode
) : ScreenModel {
    /**
     * Starts null until the init coroutine publishes an empty state, so null means not yet
     * started.
     */
    val state = MutableStateFlow<AppProfileSelectState?>(null)
    val stateView: StateFlow<AppProfileSelectState?> = state.asStateFlow()

    val currentEvent = currentEventState.secondarySelectionFlow

    init {
        screenModelScope.launch {
            // An empty state is published before the first collect, so the screen can leave the
            // null state before profiles arrive.
            val newState = AppProfileSelectState(listOf(), listOf(), null, listOf())
            state.update { newState }

            eventService.getCheckInProfiles().collect {
                // The selected event is read once per emission, so changing selection alone does
                // not regroup until profiles emit again.
                val event = currentEvent.first()
                val profiles = it
                    .groupBy { it.eventId }
                    .mapValues {
                        // Sorting ascending then reversing gives the most recently used profile
                        // first within each event.
                        it.value.sortedBy { it.lastUsedAt }.reversed()
                    }

                // Profiles for the selected event; empty when no event is selected or it has no
                // profiles.
                val eventProfiles = profiles[event?.id] ?: emptyList()
                val availableEvents = profiles
                    .filterNot { it.key == event?.id }
                    .mapValues {
                        it.value.sortedBy { it.lastUsedAt }.reversed()
                    }
                    .entries
                    .map {
                        // A missing event still yields a group, with empty strings for name, dates
                        // and image.
                        val event = eventService.getEvent(it.key)
                        CheckInProfileGroup(
                            event?.eventName ?: "",
                            event?.startDate ?: "",
                            event?.startTime ?: "",
                            event?.imageUrl?.large ?: "",
                            it.value,
                        )
                    }.sortedBy { it.startDate }

                state.update {
                    AppProfileSelectState(eventProfiles, availableEvents, event, profiles)
                }
            }
        }
    }

    override fun onDispose() {

    }
}
