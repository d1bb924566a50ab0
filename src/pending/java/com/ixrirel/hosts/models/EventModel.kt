package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch

class EventModel(
    private val ordersSyncService: OrdersSyncService,
    eventService: EventService,
    private val navigation: NavigationEmitter,
    private val currentEventState: SelectedEventState,
) :
    ScreenModel {

    // In-memory model to derive state
    private val eventsFlow = eventService.observeCurrentEvent()
    /**
     * Date selection for the current event, watched in init to decide when to pop this screen.
     */
    private val activeEventFlow = eventService.observeCurrentEventDates()

    val eventsState = IndexedFlow(eventsFlow, 1)
    val activeEventState = IndexedFlow(activeEventFlow, 2)

    /**
     * Pops the screen when the active dates resolve to null or Failure; Loading emissions are
     * ignored.
     */
    init {
        screenModelScope.launch {
            activeEventState.merge().collect {
                if (it is UseCaseResult.Loading) {
                    return@collect
                }
                if (it == null || it is UseCaseResult.Failure) {
                    navigation.emit(NavAction.Pop)
                }
            }
        }
    }

    /**
     * Leaving the screen stops order sync and clears both the primary and the secondary event
     * selection.
     */
    override fun onDispose() {
        ordersSyncService.stopSync()
        currentEventState.selectedEvent.value = null
        currentEventState.secondarySelection.value = null
    }

}
