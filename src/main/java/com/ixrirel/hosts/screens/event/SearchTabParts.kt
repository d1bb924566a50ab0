package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.components.CheckInButton

/*
 * The pieces of the search tab (SearchTab, AttendeeCheckInList) that they call and no file
 * declares, written from their calls.
 */

/** The space under the search tab's check-in result, above the tab bar. */
val bottomButtonPadding = 8.dp

/**
 * One attendee of the search: name and ticket type (a tap opens the attendee's details on
 * [navigator]) and the check-in button, which the check-in mode allows only in its direction.
 * [allowSwap] is what the search tab passes from SearchState.disableAttendeeListCheckIn: when set,
 * the row has no button.
 */
@Composable
fun AttendeeRow(attendee: TicketEntity, checkInOrOut: (TicketEntity) -> Unit, allowSwap: Boolean, checkInMode: CheckInMode, navigator: Navigator?) {
    Row(
        Modifier.fillMaxWidth().clickable { AttendeeNavigationAction(navigator, attendee, 1).invoke() }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(attendee.fullName, style = MaterialTheme.typography.titleSmall)
            Text("${attendee.ticketTypeName} · ${attendee.orderName}", style = MaterialTheme.typography.bodySmall)
        }
        if (!allowSwap) {
            val enabled = when (checkInMode) {
                CheckInMode.CheckInOnly -> !attendee.isCheckedIn
                CheckInMode.CheckOutOnly -> attendee.isCheckedIn
                CheckInMode.CheckInAndOut -> true
            }
            CheckInButton({ checkInOrOut(attendee) }, attendee, enabled, Modifier.weight(0.6f))
        }
    }
    HorizontalDivider()
}
