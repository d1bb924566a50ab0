/*
 * Bundles thirteen zero-argument actions behind one function type, and kind selects how target and
 * argument are cast and what is invoked. Kinds 0, 1, 4 and 10 forward the argument to a callback
 * held in target, and the rest call methods on models or on tab and sheet navigators. Every branch
 * except 8 returns Unit. Kind 8 returns whatever OrderInfoScreen.showPrintReceipt returns, which
 * is why the result type is Any.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.models.AppProfile
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.CheckInResult.Success.LayoutType
import com.ixrirel.hosts.models.DeleteAccountReasonSheetModel
import com.ixrirel.hosts.models.ForgetAllConfirmationSheetModel
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.PrinterSettingsState
import com.ixrirel.hosts.models.TillTerminalSettingsModel
import com.ixrirel.hosts.models.DeleteAccountStateSubmitting
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.screens.event.sell.ManualTerminalEntrySheet
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.util.BottomSheetNavigator

class EventActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any {

    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (target as (Char) -> Unit)((argument as String).first())
                Unit
            }
            1 -> {
                (target as (AppProfile) -> Unit)(argument as AppProfile)
                Unit
            }
            2 -> {
                val b0 = target as AttendeeDetailsModel
                (argument as MutableState<Boolean>).value = false
                b0.disassociateCustomQrCode()
                Unit
            }
            3 -> {
                (target as AttendeeDetailsModel).checkInOrOut((argument as TicketEntity), LayoutType.MINI)
                Unit
            }
            4 -> {
                (target as (CheckInMode) -> Unit)(argument as CheckInMode)
                Unit
            }
            5 -> {
                val b0 = target as DeleteAccountReasonSheetModel
                val c = argument as BottomSheetNavigator
                // The UI state switches to submitting before the sheet is hidden.
                b0.mutableUiState.value = DeleteAccountStateSubmitting
                c.hide()
                Unit
            }
            6 -> {
                val b0 = target as TabNavigator
                val c = argument as Tab
                b0.current = c
                Unit
            }
            7 -> {
                val b0 = target as ForgetAllConfirmationSheetModel
                val c = argument as BottomSheetNavigator
                b0.forgetAllPrinters()
                c.hide()
                Unit
            }
            // This branch returns the result of showPrintReceipt directly instead of Unit.
            8 -> OrderInfoScreen.showPrintReceipt(target as BottomSheetNavigator, argument as OrderInfoScreen)
            9 -> {
                (target as PrinterSettingsModel).setHideDesktopPrinters(!(argument as State<PrinterSettingsState>).value.hideDesktopPrinters)
                Unit
            }
            10 -> {
                (target as (ReceiptType) -> Unit)(argument as ReceiptType)
                Unit
            }
            11 -> {
                val b0 = target as OrderSummary?
                val c = argument as () -> Unit
                // The callback runs only when an order summary is present, so a null target makes
                // this branch do nothing.
                if (b0 != null) c()
                Unit
            }
            else -> {
                val b0 = target as BottomSheetNavigator
                val c = argument as TillTerminalSettingsModel
                // Opens a manual entry sheet whose callback wraps the till terminal model with
                // kind 1.
                b0.show(ManualTerminalEntrySheet(QrScanCallback(c, 1)))
                Unit
            }
        }
}
