package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.ixrirel.hosts.db.TicketEntity
import cafe.adriel.voyager.navigator.Navigator

/**
 * Builds a LazyColumn scope for an attendee list.
 *
 * @param attendees          The current list of attendees to display.
 * @param originalAttendee   The attendee shown above the list; the attendee rows are only added when it is non-null.
 * @param navigator          Navigator handed to the destination item.
 */
fun LazyListScope.attendees(
    attendees: List<TicketEntity>,
    originalAttendee: TicketEntity?,
    navigator: Navigator,
) {
    // The selected attendee and destination items are always added, even when originalAttendee is
    // null.
    item {
        SelectedAttendee(originalAttendee)
    }
    item {
        Destination(originalAttendee, navigator)
    }

    // With no original attendee, the attendee rows are left out.
    if (originalAttendee != null) {
        items(attendees) {
            TicketRowContent(it)
        }
    }
}

/**
 * Handles the result of sending an email: clears the sending flag, then calls [onSent] on success
 * or stores the failure message.
 */
fun sendEmailResultHandler(
    sending: MutableState<Boolean>,
    onSent: () -> Unit,
    errorMessage: MutableState<String?>,
): (Result<Unit>) -> Unit = { result ->
    sending.value = false
    val error = result.exceptionOrNull()
    if (error == null) {
        // The flag is already cleared before onSent runs, so onSent may start another send.
        onSent()
    } else {
        // A failure with a null message falls back to a fixed text.
        errorMessage.value = error.message ?: "Failed to send email"
    }
}
