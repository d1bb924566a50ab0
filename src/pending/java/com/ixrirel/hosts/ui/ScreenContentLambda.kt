/*
 * Packs many screen fragments into one composable lambda class. caseId picks the fragment, and
 * onCaseId carries its single untyped argument, which invoke casts to the type that case expects.
 * A mismatched pair fails with a ClassCastException only when it is composed. Cases 0 to 12 are
 * fixed fragments; any other id treats the argument as a composable and runs it directly.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInWithTicket
import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.models.EventListModel
import com.ixrirel.hosts.ui.components.ButtonHeight
import com.ixrirel.hosts.ui.components.InfoRow
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.util.formatDateTime
import kotlinx.coroutines.flow.StateFlow
import models.AdditionalFieldEntry
import org.jetbrains.compose.resources.stringResource
import org.publicvalue.multiplatform.qrcode.c_2
import resources.Res
import resources.action_label
import resources.email
import resources.mobile
import resources.order_date
import resources.organisation

internal class ScreenContentLambda(private val onCaseId: Any?, private val caseId: Int) : @Composable () -> Unit {
    /**
     * The middle Int is ignored; only onCaseId and caseId are kept.
     */
    constructor(onCaseId: Any?, wrongArgument: Int, caseId: Int) : this(onCaseId, caseId)

    @Composable
    override fun invoke() {
        when (caseId) {
            0 -> AdditionalField(onCaseId as AdditionalFieldEntry)
            1 -> CheckInRow(onCaseId as CheckInWithTicket)
            2 -> CheckInModeIndicator(onCaseId as CheckInMode, Modifier)
            3 -> StatusIndicator(onCaseId as StateFlow<*>)
            4 -> EventListItem(onCaseId as EventListModel)
            5 -> {
                // A generic function cast is unchecked, so a wrong argument fails only when the
                // button is clicked, not here.
                val onClick = onCaseId as () -> Unit
                Column(modifier = Modifier.padding(top = 8.dp)) {
                    ActionButton(onClick, stringResource(Res.string.action_label))
                }
            }

            6 -> EmptyState(onCaseId as Modifier)
            7 -> {
                val summary = onCaseId as TicketSummary
                // Draws one Text per ticketCounts entry; for example, count 2 and name VIP gives
                // "2 x VIP", indented 28dp from the start.
                for ((name, count) in summary.ticketCounts) {
                    Text(
                        text = "$count x $name",
                        modifier = Modifier.padding(start = 28.dp, end = 16.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            8 -> {
                val details = (onCaseId as OrderEntity).details
                // Null and blank values become null, so each detail row appears only when it has
                // text.
                val createdAt = details.createdAt.takeUnless { it.isNullOrBlank() }
                if (createdAt != null) {
                    // formatDateTime is only reached with a non-blank creation time.
                    InfoRow(Res.string.order_date, formatDateTime(createdAt))
                }
                val email = details.email.takeUnless { it.isNullOrBlank() }
                if (email != null) {
                    // Email and mobile pass true as a third argument to InfoRow; order date and
                    // organisation do not.
                    InfoRow(Res.string.email, email, true)
                }
                val mobile = details.mobile.takeUnless { it.isNullOrBlank() }
                if (mobile != null) {
                    InfoRow(Res.string.mobile, mobile, true)
                }
                val organisation = details.organisation.takeUnless { it.isNullOrBlank() }
                if (organisation != null) {
                    InfoRow(Res.string.organisation, organisation)
                }
            }

            9 -> OrderSummary(onCaseId as OrderAndTickets)
            10 -> EventAccessWarning(onCaseId as EventAccessWarningType)
            11 -> EventAccessError(onCaseId as EventAccessErrorType)
            12 -> {
                // The scanner is captured in the click lambda, so restartScanning acts on the same
                // instance that was passed in.
                val scanner = onCaseId as c_2
                PrimaryButton(
                    { restartScanning(scanner) },
                    Modifier.padding(top = 16.dp).height(ButtonHeight),
                    content = ScanAgainButtonContent,
                )
            }

            else -> {
                // Every id outside 0 to 12 lands here, so the argument must be a composable
                // function.
                val content = onCaseId as @Composable () -> Unit
                content()
            }
        }
    }
}
