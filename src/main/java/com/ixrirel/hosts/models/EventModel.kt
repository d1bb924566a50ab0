package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigateBackAction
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

    /** The current event and its selected date, under the names the event screen reads. */
    val events = eventsFlow
    val event = activeEventFlow

    /**
     * Pops the screen when the selected date disappears (the Room flow gives null).
     */
    init {
        screenModelScope.launch {
            event.collect {
                if (it == null) {
                    navigation.emit(NavigateBackAction)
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
