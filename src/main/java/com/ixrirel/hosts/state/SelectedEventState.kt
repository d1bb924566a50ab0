/*
 * Keeps the current event selection, a secondary selection, the followed event date ids and a
 * loading flag as StateFlows. selectEvent replaces the whole selection and then clears the
 * secondary one, so a secondary value must be set after it. The getters read the current value and
 * throw IllegalStateException until an event is selected.
 */
package com.ixrirel.hosts.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectedEventState {

    val selectedEvent = MutableStateFlow<SelectedEvent?>(null)
    /**
     * Read-only view of selectedEvent for observers; writers use selectEvent or the public mutable
     * flow.
     */
    val selectedEventFlow = selectedEvent.asStateFlow()

    val secondarySelection = MutableStateFlow<Any?>(null)
    val secondarySelectionFlow: StateFlow<Any?> = secondarySelection.asStateFlow()

    /** The dates of the event on screen that have not ended (EventDateListModel), which the app keeps following. */
    val subscriptionEventDateIds = MutableStateFlow<List<String>>(emptyList())
    val loading = MutableStateFlow(false)

    fun setSubscriptionEventDateIds(eventDateIds: List<String>) {
        // Replaces the list wholesale; StateFlow skips emitting when the new list equals the old
        // one.
        subscriptionEventDateIds.value = eventDateIds
    }

    fun getSelectedEvent() = selectedEvent.value

    fun getEventDateId(): String {
        return getSelectedEvent()?.eventDateId ?: throw IllegalStateException("selectedEvent has not been initialised")
    }

    fun getEventId(): String {
        return getSelectedEvent()?.eventId ?: throw IllegalStateException("selectedEvent has not been initialised")
    }

    fun getLocation(): String {
        return getSelectedEvent()?.location ?: throw IllegalStateException("selectedEvent has not been initialised")
    }

    fun selectEvent(
        eventId: String,
        eventDateId: String,
        location: String,
        slug: String,
    ) {
        selectedEvent.value = SelectedEvent(
            eventId = eventId,
            eventDateId = eventDateId,
            location = location,
            slug = slug,
        )
        // Clear any sub selection when selecting an event
        secondarySelection.value = null
    }

}
