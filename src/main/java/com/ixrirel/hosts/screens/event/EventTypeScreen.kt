package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.state.SelectedEventState
import kotlinx.coroutines.flow.flowOf
import org.koin.compose.koinInject

/**
 * The settings screen's "event types" (SettingsScreen pushes it; no file declares it): the ticket
 * types of the selected event as the events sync stored them, with those not on sale marked.
 */
class EventTypeScreen : Screen {
    @Composable
    override fun Content() {
        val userService = koinInject<UserService>()
        val eventId = koinInject<SelectedEventState>().getSelectedEvent()?.eventId
        val event by remember(eventId) { eventId?.let { userService.observeEvent(it) } ?: flowOf(null) }.collectAsState(null)
        Column(Modifier.padding(24.dp)) {
            Text(event?.name ?: "No event selected")
            event?.document?.ticketTypes?.filterNot { it.deleted }?.forEach { type ->
                Text(if (type.disabled) "${type.name} (off sale)" else type.name)
            }
        }
    }
}
