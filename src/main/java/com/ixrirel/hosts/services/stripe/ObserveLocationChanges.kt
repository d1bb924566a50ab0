/*
 * Watches the selected-event flow and calls a handler when the selection moves from one event to a
 * different one. scan pairs each emission with the one before it, starting from (null, null).
 */
package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.state.SelectedEvent
import kotlinx.coroutines.flow.scan
import logging.AppLogger

/**
 * Pairs each selected event with the one before it and reports a change of event
 * to [onLocationChanged].
 */
internal suspend fun StripeLocationHandler.observeLocationChanges(onLocationChanged: suspend (OldLocation: String, NewLocation: String) -> Unit) {
    currentEventState
        .selectedEventFlow
        .scan<SelectedEvent?, Pair<SelectedEvent?, SelectedEvent?>>(Pair(null, null)) { (_, newLocation), event ->
            Pair(newLocation, event)
        }
        .collect { (oldLocation, newLocation) ->
            val locationId = oldLocation?.location
            when {
                // Nothing is reported on the first selection or when the selection is cleared. It
                // is also skipped when the previous event had no location.
                locationId == null || oldLocation == null || newLocation == null -> return@collect
                oldLocation.eventId != newLocation.eventId -> {
                    // The handler receives the old and new event ids, not location values.
                    onLocationChanged(oldLocation.eventId, newLocation.eventId)
                    AppLogger.info(logger, "StripeTerminal: Changing location from ${oldLocation.eventId} to ${newLocation.eventId}")
                }
            }
        }
}
