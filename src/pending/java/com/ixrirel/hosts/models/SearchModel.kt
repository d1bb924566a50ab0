package com.ixrirel.hosts.models

import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchModel(
    private val eventService: EventService,
    private val userService: UserService,
    private val queryState: MutableState<SearchState>
) : ScreenModel {

    init {
        screenModelScope.launch {
            userService
                .observeUser()
                .collect(StateCollector(this@SearchModel, 0))
        }
    }

    /**
     * Each call starts a new coroutine, and earlier searches are not cancelled, so several
     * collections can run at once.
     */
    fun runSearch() {
        screenModelScope.launch {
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
}
