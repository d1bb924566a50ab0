package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.print_scanning
import com.ixrirel.hosts.resources.printerSettings_receipt
import com.ixrirel.hosts.resources.printerSettings_receiptAndTickets
import com.ixrirel.hosts.services.printing.Printer
import com.ixrirel.hosts.services.printing.ReceiptType
import org.jetbrains.compose.resources.stringResource

/*
 * The printer and receipt-type rows screens/event/EventComposables.kt lists, written from its calls.
 */

/** A printer: its address, selected or not; a tap selects it, [onSaveClick] (when given) saves it. */
@Composable
fun PrinterRow(
    printer: Printer,
    isSelected: Boolean,
    onPrinterClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSaveClick: (() -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
) {
    Row(modifier.clickable(onClick = onPrinterClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isSelected, null)
        Column(Modifier.weight(1f)) {
            Text(printer.address, style = MaterialTheme.typography.bodyLarge)
            supportingContent?.invoke()
        }
        if (onSaveClick != null) TextButton(onClick = onSaveClick) { Text("Save") }
    }
}

/** The row shown while printers are searched for. */
@Composable
fun PrinterSearchingRow() {
    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(20.dp))
        Text(stringResource(Res.string.print_scanning), Modifier.padding(start = 12.dp))
    }
}

/** A receipt type, selected or not; a tap selects it. */
@Composable
fun ReceiptTypeRow(receiptType: ReceiptType, isSelected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    val label = if (receiptType == ReceiptType.RECEIPT_WITH_ORDER_QR) Res.string.printerSettings_receipt else Res.string.printerSettings_receiptAndTickets
    Row(modifier.clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(isSelected, null)
        Text(stringResource(label))
    }
}
