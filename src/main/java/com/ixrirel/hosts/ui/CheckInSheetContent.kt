package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.CheckInSuccess
import com.ixrirel.hosts.models.ScanError
import com.ixrirel.hosts.models.ScanErrorType
import com.ixrirel.hosts.models.SecondaryQrRequired
import com.ixrirel.hosts.models.SuccessfulCheckInType
import com.ixrirel.hosts.models.TimedSessionBase
import com.ixrirel.hosts.models.TimedSessionWithRecords
import com.ixrirel.hosts.models.WarnState
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.bulkCheckInSuccessful
import com.ixrirel.hosts.resources.bulkCheckOutSuccessful
import com.ixrirel.hosts.resources.checkIn
import com.ixrirel.hosts.resources.checkInSuccessful
import com.ixrirel.hosts.resources.checkInSuccessfulAndQrCodePaired
import com.ixrirel.hosts.resources.checkOut
import com.ixrirel.hosts.resources.checkOutSuccessful
import com.ixrirel.hosts.resources.differentEventDateHeader
import com.ixrirel.hosts.resources.differentEventHeader
import com.ixrirel.hosts.resources.invalidQrCodeHeader
import com.ixrirel.hosts.resources.secondaryQrPrompt
import com.ixrirel.hosts.resources.settings_checkInMode
import com.ixrirel.hosts.resources.ticketAlreadyCheckedIn
import com.ixrirel.hosts.resources.ticketAlreadyCheckedOut
import com.ixrirel.hosts.resources.ticketTypeUnauthorizedHeader
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import resources.close
import resources.open_ticket_details_action
import resources.scan_error_known_reason
import theme.AppColors

/*
 * The door scanner's result sheet (EventComposables.5 CheckInSheet, which ScanTab fills from
 * ScanModel): its header, body and colours, which no first-commit file declares. They are written
 * from CheckInSheet's calls and the result types of models.CheckInResult.
 */

/** A success with scanning messages takes the whole screen so the messages can be read. */
val TimedSessionBase.isFullScreen: Boolean
    get() = this is CheckInSuccess && fullscreenLayout

/** The sheet's colour: success, warning (a warning or a secondary QR to pair) or error. */
val TimedSessionBase.containerColor: Color
    get() = when (this) {
        is CheckInSuccess -> AppColors.status.success.main
        is ScanError -> AppColors.status.error.main
        else -> AppColors.status.warning.main
    }

/** The result's title: what happened to the scanned ticket, or why it was refused. */
@Composable
fun CheckInSheetHeader(attendee: TimedSessionBase) {
    Text(
        stringResource(attendee.title()),
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 24.dp),
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * The scanned ticket and its order's check-in count, then the actions: a warning can be confirmed
 * ([onCheckIn] or [onCheckOut], as the ticket's state allows) or answered by moving on to the next
 * check-in mode ([onToggleMode]); a ticket result opens its details ([onOpenDetails]).
 */
@Composable
fun CheckInSheetBody(
    attendee: TimedSessionBase,
    onClose: () -> Unit,
    checkInMode: CheckInMode,
    onToggleMode: (() -> Unit)?,
    onCheckIn: (() -> Unit)?,
    onCheckOut: (() -> Unit)?,
    onOpenDetails: (() -> Unit)?,
) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (attendee is TimedSessionWithRecords) {
            val ticket = attendee.getPrimaryRecord()
            val count = attendee.getSecondaryRecord()
            Text(ticket.fullName, style = MaterialTheme.typography.titleLarge)
            Text(ticket.ticketTypeName)
            Text("${count.checkedInCount} / ${count.totalCount}")
        }
        if (attendee is SecondaryQrRequired) {
            Text(stringResource(Res.string.secondaryQrPrompt))
            attendee.secondaryQrError?.let { Text(it, color = AppColors.status.error.main) }
        }
        if (attendee is CheckInSuccess) {
            attendee.scanningMessageItems.forEach { EventComposables.AttendeeCard(it) }
        }
        if (attendee is WarnState) {
            val confirm = if (attendee.attendee.isCheckedIn) onCheckOut else onCheckIn
            if (confirm != null) {
                Button(confirm, Modifier.fillMaxWidth()) {
                    Text(stringResource(if (attendee.attendee.isCheckedIn) Res.string.checkOut else Res.string.checkIn))
                }
            }
            if (onToggleMode != null) {
                OutlinedButton(onToggleMode, Modifier.fillMaxWidth()) {
                    Text(stringResource(Res.string.settings_checkInMode) + ": " + checkInMode.name)
                }
            }
        }
        if (attendee is TimedSessionWithRecords && onOpenDetails != null) {
            OutlinedButton(onOpenDetails, Modifier.fillMaxWidth()) { Text(stringResource(resources.Res.string.open_ticket_details_action)) }
        }
        TextButton(onClose, Modifier.fillMaxWidth()) { Text(stringResource(resources.Res.string.close)) }
    }
}

private fun TimedSessionBase.title(): StringResource = when (this) {
    is CheckInSuccess -> when (checkInType) {
        SuccessfulCheckInType.SINGLE_CHECK_IN -> Res.string.checkInSuccessful
        SuccessfulCheckInType.SINGLE_CHECK_IN_WITH_SECONDARY_QR_PAIRED -> Res.string.checkInSuccessfulAndQrCodePaired
        SuccessfulCheckInType.SINGLE_CHECK_OUT -> Res.string.checkOutSuccessful
        SuccessfulCheckInType.BULK_CHECK_IN -> Res.string.bulkCheckInSuccessful
        SuccessfulCheckInType.BULK_CHECK_OUT -> Res.string.bulkCheckOutSuccessful
    }
    is ScanError -> when (scanErrorType) {
        ScanErrorType.TICKET_TYPE_UNAUTHORIZED -> Res.string.ticketTypeUnauthorizedHeader
        ScanErrorType.DIFFERENT_EVENT_DATE -> Res.string.differentEventDateHeader
        ScanErrorType.DIFFERENT_EVENT -> Res.string.differentEventHeader
        ScanErrorType.INVALID_QR_CODE -> Res.string.invalidQrCodeHeader
        else -> resources.Res.string.scan_error_known_reason
    }
    is SecondaryQrRequired -> Res.string.secondaryQrPrompt
    // A warning is about a ticket whose state the check-in mode contradicts.
    is WarnState -> if (attendee.isCheckedIn) Res.string.ticketAlreadyCheckedIn else Res.string.ticketAlreadyCheckedOut
    else -> Res.string.ticketAlreadyCheckedIn
}
