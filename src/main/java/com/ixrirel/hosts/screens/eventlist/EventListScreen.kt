/*
 * Voyager screen that obtains an EventListModel from Koin and renders the stateless
 * EventListScreen composable, passing it the model's flows as Compose state and its methods as
 * callbacks.
 */
package com.ixrirel.hosts.screens.eventlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel

import com.ixrirel.hosts.models.EventListModel

class EventListScreen : Screen {
    @Composable
    override fun Content() {
        // Inside `with`, the model's members are in scope, so each `::` callback below is bound to
        // this one model instance.
        with(koinScreenModel<EventListModel>()) {
            val dashboardStats by eventStats.collectAsState()
            val isSearching by searchingFlow.collectAsState()
            val state = state.value

            EventListScreen(
                state = state,
                events = events,
                dashboardStats = dashboardStats,
                isSearching = isSearching,
                onRefresh = ::refresh,
                onSearchQueryChange = ::updateSearch,
                onSelectedTabChange = ::updateTabSelection,
                onEventClick = ::goToEvent,
                onGetAccessClick = ::goToGetEventAccess,
                buttons = {
                    PageOptionsMenu(settingsVisible.collectAsState().value) {
                        // Writes the menu's new visibility back into the model's flow, which the
                        // `collectAsState` call above reads on recomposition.
                        settingsVisible.value = it
                    }
                }
            )
        }
    }
}
