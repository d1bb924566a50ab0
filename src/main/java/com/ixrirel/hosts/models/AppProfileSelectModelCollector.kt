package com.ixrirel.hosts.models

import kotlinx.coroutines.flow.update

// Keeps the model's state in step with the current event.
internal suspend fun AppProfileSelectModel.collectCurrentEvent() {
    // Suspends for as long as the event flow runs; each emission replaces only currentEvent.
    eventService.observeCurrentEvent().collect { newEvent ->
        _state.update { currentState ->
            currentState.copy(currentEvent = newEvent)
        }
    }
}
