/*
 * Removes the custom QR code link from one attendee's ticket through the event service, keeping
 * the model's disassociating flag raised while the call runs.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.SnackbarManager
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import resources.Resources
import resources.error_something_went_wrong

internal class AttendeeDisassociation(
    private val model: AttendeeDetailsModel,
    private val attendee: TicketEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Raised before the call so the UI can show progress; the finally block lowers it after
        // both success and failure.
        model.disassociating.value = true
        try {
            model.eventService4.disassociateCustomQrCode(
                attendee = attendee
            )
        } catch (
            exception: Exception
        ) {
            // Any Exception is logged and shown as a generic snackbar rather than rethrown.
            model.logger.error(
                message = "Failed to disassociate custom QR code",
                throwable = exception
            )
            SnackbarManager.showSimple(
                message = getString(Resources.string.error_something_went_wrong)
            )
        } finally {
            model.disassociating.value = false
        }
    }
}
