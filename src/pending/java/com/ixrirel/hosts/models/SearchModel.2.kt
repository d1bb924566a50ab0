package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class SearchModel(
    private val eventService: EventService,
    private val userService: UserService,
    audioPlayer: AudioPlayer,
    navigation: NavigationEmitter,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation) {

    private val _attendees = MutableStateFlow<List<Attendee>>(emptyList())
    val attendees: StateFlow<List<Attendee>> = _attendees

    private val _filters = MutableStateFlow<List<AttendeeTicketFilter>>(emptyList())
    val filters: StateFlow<List<AttendeeTicketFilter>> = _filters

    /**
     * Starts with an empty query, no selected filter and the Attendees tab.
     */
    val state: MutableState<SearchState> = mutableStateOf(
        SearchState(false, TextFieldValue(""), null, SearchTabValue.Attendees, false)
    )

    private var searchJob: Job? = null

    init {
        // The first search runs straight away with the initial empty query and no filter.
        runSearch()
        screenModelScope.launch {
            // Only the first filters value is checked, so this re-search can happen at most once.
            filters.take(1).collect { fs ->
                val checkIn = fs.find { ef -> ef.type == AttendeeReportingFilterType.CheckInStatus }
                if (checkIn?.value == AttendeeTicketFilterValue.NOT_CHECKED_IN && state.value.query.text.isEmpty()) {
                    // The wait lets the search started above finish before a second one runs.
                    delay(500)
                    runSearch()
                }
            }
        }
    }

    fun runSearch() {
        // Cancelling the earlier job means only the latest call writes results, and the 300 ms
        // delay debounces rapid typing.
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            delay(300)
            val filtersJson = state.value.selectedFilter?.let { Json.encodeToString(AttendeeTicketFilter.serializer(), it) }
            val res = eventService.searchAttendees(state.value.query.text, filtersJson, state.value.focusedEventId)
            _attendees.value = res
            state.value = state.value.copy(
                done = res.isNotEmpty() && (state.value.query.text.isNotEmpty() || state.value.selectedFilter != null),
            )
        }
    }
}
