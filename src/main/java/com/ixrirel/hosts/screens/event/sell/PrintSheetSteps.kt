package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.f1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.done
import com.ixrirel.hosts.resources.print_error
import com.ixrirel.hosts.resources.print_print
import com.ixrirel.hosts.resources.print_printing
import com.ixrirel.hosts.resources.print_scanning
import com.ixrirel.hosts.resources.print_success
import com.ixrirel.hosts.resources.print_titleSelectPrinter
import com.ixrirel.hosts.resources.printerSettings_receipt
import com.ixrirel.hosts.resources.printerSettings_receiptAndTickets
import com.ixrirel.hosts.resources.printerSettings_scanForPrinters
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.ReceiptError
import com.ixrirel.hosts.services.ReceiptSuccess
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintError2
import com.ixrirel.hosts.services.printing.PrintOutputFormat
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintService
import com.ixrirel.hosts.services.printing.PrintSuccess
import com.ixrirel.hosts.services.printing.ReceiptType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import org.koin.core.Koin

/*
 * The steps PrintReceiptSheet shows and the print it starts (no file declares them), written from
 * the sheet's calls. executePrint in the pending PrintReceiptSheetKt.kt is the same print written
 * against other result types.
 */

/** The first step: the receipt alone (one order QR) or the receipt with a QR card per ticket. */
@Composable
fun WhatToPrintStep(onSelect: (ReceiptType) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ReceiptType.entries.forEach { type ->
            val label = if (type == ReceiptType.RECEIPT_WITH_ORDER_QR) Res.string.printerSettings_receipt else Res.string.printerSettings_receiptAndTickets
            OutlinedButton(onClick = { onSelect(type) }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(label)) }
        }
    }
}

/** The printers found so far, each a button that prints on it, and a new scan. */
@Composable
fun SelectPrinterStep(
    destinations: List<PrintDestination>,
    onRefresh: () -> Unit,
    onSelectExternal: (PrintDestination) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (destinations.isEmpty()) Text(stringResource(Res.string.print_scanning))
        destinations.forEach { destination ->
            OutlinedButton(onClick = { onSelectExternal(destination) }, modifier = Modifier.fillMaxWidth()) {
                Text(destination.displayName)
            }
        }
        TextButton(onClick = onRefresh) { Text(stringResource(Res.string.printerSettings_scanForPrinters)) }
    }
}

/** The saved default printer and receipt type, printed at a tap, or another printer chosen. */
@Composable
fun ConfirmDefaultsStep(
    destination: PrintDestination?,
    receiptType: ReceiptType?,
    onPrintToDestination: (PrintDestination) -> Unit,
    onChooseDifferent: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        destination?.let { Text(it.displayName) }
        receiptType?.let { Text(stringResource(if (it == ReceiptType.RECEIPT_WITH_ORDER_QR) Res.string.printerSettings_receipt else Res.string.printerSettings_receiptAndTickets)) }
        Button(onClick = { destination?.let(onPrintToDestination) }, enabled = destination != null, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(Res.string.print_print))
        }
        TextButton(onClick = onChooseDifferent) { Text(stringResource(Res.string.print_titleSelectPrinter)) }
    }
}

@Composable
fun PrintingStep() {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CircularProgressIndicator()
        Text(stringResource(Res.string.print_printing))
    }
}

/** Whether the receipt printed, with the printer's reason when it did not. */
@Composable
fun PrintResultStep(result: PrintResult?, onDone: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (result == PrintSuccess) Res.string.print_success else Res.string.print_error))
        (result as? PrintError2)?.let { Text(it.message) }
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.done)) }
    }
}

/**
 * Prints the order's receipt on the destination: a full page is the server's receipt HTML handed to
 * the system print service; a thermal roll is built here from the order's data and sent to the
 * printer, which is connected first. onResult gets the outcome once.
 */
suspend fun printReceipt(
    destination: PrintDestination,
    type: ReceiptType,
    orderId: String,
    boxOfficeService: BoxOfficeService,
    printService: PrintService,
    printerModel: PrinterModel,
    receiptModel: ReceiptModel,
    onResult: (PrintResult) -> Unit,
) {
    when (destination.outputFormat) {
        PrintOutputFormat.FULL_PAGE -> when (val receipt = boxOfficeService.getOrderReceipt(orderId, type == ReceiptType.RECEIPT_WITH_TICKET_QRS)) {
            is ReceiptSuccess -> {
                printService.printHtml(receipt.html)
                onResult(PrintSuccess)
            }
            is ReceiptError -> onResult(PrintError2(receipt.message))
        }
        PrintOutputFormat.THERMAL_ROLL -> withContext(Dispatchers.IO) {
            printerModel.printToDestination(destination, listOf(receiptModel.receiptHelper.buildReceiptContent(type)), onResult)
        }
    }
}

/** PrintReceiptHandler's print: the sheet's order printed on the destination, then its result shown. */
suspend fun startPrint(
    destination: PrintDestination,
    type: ReceiptType,
    sheet: PrintReceiptSheet,
    koin: Koin,
    printerModel: PrinterModel,
    receiptModel: ReceiptModel,
    resultState: f1_2,
    stepState: f1_2,
) {
    printReceipt(destination, type, sheet.orderId, koin.get(), koin.get(), printerModel, receiptModel) { result ->
        resultState.value = result
        stepState.value = PrintSheetStep.RESULT
    }
}
