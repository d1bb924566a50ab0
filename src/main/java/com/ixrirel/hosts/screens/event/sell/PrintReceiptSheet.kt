/*
 * Drives a bottom sheet that prints a receipt for one order. It moves through these steps: choose
 * a receipt type, choose a printer or confirm the saved defaults, wait while printing, then show
 * the result. Four remembered states carry the choices between steps: the current step, the
 * receipt type, the destination and the print result. Printer discovery starts when the sheet
 * opens and stops when it is dismissed. Saved preferences can skip the early steps, and when the
 * default printer is reachable they start printing with no user input at all.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.printing.DefaultPrinterStatus
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintService
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.sheetPadding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import resources.Res
import resources.print_sheet_title_confirm_defaults
import resources.print_sheet_title_printing
import resources.print_sheet_title_result
import resources.print_sheet_title_select_printer
import resources.print_sheet_title_what_to_print

/** The sheets' close button's icon (SellStepLambda kind 0 and the print sheet pass it to IconButton). */
@JvmField
val CloseIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }

/**
 * A Voyager screen for one order; the three optional values are only passed through to
 * ReceiptModel.
 */
class PrintReceiptSheet(
    internal val orderId: String,
    private val cashReceived: Double? = null,
    private val orderSummary: OrderSummary? = null,
    private val prebuiltCompleteUrl: String? = null
) : Screen {

    @Composable
    override fun Content() {
        val bottomSheetNavigator = LocalBottomSheetNavigator.current
        val scope = rememberCoroutineScope()

        val printerModel = koinScreenModel<PrinterModel>()
        // Koin passes these as positional parameters, so the ReceiptModel definition must take
        // them in this same order.
        val receiptModel = koinScreenModel<ReceiptModel> {
            parametersOf(orderId, cashReceived, orderSummary, prebuiltCompleteUrl)
        }

        val printerState by printerModel.uiState.collectAsState()

        // The services are fetched from the global Koin context when each print starts, not when
        // the screen model is created.
        val koin = GlobalContext.get()

        // The current sheet step; every transition is an assignment to this state, which
        // recomposes the title, the back button and the body.
        var step by remember { mutableStateOf<PrintSheetStep?>(PrintSheetStep.WHAT_TO_PRINT) }
        var selectedReceiptType by remember { mutableStateOf<ReceiptType?>(null) }
        var selectedDestination by remember { mutableStateOf<PrintDestination?>(null) }
        var printResult by remember { mutableStateOf<PrintResult?>(null) }

        // Each way of closing the sheet goes through here, so discovery is stopped before the
        // sheet hides.
        val dismiss: () -> Unit = {
            printerModel.stopDiscovery()
            bottomSheetNavigator.hide()
        }

        // Does nothing when no receipt type has been chosen. Otherwise it records the destination
        // and shows the spinner, and when printReceipt reports back, its callback stores the
        // result and moves the sheet to RESULT.
        val startPrint: (PrintDestination) -> Unit = { dest ->
            selectedReceiptType?.let { type ->
                selectedDestination = dest
                step = PrintSheetStep.PRINTING
                scope.launch {
                    printReceipt(
                        dest,
                        type,
                        orderId,
                        koin.get<BoxOfficeService>(),
                        koin.get<PrintService>(),
                        printerModel,
                        receiptModel
                    ) { result ->
                        printResult = result
                        step = PrintSheetStep.RESULT
                    }
                }
            }
        }

        // The Unit key makes this run once for as long as the sheet stays in composition.
        LaunchedEffect(Unit) {
            printerModel.startDiscovery()
        }

        // Once preferences are loaded, jump straight to the saved default receipt type and printer.
        LaunchedEffect(printerState.prefsLoaded, printerState.defaultPrinterStatus) {
            // Defaults only apply while the user is still on the first step, so a manual choice is
            // never overridden when the printer status changes later.
            if (step != PrintSheetStep.WHAT_TO_PRINT || !printerState.prefsLoaded) return@LaunchedEffect
            // With no saved receipt type, the sheet stays on WHAT_TO_PRINT for a manual pick.
            val defType = printerState.defaultReceiptType ?: return@LaunchedEffect
            val defDestId = printerState.defaultDestinationId

            selectedReceiptType = defType
            // A saved id that matches no discovered destination falls through to SELECT_PRINTER,
            // with the default receipt type already chosen.
            val defDest = defDestId?.let { id -> printerState.destinations.firstOrNull { it.key == id } }

            if (defDest != null) {
                selectedDestination = defDest
                if (printerState.hideDesktopPrinters) {
                    // Any status other than the two named ones leaves the sheet on WHAT_TO_PRINT.
                    // Because the status is a key, this effect runs again when the status changes;
                    // for example, if it turns REACHABLE, printing starts.
                    when (printerState.defaultPrinterStatus) {
                        DefaultPrinterStatus.REACHABLE -> {
                            step = PrintSheetStep.PRINTING
                            startPrint(defDest)
                        }
                        DefaultPrinterStatus.UNREACHABLE -> step = PrintSheetStep.CONFIRM_DEFAULTS
                        else -> {}
                    }
                } else {
                    step = PrintSheetStep.CONFIRM_DEFAULTS
                }
            } else {
                step = PrintSheetStep.SELECT_PRINTER
            }
        }

        // Stop waiting for the default printer after a timeout and let the user confirm instead.
        LaunchedEffect(printerState.prefsLoaded, printerState.hideDesktopPrinters) {
            if (printerState.prefsLoaded && printerState.hideDesktopPrinters) {
                // Gives the reachability check 8 seconds. If the sheet is still on the first step
                // waiting on a default printer by then, the user gets the confirm screen instead of
                // an endless wait.
                delay(8000L)
                // This fires only in the waiting case left by the effect above: defaults were
                // applied (so a destination is set), the step has not moved, and the status has
                // become neither REACHABLE nor UNREACHABLE.
                if (step == PrintSheetStep.WHAT_TO_PRINT && selectedDestination != null &&
                    printerState.defaultPrinterStatus != DefaultPrinterStatus.REACHABLE &&
                    printerState.defaultPrinterStatus != DefaultPrinterStatus.UNREACHABLE
                ) {
                    step = PrintSheetStep.CONFIRM_DEFAULTS
                }
            }
        }

        // Copying the delegated state into a local allows the null and enum checks below to
        // smart-cast it.
        val currentStep = step
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
            val titleRes = when (currentStep) {
                PrintSheetStep.WHAT_TO_PRINT -> Res.string.print_sheet_title_what_to_print
                PrintSheetStep.SELECT_PRINTER -> Res.string.print_sheet_title_select_printer
                PrintSheetStep.CONFIRM_DEFAULTS -> Res.string.print_sheet_title_confirm_defaults
                PrintSheetStep.PRINTING -> Res.string.print_sheet_title_printing
                PrintSheetStep.RESULT -> Res.string.print_sheet_title_result
                // A null step shows the result title and leaves the body empty.
                null -> Res.string.print_sheet_title_result
            }
            // The close action is disabled only while PRINTING before preferences have loaded,
            // which is the auto-print path where defaults fired the print.
            SheetTopBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = {
                    when (currentStep) {
                        // Going back returns to the first step; the defaults effect only runs
                        // again there if its keys change.
                        PrintSheetStep.SELECT_PRINTER, PrintSheetStep.CONFIRM_DEFAULTS -> {
                            IconButton(onClick = { step = PrintSheetStep.WHAT_TO_PRINT }) {
                                Icon(Icons.Default.ArrowBack, contentDescription = null)
                            }
                        }
                        else -> {}
                    }
                },
                actions = {
                    IconButton(
                        onClick = dismiss,
                        enabled = currentStep != PrintSheetStep.PRINTING || printerState.prefsLoaded,
                        content = CloseIcon
                    )
                }
            )
            // The body is skipped entirely when the step is null, so AnimatedContent always gets a
            // non-null target.
            if (currentStep != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .sheetPadding()
                        .padding(bottom = 24.dp)
                ) {
                    // Each branch switches on targetStep rather than currentStep, so during the
                    // fade the outgoing content keeps rendering its own step.
                    AnimatedContent(
                        targetState = currentStep,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        label = "printSheetStep"
                    ) { targetStep ->
                        when (targetStep) {
                            PrintSheetStep.WHAT_TO_PRINT -> {
                                WhatToPrintStep(
                                    onSelect = { receiptType ->
                                        selectedReceiptType = receiptType
                                        step = PrintSheetStep.SELECT_PRINTER
                                    }
                                )
                            }
                            PrintSheetStep.SELECT_PRINTER -> {
                                // Refresh restarts discovery, and the destinations list here
                                // updates as printerState emits new ones.
                                SelectPrinterStep(
                                    destinations = printerState.destinations,
                                    onRefresh = { printerModel.startDiscovery() },
                                    onSelectExternal = { dest -> startPrint(dest) }
                                )
                            }
                            PrintSheetStep.CONFIRM_DEFAULTS -> {
                                // The destination and the receipt type may be null here, for
                                // example when the user reaches this step through the timeout path
                                // without a saved type.
                                ConfirmDefaultsStep(
                                    destination = selectedDestination,
                                    receiptType = selectedReceiptType,
                                    onPrintToDestination = { startPrint(it) },
                                    onChooseDifferent = { step = PrintSheetStep.SELECT_PRINTER }
                                )
                            }
                            PrintSheetStep.PRINTING -> {
                                PrintingStep()
                            }
                            PrintSheetStep.RESULT -> {
                                // Finishing from the result step goes through dismiss, so
                                // discovery is stopped here as well.
                                PrintResultStep(result = printResult, onDone = dismiss)
                            }
                        }
                    }
                }
            }
        }
    }
}
