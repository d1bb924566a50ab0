/*
 * Shows one event's dates for a tab. It gets a screen model from Koin, keyed by the event id and
 * tab, and reads its selected date, event and loading state as Compose state. These go into
 * eventScreenContent along with refresh and selection callbacks.
 */
package com.ixrirel.hosts.screens.eventlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.EventDateListModel
import com.ixrirel.hosts.models.EventTabValue
import org.koin.core.parameter.parametersOf

data class EventDateListScreen(
    val eventId: String,
    val tab: EventTabValue
) : Screen {

    @Composable
    override fun Content() {
        // The parameters are passed in the order eventId, then tab.
        koinScreenModel<EventDateListModel>(parameters = { parametersOf(eventId, tab) }).run {
            val selectedDate = mutableSelectedDate.collectAsState().value

            eventScreenContent(
                selectedEvent = selectedDate,
                eventDao = selectedEvent.collectAsState().value,
                isLoading = loading.collectAsState().value,
                onRefresh = this::refresh,
                onSelectedEventChanged = { selectedEvent.value = it },
                onEventDeleted = { refresh() },
                showDateToggle = tab == EventTabValue.Past
            ) {
                // Gets the date collected during this composition.
                EventDateSelectionScreen(selectedDate)
            }
        }
    }
}
