/*
 * Handles a chosen print destination: it reads the selected receipt type, stores the destination,
 * sets the print step to PRINTING, and then calls startPrint in a coroutine on scope with the
 * sheet, printer and result holders. Both state writes happen before the launch, so PRINTING is
 * already set when printing begins.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.f1_2
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.ReceiptType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.Koin

class PrintReceiptHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val receiptTypeState: f1_2,
    @JvmField val destinationState: f1_2,
    @JvmField val printStepState: f1_2,
    @JvmField val sheet: PrintReceiptSheet,
    @JvmField val receiptPrinter: Koin,
    @JvmField val receiptData: PrinterModel,
    @JvmField val printerConfig: ReceiptModel,
    @JvmField val resultState: f1_2,
) : (PrintDestination) -> Unit {
    override fun invoke(dest: PrintDestination) {
        // If no receipt type is selected, the call returns at once: the destination and step stay
        // as they were and nothing is printed.
        val type = receiptTypeState.value as ReceiptType? ?: return
        destinationState.value = dest
        printStepState.value = PrintSheetStep.PRINTING
        scope.launch {
            startPrint(dest, type, sheet, receiptPrinter, receiptData, printerConfig, resultState, printStepState)
        }
    }
}
