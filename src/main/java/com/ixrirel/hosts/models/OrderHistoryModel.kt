/*
 * Holds the order history screen's filters in Compose state and its search results in a flow. Each
 * filter change rewrites the state with copy and then calls restartSearch. restartSearch cancels
 * the running search job and launches runSearch in the model's scope.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.MarkerInterface16
import com.ixrirel.hosts.services.PermissionCategory
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OrderHistoryModel(
    internal val eventService: TicketCheckInProcessor,
    private val navigation: NavigationEmitter,
    userPermissionService: MarkerInterface16
) :
    ScreenModel {

    /**
     * The last launched search; it is kept so the next restart can cancel it, which leaves only
     * one search job launched at a time.
     */
    private var searchJob: Job? = null
    /**
     * Typed as Any and starts as an empty list until a search replaces it.
     */
    internal val mutableResults = MutableStateFlow<Any>(emptyList<Any>())
    val results get() = mutableResults

    val state = mutableStateOf(
        OrderHistoryState(
            loading = false,
            searchQuery = TextFieldValue(),
            selectedTab = OrderHistoryTab.Device,
            sort = null
        )
    )

    /**
     * The cast requires the injected MarkerInterface16 to be a UserPermissionService; any other
     * implementation throws ClassCastException while the model is constructed.
     */
    val ordersPermissionFlow =
        (userPermissionService as UserPermissionService).hasPermission(PermissionCategory.ORDERS)

    override fun onDispose() {

    }

    init {
        // Starts the first search with the opening filters as soon as the model is created.
        restartSearch()
    }

    fun restartSearch() {
        // Cancelling first stops an earlier, slower search from running alongside the new one.
        searchJob?.cancel()
        searchJob = screenModelScope.launch {
            this@OrderHistoryModel.runSearch()
        }
    }

    /** The search text changed: the list is searched again. */
    fun updateSearch(query: TextFieldValue) {
        state.value = state.value.copy(searchQuery = query)
        restartSearch()
    }

    /** This device's orders or all box-office orders. */
    fun selectTab(tab: OrderHistoryTab) {
        state.value = state.value.copy(selectedTab = tab)
        restartSearch()
    }

    /** Newest or oldest completed first. */
    fun toggleSort(sort: OrderHistorySort) {
        state.value = state.value.copy(sort = sort)
        restartSearch()
    }

    /** Back to the opening filters: no search, this device's orders, no chosen sort. */
    fun resetFilters() {
        // All three fields are reset in one copy, so only one search restarts instead of one per
        // field.
        state.value = state.value.copy(searchQuery = TextFieldValue(), selectedTab = OrderHistoryTab.Device, sort = null)
        restartSearch()
    }
}
