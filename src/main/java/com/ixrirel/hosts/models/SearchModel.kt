package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.SearchListingSqlOrder
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.screens.event.SearchTabCallback
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchModel(
    private val eventService: EventService,
    private val userService: UserService,
    audioPlayer: AudioPlayer,
    navigation: NavigationEmitter,
) : CheckInResultModel(eventService, userService, audioPlayer, navigation) {

    /**
     * Starts with an empty query, no sort and the Attendees tab.
     */
    @JvmField
    val queryState: MutableState<SearchState> = mutableStateOf(
        SearchState(false, TextFieldValue(""), null, SearchTabValue.Attendees, false)
    )

    @JvmField
    val attendeesState = MutableStateFlow<List<TicketEntity>>(emptyList())
    val attendees: StateFlow<List<TicketEntity>> = attendeesState

    /** The Orders tab's results. */
    @JvmField
    val filtersState = MutableStateFlow<List<OrderEntity>>(emptyList())
    val filters: StateFlow<List<OrderEntity>> = filtersState

    /** The check-in result shown over the list, and whether it is still held on screen. */
    val sessionState get() = checkInResult
    val busyState get() = loading

    private var searchJob: Job? = null

    init {
        screenModelScope.launch {
            userService
                .observeSettings()
                .collect(StateCollector(this@SearchModel, 0))
        }
        // The first search runs straight away with the initial empty query.
        runSearch()
    }

    /**
     * Cancelling the earlier search means only the latest query's results are written.
     */
    fun runSearch() {
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            // Loading is set before the 500 ms delay, so it shows during the wait.
            queryState.value = queryState.value.copy(loading = true)
            delay(500)

            // The query, tab and sort are read after the delay, so edits made during the wait are
            // the ones searched.
            if (queryState.value.selectedTab == SearchTabValue.Attendees) {
                eventService
                    .searchAttendees(
                        queryState.value.searchQuery.text,
                        queryState.value.sort
                    )
                    .collect(StateCollector(this@SearchModel, 1))
            } else {
                eventService
                    .searchOrders(
                        queryState.value.searchQuery.text,
                        queryState.value.sort
                    )
                    .collect(StateCollector(this@SearchModel, 2))
            }
        }
    }

    fun updateQuery(query: TextFieldValue) = SearchTabCallback(this, 0).invoke(query)

    fun switchToTab(tab: SearchTabValue) = SearchTabCallback(this, 1).invoke(tab)

    /** A tapped attendee is checked in, or out when already in (mode permitting). */
    fun attendeeCheckIn(ticket: TicketEntity) = SearchTabCallback(this, 2).invoke(ticket)

    fun updateSort(sort: SearchListingSqlOrder?) {
        queryState.value = queryState.value.copy(sort = sort)
        runSearch()
    }

    /** Ends the shown check-in result so the next one can be shown. */
    fun advanceTimedSession() = cancelPendingCheck()
}
