/*
 * Runs one sell-flow action chosen by caseIndex, casting target and argument to the types that
 * case needs; a pair of the wrong types throws ClassCastException. Every case returns Unit except
 * case 3, which returns whatever openPrintReceiptSheet returns.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.jc
import androidx.compose.runtime.f1_2
import cafe.adriel.voyager.navigator.b_2
import com.ixrirel.hosts.models.ConfirmationModel
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.TicketQuantityModel
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.util.BottomSheetNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SellActions(val caseIndex: Int, val target: Any?, val argument: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = target as CoroutineScope
                val sheetState = argument as jc
                // launch returns at once, and the block built with sheetState runs later in scope,
                // so nothing after this call waits for it.
                scope.launch(
                    block = `TicketPriceSelectionSheetKt$TicketPriceSelectionContent$1$3$1$1$1$1$1`(sheetState, null)
                        as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            1 -> {
                val model = target as ConfirmationModel
                val navigator = argument as b_2
                val holder = model.stateHolder
                // All three resets finish before the navigator receives PopPredicate(1).
                holder.resetTickets()
                holder.resetCustomer()
                holder.resetPayment()
                val predicate = PopPredicate(1)
                navigator.e.b(predicate)
                Unit
            }
            2 -> {
                val navigator = target as BottomSheetNavigator
                val code = argument as String
                navigator.show(QrCodeSheet(code))
                Unit
            }
            3 -> ConfirmationScreen.openPrintReceiptSheet(target as BottomSheetNavigator, argument as ConfirmationScreen)
            // The destination is read from the holder's current value when the action runs; a null
            // value makes the !! throw NullPointerException before onSelect is called.
            4 -> {
                val onSelect = target as (PrintDestination) -> Any?
                val destination = (argument as f1_2<*>).value as PrintDestination?
                onSelect(destination!!)
                Unit
            }
            5 -> {
                val printerModel = target as PrinterModel
                val navigator = argument as BottomSheetNavigator
                val job = printerModel.scanJob
                job?.cancel()
                // Cancelling scanJob and then setting it to null leaves no stale job behind, and
                // the copy below keeps every other state field while setting isScanning to false
                // before the sheet hides.
                printerModel.scanJob = null
                val state = printerModel.state
                state.value = state.value.copy(isScanning = false)
                navigator.hide()
                Unit
            }
            else -> {
                val model = target as TicketQuantityModel
                val text = ((argument as f1_2<*>).value as androidx.compose.ui.text.input.a0_2).a.b
                // Blank text such as "  " becomes null, so an emptied field clears the discount
                // instead of storing whitespace.
                val discountCode = if (text.isBlank()) null else text
                val holder = model.stateHolder
                val state = holder.state
                state.value = state.value.copy(discountCode = discountCode)
                // Pricing is refreshed only when tickets exist; with an empty cart only the code
                // is stored.
                if (state.value.tickets.isNotEmpty()) {
                    holder.refreshPricing()
                }
                Unit
            }
        }
    }
}
