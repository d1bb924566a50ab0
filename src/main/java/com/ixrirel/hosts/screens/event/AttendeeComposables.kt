/*
 * Renders the event's attendees as a scrollable check-in list, and falls back to an empty-state
 * view when the list is empty. The list is read from a StateFlow. Each row receives the check-in
 * callback, the swap flag, the check-in mode and the parent navigator, so rows can act and
 * navigate.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.components.EmptyStateView
import kotlinx.coroutines.flow.StateFlow
import app.resources.Res
import app.resources.no_attendees_title

/**
 * Static local with no default value, so reading it outside a provider throws.
 */
val AttendeesLocal = staticCompositionLocalOf<List<TicketEntity>> { error("No attendee list provided") }

@Composable
fun AttendeeCheckInList(
    attendeesFlow: StateFlow<List<TicketEntity>>,
    checkInOrOut: (TicketEntity) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    allowSwap: Boolean,
    checkInMode: CheckInMode,
) {
    // currentOrThrow fails outside a navigator; rows receive its parent, not the current
    // navigator.
    val navigator = LocalNavigator.currentOrThrow.parent
    // Recomposes whenever the flow emits a new list.
    val items = attendeesFlow.collectAsState(emptyList()).value

    EmptyStateView(
        enabled = enabled,
        empty = items.isEmpty(),
        emptyIcon = { Icon(Icons.Default.Person, contentDescription = null) },
        emptyTitle = Res.string.no_attendees_title,
    ) {
        LazyColumn(modifier.fillMaxWidth()) {
            // One row per ticket, all sharing the same callbacks and settings.
            items(items) { attendee ->
                AttendeeRow(
                    attendee = attendee,
                    checkInOrOut = checkInOrOut,
                    allowSwap = allowSwap,
                    checkInMode = checkInMode,
                    navigator = navigator,
                )
            }
        }
    }
}
