/*
 * Waits half a second, then copies the attendee's current check-in flag into the given state
 * holder.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.runtime.MutableState
import com.ixrirel.hosts.db.TicketEntity
import kotlinx.coroutines.delay

suspend fun checkInDebounce(
    attendee: TicketEntity,
    debouncedCheckIn: MutableState<Boolean>,
) {
    delay(500L)
    debouncedCheckIn.value = attendee.isCheckedIn
}
