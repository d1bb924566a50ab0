/*
 * Maps each print sheet step to the composable shown for it, reading and writing the step, receipt
 * type, destination and result states that the caller owns. The content lambda serves as an
 * AnimatedContent body. Choosing a receipt type moves the step on to printer selection. Later
 * steps read the shared states and pass confirm, close and printer actions to the caller or to the
 * printer model.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.PrinterModelState
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.ReceiptType

/**
 * Content shown for each step of the print sheet while it animates between steps.
 */
internal class AnimatedStepContent(
    private val sellState: PrinterModel,
    private val onConfirm: (PrintDestination) -> Unit,
    private val onClose: () -> Unit,
    private val receiptTypeState: MutableState<ReceiptType?>,
    private val formState: MutableState<PrinterModelState>,
    private val stepState: MutableState<PrintSheetStep>,
    private val printerState: MutableState<PrintDestination?>,
    private val printerStatusState: MutableState<PrintResult?>,
) {
    /**
     * The step arrives as an argument instead of being read from stepState, so during a transition
     * the outgoing content keeps rendering its own step.
     */
    val content: @Composable AnimatedContentScope.(PrintSheetStep) -> Unit = { state ->
        Column(modifier = Modifier.fillMaxWidth(fraction = 1f)) {
            when (state) {
                PrintSheetStep.RECEIPT_TYPE -> {
                    // Choosing a type stores it before setting the step, so this path shows
                    // SELECT_PRINTER only after a receipt type exists.
                    ReceiptTypeOptions(
                        selected = receiptTypeState.value,
                        defaultType = formState.value.defaultReceiptType,
                        onReceiptTypeChange = {
                            receiptTypeState.value = it
                            stepState.value = PrintSheetStep.SELECT_PRINTER
                        },
                        onPrinterSettingsClick = {
                            sellState.onPrinterSettingsTapped()
                        },
                    )
                }
                PrintSheetStep.SELECT_PRINTER -> {
                    // Precondition: receiptTypeState must be set before this step is shown, or the
                    // non-null assertion throws.
                    PrinterList(
                        selectedReceiptType = receiptTypeState.value!!,
                        destinations = formState.value.destinations,
                        printerStatuses = formState.value.printerStatuses,
                        isScanning = formState.value.isScanning,
                        defaultDestinationId = formState.value.defaultDestinationId,
                        onConfirm = onConfirm,
                        onConnectPrinter = { sellState.onConnectPrinter(it) },
                        onConnectTerminal = { sellState.connectTerminal(it) },
                        onClose = onClose,
                    )
                }
                PrintSheetStep.CONFIRM_DETAILS -> {
                    // Needs both a receipt type and a selected destination; confirm reads the
                    // destination again when tapped instead of keeping the value from composition.
                    PrinterStatusSection(
                        receiptType = receiptTypeState.value!!,
                        selectedDestination = printerState.value!!,
                        initialStatus = formState.value.defaultPrinterStatus,
                        onConfirm = {
                            onConfirm(printerState.value!!)
                        },
                        onClose = onClose,
                    )
                }
                // The destination may still be null here, and it is passed on unchanged.
                PrintSheetStep.CLOSE_ICON -> {
                    CloseIcon(selectedDestination = printerState.value, onClose = onClose)
                }
                PrintSheetStep.RESULT -> {
                    // Retrying clears the stored result first, so an earlier result is not left in
                    // the state, and then prints again to the same destination, which must be set.
                    ResultStep(
                        result = printerStatusState.value,
                        selectedDestination = printerState.value,
                        onConfirm = {
                            printerStatusState.value = null
                            onConfirm(printerState.value!!)
                        },
                        onClose = onClose,
                    )
                }
            }
        }
    }
}
