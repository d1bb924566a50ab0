package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.models.CheckInResult
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.models.TicketsOrderTabValue
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.checkInAll
import com.ixrirel.hosts.resources.checkOutAll
import com.ixrirel.hosts.resources.orderInfo_cancel_refund
import com.ixrirel.hosts.resources.orderInfo_refund_confirm_body
import com.ixrirel.hosts.resources.orderInfo_refund_confirm_confirm
import com.ixrirel.hosts.resources.orderInfo_refund_confirm_title
import com.ixrirel.hosts.resources.orderInfo_refund_noTerminal_body
import com.ixrirel.hosts.resources.orderInfo_refund_noTerminal_confirm
import com.ixrirel.hosts.resources.orderInfo_refund_noTerminal_title
import com.ixrirel.hosts.resources.ticketsTabLabel
import com.ixrirel.hosts.services.OrderAndTicketsWithFilter
import com.ixrirel.hosts.sync.schemas.AdditionalQuestionType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.hosts.ui.EventScreen
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.buildImageUrl
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource

/*
 * The pieces of the order info (OrderInfoScreen) that it calls and no file declares, written from
 * its calls and the order-info strings.
 */

/**
 * The till refund's dialogs, shown while [sheetController] holds a sheet: the refund's
 * confirmation (EventSheetStateObject.INSTANCE; its confirm runs [onTillRefundClick]) or, with no
 * till terminal connected (SECOND_INSTANCE), the hint to connect one (its confirm opens the till
 * terminal settings). Either dialog clears the sheet first.
 */
@Composable
fun RefundAlertHost(sheetController: EventSheetController, onDismiss: () -> Unit, onTillRefundClick: () -> Unit) {
    val sheet = sheetController.sheetState.value ?: return
    val confirmRefund = sheet === EventSheetStateObject.INSTANCE
    val close = { sheetController.setSheetState(null) }
    val navigator = LocalNavigator.current
    AlertDialog(
        onDismissRequest = close,
        title = { Text(stringResource(if (confirmRefund) Res.string.orderInfo_refund_confirm_title else Res.string.orderInfo_refund_noTerminal_title)) },
        text = { Text(stringResource(if (confirmRefund) Res.string.orderInfo_refund_confirm_body else Res.string.orderInfo_refund_noTerminal_body)) },
        confirmButton = {
            TextButton(onClick = { close(); if (confirmRefund) onTillRefundClick() else navigator?.push(TillTerminalSettingsScreen()) }) {
                Text(stringResource(if (confirmRefund) Res.string.orderInfo_refund_confirm_confirm else Res.string.orderInfo_refund_noTerminal_confirm))
            }
        },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(Res.string.cancel)) } },
    )
}

/**
 * The order: its name, buyer and total, then the Tickets tab (the tickets the check-in filters let
 * through, each with its check-in button, then the others without one) or the Order tab (the
 * order's additional fields, shown with order access, and the till refund, which asks first; with
 * no till terminal, [isCheckInMode] is null and the hint to connect one shows instead).
 */
@Composable
fun OrderInfoContent(
    paddingValues: PaddingValues,
    orderAndTickets: OrderAndTicketsWithFilter?,
    screenModel: OrderInfoModel,
    orderAccess: Boolean,
    isCheckInMode: String?,
    sheetController: EventSheetController,
    state: CheckInMode,
) {
    val order = orderAndTickets?.order?.order ?: return
    val navigator = LocalNavigator.current
    val selectedTab = screenModel.state.value.selectedTab
    Column(Modifier.fillMaxSize().padding(paddingValues)) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(order.orderName, style = MaterialTheme.typography.titleLarge)
            Text(order.personName + (order.email?.let { " · $it" } ?: ""), style = MaterialTheme.typography.bodyMedium)
            Text(formatCurrency(order.document.currency, order.document.totalsV2.total, true), style = MaterialTheme.typography.bodyMedium)
        }
        TagComponents.tag(
            listOf(TabValue(stringResource(Res.string.ticketsTabLabel).trim(), TicketsOrderTabValue.Tickets), TabValue("Order", TicketsOrderTabValue.Order)),
            selectedTab,
            { tab: TicketsOrderTabValue -> screenModel.state.value = screenModel.state.value.copy(selectedTab = tab) },
            Modifier.padding(top = 8.dp),
        )
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            if (selectedTab == TicketsOrderTabValue.Tickets) {
                items(orderAndTickets.includedTickets, key = { it._id }) { ticket ->
                    AttendeeRow(ticket, { screenModel.checkInOrOut(it, CheckInResult.Success.LayoutType.NONE) }, false, state, navigator)
                }
                items(orderAndTickets.excludedTickets, key = { it._id }) { ticket -> AttendeeRow(ticket, {}, true, state, navigator) }
            } else {
                if (orderAccess) {
                    items(screenModel.state.value.orderAdditionalFields) { field ->
                        // An uploaded image opens in the image viewer (its large variant), titled
                        // with the question.
                        val image = if (field.type == AdditionalQuestionType.IMAGE) buildImageUrl(field.value, "responsive-2000.webp") else null
                        Row(Modifier.fillMaxWidth().clickable(enabled = image != null) { navigator?.push(ImageScreen(image!!, field.question.orEmpty())) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(field.question.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                            Text(field.value.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
                item {
                    OutlinedButton(
                        onClick = { sheetController.setSheetState(if (isCheckInMode != null) EventSheetStateObject.INSTANCE else EventSheetStateObject.SECOND_INSTANCE) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    ) { Text(stringResource(Res.string.orderInfo_cancel_refund)) }
                }
            }
        }
    }
}

/**
 * The last check-in's result over the "Check in all" button, which reads "Check out all" once every
 * complete ticket the filters let through is in; the check-in mode ([state]) must allow it.
 */
@Composable
fun OrderInfoBottomBar(orderAndTickets: OrderAndTicketsWithFilter?, screenModel: OrderInfoModel, state: CheckInMode) {
    val complete = orderAndTickets?.includedTickets.orEmpty().filter { it.status == TicketStatus.Complete }
    val checkOut = complete.all { it.isCheckedIn }
    Column {
        EventScreen.AdvanceTimeSessionButton(screenModel.checkInResult.value, screenModel::cancelPendingCheck, screenModel.loading.value, state, Modifier)
        Button(
            onClick = screenModel::checkInOrOutAllIncluded,
            enabled = complete.isNotEmpty() && !screenModel.state.value.checkInAllDisabled && if (checkOut) state.canCheckOut else state.canCheckIn,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(if (checkOut) Res.string.checkOutAll else Res.string.checkInAll).trim()) }
    }
}
