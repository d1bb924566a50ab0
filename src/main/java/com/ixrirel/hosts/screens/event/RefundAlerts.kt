package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity

/*
 * What EventComposables.kt's RefundAlertHost and TicketCheckInList call and no file declares,
 * written from their calls.
 */

/** An order's refund as RefundAlertHost shows it: the alert shown, its dismissal and the refund. */
interface OrderInfoViewModel {
    val refundAlert: State<RefundAlert?>

    fun dismissRefundAlert()

    fun refund()
}

/** The alert of a refund: the confirmation asked, then the credit note released or created. */
sealed class RefundAlert {
    data object ConfirmRefund : RefundAlert()

    data object CreditNoteReleased : RefundAlert()

    data class CreditNoteCreated(val link: String?) : RefundAlert()
}

/**
 * A ticket of an order: the attendee row (its tap opens the attendee), with its check-in button when
 * [onCheckInOrOut] is given, as the order info's tickets show it.
 */
@Composable
fun TicketCheckInRow(ticket: TicketEntity, checkInMode: CheckInMode, navigator: Navigator, onCheckInOrOut: (() -> Unit)?) {
    AttendeeRow(ticket, { onCheckInOrOut?.invoke() }, onCheckInOrOut == null, checkInMode, navigator)
}
