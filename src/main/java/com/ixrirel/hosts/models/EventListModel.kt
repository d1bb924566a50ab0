package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.screens.event.RedeemEventAccessScreen
import com.ixrirel.hosts.screens.eventlist.EventDateListScreen
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.services.LoadedState
import com.ixrirel.hosts.services.SyncState
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventListModel(
    internal val userService: UserService,
    private val eventsSyncService: EventsSyncService,
    internal val authService: AuthService,
    internal val navigation: NavigationEmitter,
    private val currentEventState: SelectedEventState,
    private val loggedInUserState: LoggedInUserState,
    internal val eventStatsService: EventStatsService,
) : ScreenModel {

    /**
     * Holds the latest search so that runSearch can cancel it. It is null until the first search.
     */
    private var searchJob: Job? = null

    // State for UI
    private val _events = MutableStateFlow<List<EventItem>>(emptyList())

    // Combined state for loading, search query and selected tab
    val state : MutableState<EventListState> =
        mutableStateOf(
            EventListState(
                loading = false,
                searchQuery = TextFieldValue("", selection = TextRange(0)),
                selectedTab = EventTabValue.Upcoming
            )
        )

    /**
     * Kept apart from state.loading, which only logout sets. Consumers must watch the two
     * separately.
     */
    internal val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    /**
     * Stats keyed by an Int id, exposed directly from the service's flow. This model never writes
     * to it.
     */
    val eventStats: StateFlow<SyncState> = eventStatsService.listStatsFlow

    internal val searching = MutableStateFlow(false)
    val searchingFlow = searching.asStateFlow()

    init {
        // Initial search to populate the UI
        runSearch()

        // Start observing for events
        screenModelScope.launch {
            observeEvents()
        }

        // Observe stats for fetched events
        screenModelScope.launch {
            observeStats()
        }

    }

    override fun onDispose() {
        // Sync is stopped only here, so it keeps running for as long as this screen model is
        // alive.
        eventsSyncService.stopSync()
    }

    fun logout() {
        // The loading flag is set synchronously, before the coroutine starts, so the UI shows
        // progress at once. It is set through state, not the separate loading flow.
        state.value = state.value.copy(loading = true)
        screenModelScope.launch {
            performLogout()
        }
    }

    fun refresh() {
        screenModelScope.launch {
            performRefresh()
        }
    }

    fun runSearch() {
        // Cancel previous search job if it exists
        searchJob?.cancel()

        // Only one search runs at a time: the previous job is cancelled first, so a slower earlier
        // search cannot overwrite the result of a newer one.
        searchJob = screenModelScope.launch {
            performSearch()
        }
    }


    /**
     * The events of the selected tab matching the search, newest search result first replaces the
     * old; the page (EventListPreviews.EventListScreen) collects it as the MutableStateFlow it is.
     */
    internal val searchResults get() = _events
    val events: MutableStateFlow<List<EventItem>> get() = _events

    /** Whether the page options menu is open; the screen writes it directly. */
    val settingsVisible = MutableStateFlow(false)

    private suspend fun performSearch() = runSearchDebounced()

    /**
     * The stats follow the fetched events: loaded once, and again when a fetched event has none
     * (another user's list after an assumed identity, or an event whose access was just granted).
     */
    private suspend fun observeStats() {
        _events.collect { events ->
            val loaded = (eventStats.value as? LoadedState)?.stats
            if (loaded != null && events.any { it.event._id !in loaded }) eventStatsService.performListLoad() else loadEventList()
        }
    }

    private suspend fun performRefresh() {
        runSearch()
        refreshEventList()
    }

    private suspend fun performLogout() = logoutAndShowLogin()

    /**
     * The events sync keeps running while the list shows: each new sync state (a pass finished,
     * an update pulled in) searches again so the list follows the database.
     */
    private suspend fun observeEvents() = withContext(Dispatchers.Default) {
        // Collected off the main thread: a pass's progress and its Complete follow each other
        // closely, and a busy main thread that saw only the Complete (equal to the last pass's, so
        // not emitted again) would not search again.
        eventsSyncService.lastSyncStateFlow.drop(1).collect { runSearch() }
    }

    fun updateSearch(query: TextFieldValue) {
        state.value = state.value.copy(searchQuery = query)
        runSearch()
    }

    fun updateTabSelection(tab: EventTabValue) {
        if (tab == state.value.selectedTab) return
        state.value = state.value.copy(selectedTab = tab)
        runSearch()
    }

    /** Opens the event's dates (EventDateListScreen) for the tab the event was picked on. */
    fun goToEvent(event: EventItem) {
        logger.info("Event ${event.event._id} selected on tab ${state.value.selectedTab}")
        navigation.push(EventDateListScreen(event.event._id, state.value.selectedTab))
    }

    /** Opens the scanner that redeems another host's event access code (ui/NavigatorAction kind 7). */
    fun goToGetEventAccess() {
        navigation.push(RedeemEventAccessScreen())
    }

    private val logger = AppLogger("EventListModel")
}
