/*
 * Marks the state as loading, waits half a second, then collects search results for the selected
 * tab and clears loading on each emission.
 */
package com.ixrirel.hosts.models

import kotlinx.coroutines.delay

internal suspend fun EventListModel.runSearchDebounced() {
    this.state.value = this.state.value.copy(loading = true)

    // The query and tab are read after this wait, so edits made during it are used.
    delay(500)

    val searchTerm = this.state.value.searchQuery.text
    val flow = if (this.state.value.selectedTab == EventTabValue.Upcoming) {
        this.userService.searchEventsWithDatesInTheFuture(searchTerm)
    } else {
        this.userService.searchEventsWithDatesInThePast(searchTerm)
    }

    // Loading stays true until the flow's first emission, and this call suspends for as long as
    // the flow keeps emitting.
    flow.collect {
        this.searchResults.value = it
        this.state.value = this.state.value.copy(loading = false)
    }
}
