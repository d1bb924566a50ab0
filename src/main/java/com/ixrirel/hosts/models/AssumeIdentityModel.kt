/*
 * Searches users through the admin service and exposes the results, the query text and a searching
 * flag to the screen. Each runSearch call cancels the previous search job, so only the latest
 * query can write the list; a search with an empty query runs once at construction.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.AdminService
import com.ixrirel.hosts.services.AssumedUser
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger

class AssumeIdentityModel(
    internal val adminService: AdminService,
    internal val loggedInUserState: LoggedInUserState,
    internal val navigation: NavigationEmitter
) : ScreenModel {
    internal val logger = AppLogger("AssumeIdentityModel")
    val users = MutableStateFlow(emptyList<AssumedUser>())
    /**
     * userList and users are the same flow, and isLoading likewise returns the searching state.
     */
    val userList = users
    val searchQuery = MutableStateFlow(TextFieldValue(""))
    val loading = mutableStateOf(false)
    val searching = mutableStateOf(false)
    internal val isLoading get() = searching
    internal val hasError = mutableStateOf(false)
    private var searchJob: Job? = null

    init {
        runSearch()
    }

    fun runSearch() {
        searchJob?.cancel()

        searchJob = screenModelScope.launch {
            val query = searchQuery.value.text.trim()

            // A trimmed query of one or two characters, such as "ab", is skipped and leaves the
            // list as it was; an empty query still searches.
            if (query.isNotEmpty() && query.length < 3) {
                return@launch
            }

            try {
                searching.value = true
                // On failure only a log line is written and the previous results stay.
                adminService.searchUsers(query).onSuccess { response ->
                    users.update { response }
                }.onFailure {
                    logger.error("Error searching for users")
                }
            } catch (e: Exception) {
                logger.error("Error searching for users ${e.message}")
            } finally {
                // Runs after success, failure and exception alike.
                searching.value = false
            }
        }
    }

    override fun onDispose() {

    }
}
