/*
 * Renders the check-ins for an event as a vertical list of tappable rows. CheckInsContent collects
 * the StateFlow into Compose state and hands each CheckInWithTicket to CheckInTicketContent, which
 * lays out one row from the check-in's ticket. Tapping a row uses ClickAction kind 1 to push the
 * attendee details screen for that ticket onto the current navigator.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.db.CheckInWithTicket
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.add_attendees_event
import resources.no_checkin_list
import resources.order
import resources.ticket_type

@Composable
fun CheckInsContent(
    checkInsState: StateFlow<List<CheckInWithTicket>>,
    modifier: Modifier = Modifier
) {
    // The empty list is the initial value, so the first frame can show the empty state until the
    // flow's value is collected.
    val checkIns by checkInsState.collectAsState(emptyList())

    // The refresh indicator is fixed off here; the subtitle suggests adding attendees when there
    // are no check-ins.
    com.ixrirel.hosts.ui.components.ContentWithEmptyState(
        refreshing = false,
        isEmpty = checkIns.isEmpty(),
        emptyIcon = {},
        emptyTitle = Res.string.no_checkin_list,
        emptySubtitle = Res.string.add_attendees_event
    ) {

        // Rows follow the list's order, one row per check-in, duplicates included.
        checkIns.forEach { checkIn ->
            CheckInTicketContent(checkIn)
        }
    }
}

@Composable
fun CheckInTicketContent(checkInWithTicket: CheckInWithTicket) {
    // Throws if no navigator is provided further up the composition, so this row must be composed
    // inside a Voyager navigator.
    val navigator = LocalNavigator.currentOrThrow

    Surface(
        onClick = remember(navigator, checkInWithTicket.ticket) {
            ClickAction(1, navigator, checkInWithTicket.ticket)
        },
        modifier = Modifier.fillMaxWidth(),
        color = Color.Transparent
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name is first and last name joined by one space, e.g. "Ann" and "Lee" give
                // "Ann Lee"; weight(1f) lets it take the leftover width, keeping the quantity
                // badge at the row's end.
                Text(
                    text = checkInWithTicket.ticket.firstname + " " + checkInWithTicket.ticket.lastname,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f)
                )
                TicketNumberWithBadge(
                    qty = checkInWithTicket.ticket.qty
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The order row shows orderRowId as plain text, e.g. 42 shows as "42".
            DetailRow(
                label = stringResource(Res.string.order),
                value = checkInWithTicket.ticket.orderRowId.toString()
            )

            Spacer(modifier = Modifier.height(8.dp))

            DetailRow(
                label = stringResource(Res.string.ticket_type),
                value = checkInWithTicket.ticket.ticketName
            )
        }
    }
}
