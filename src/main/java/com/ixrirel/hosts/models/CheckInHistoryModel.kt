/*
 * Voyager screen model that loads check-in history from the event service into a StateFlow the
 * screen observes, running one search as soon as it is built. searchState holds the query;
 * runSearch reads its current text, while updateState swaps the state and publishes its
 * transactions. Both write _results, so whichever finishes last decides what the screen shows.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.EventService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CheckInHistoryModel(
    internal val eventService: EventService
): ScreenModel {

    internal val _results = MutableStateFlow<CheckInResults>(listOf())
    val results: StateFlow<CheckInResults> = _results

    val searchState = mutableStateOf(CheckInHistoryState(
        searchQuery = TextFieldValue("")
    ))

    /** The state's transactions are the results the screen shows. */
    internal fun updateState(update: (CheckInHistoryState) -> CheckInHistoryState) {
        // The results are published before searchState takes the new value.
        searchState.value = update(searchState.value).also { _results.value = it.transactions }
    }

    init {
        runSearch()
    }

    fun runSearch() {
        screenModelScope.launch {
            // Launched in screenModelScope, so a search still running is cancelled when the model
            // is disposed.
            _results.value = eventService.searchCheckInHistory(searchState.value.searchQuery.text)
        }
    }

    override fun onDispose() {

    }
}
