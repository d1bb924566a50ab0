/*
 * Renders the body of a scan-result sheet from one attendee state and a set of action callbacks.
 * Every call shows the result summary. Unless the state is paused, it also lays out a full-width
 * column with scrolling details above the action buttons. The class keeps no state of its own; its
 * five callbacks and the check-in mode are handed unchanged to ActionButtons.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.TimedSessionBase

class ModalSheetContent(
    val attendeeState: TimedSessionBase,
    val onConfirm: () -> Unit,
    val checkInMode: CheckInMode,
    val onDismiss: () -> Unit,
    val onEdit: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val attendeeState = this@ModalSheetContent.attendeeState
        EventComposables.ScanResultItem(state = attendeeState)
        // A paused state shows only the summary above, so details and buttons are left out and
        // none of the callbacks are wired up.
        if (!attendeeState.isPaused) {
            Column(
                modifier =
                    androidx.compose.foundation.layout.g_2.u(
                        Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.surface),
                    ),
            ) {
                // Details scroll inside the sheet while the action buttons stay below them.
                Box(
                    modifier =
                        Modifier
                            .weight(1f, fill = false)
                            .verticalScroll(rememberScrollState()),
                ) {
                    EventComposables.ScanResultDetails(state = attendeeState)
                }
                // Unweighted, so the Column measures it before the weighted details box; the
                // buttons keep their full height and the details get what remains.
                EventComposables.ActionButtons(
                    state = attendeeState,
                    onConfirm = onConfirm,
                    checkInMode = checkInMode,
                    onDismiss = onDismiss,
                    onEdit = onEdit,
                    onCancel = onCancel,
                    onRetry = onRetry,
                )
            }
        }
    }
}
