package com.ixrirel.hosts.models

/**
 * Collects a reactive Room Flow for the current search query. Room observes the
 * tickets, checkInTransactions and orders tables, so any change to them makes
 * this Flow re-emit a fresh list into the state.
 */
private suspend fun CheckInHistoryModel.runSearch() {
    val query = searchState.value.searchQuery.text
    // collect never returns while the Flow stays active, so this suspends until the caller's scope
    // is cancelled.
    eventService.getCheckedInTransactionsFlow(query).collect { transactions ->
        updateState { it.copy(apiCalled = true, transactions = transactions) }
    }
}
