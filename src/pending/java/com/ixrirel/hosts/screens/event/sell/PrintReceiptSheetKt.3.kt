package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.ErrorResult
import com.ixrirel.hosts.models.ErrorState
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.models.ScreenStateMarker
import com.ixrirel.hosts.models.SignInSuccess2
import com.ixrirel.hosts.models.StateMarker
import com.ixrirel.hosts.models.SuccessState
import com.ixrirel.hosts.models.UtsAuthService
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.Failed
import com.ixrirel.hosts.services.Success
import com.ixrirel.hosts.services.printing.PrintDestination
import com.ixrirel.hosts.services.printing.PrintError
import com.ixrirel.hosts.services.printing.PrintFormatter
import com.ixrirel.hosts.services.printing.PrintOutputFormat
import com.ixrirel.hosts.services.printing.PrintResult
import com.ixrirel.hosts.services.printing.PrintSuccess
import com.ixrirel.hosts.services.printing.ReceiptType
import com.ixrirel.hosts.ui.components.ActionButton
import com.ixrirel.hosts.ui.components.ErrorContent
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.cancel
import resources.close
import resources.payment_failed
import resources.retry
import resources.waiting_for_reader_code
import theme.statusTitle

@Composable
fun TerminalStatusView(
    status: ScreenStateMarker,
    amount: Double,
    currency: String,
    terminalId: String,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weight lets the status area take all height left over after the action button.
        Box(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Statuses matching none of these branches leave the centred box empty while the
            // button below still shows.
            when (status) {
                is UtsAuthService -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.q)
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = stringResource(Res.string.waiting_for_reader_code, terminalId),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.statusTitle,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The third formatCurrency argument is true here and in
                        // TerminalErrorContent, so both screens format the amount the same way.
                        Text(
                            text = formatCurrency(currency, amount, true),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.k,
                        )
                    }
                }

                is SignInSuccess2 -> {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.q)
                }

                is ErrorState -> {
                    ErrorContent(
                        icon = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                        title = stringResource(Res.string.payment_failed),
                        message = status.message,
                    )
                }
            }
        }
        // No cancel button while the payment is in this state
        if (status !is SignInSuccess2) {
            ActionButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(if (status is ErrorState) Res.string.close else Res.string.cancel))
            }
        }
    }
}

@Composable
fun TerminalErrorContent(
    status: StateMarker,
    amount: Double,
    currency: String,
    terminalId: String,
    note: String?,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    val isError = status is ErrorResult
    val isSuccess = status is SuccessState
    Scaffold(
        topBar = {
            IconButton(onClick = onCancel) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
        bottomBar = {
            when {
                isError -> ActionButton(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(Res.string.retry))
                }

                !isSuccess -> ActionButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(Res.string.cancel))
                }
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = formatCurrency(currency, amount, true), style = MaterialTheme.typography.k)
            Text(text = terminalId)
            // The note line is omitted entirely when null, but an empty string still adds an empty
            // Text.
            if (note != null) {
                Text(text = note)
            }
        }
    }
}

@Composable
fun printReceiptBox(
    selectedType: ReceiptType?,
    otherType: ReceiptType?,
    onSelect: (ReceiptType) -> Unit,
    onLongSelect: (ReceiptType) -> Unit,
) {
    // One option is drawn per ReceiptType entry, in declaration order, each followed by 8dp of
    // bottom padding.
    for (receiptType in ReceiptType.entries) {
        ReceiptTypeOption(
            type = receiptType,
            selected = selectedType == receiptType,
            onClick = remember(receiptType) { { onSelect(receiptType) } },
            modifier = Modifier.padding(bottom = 8.dp),
            enabled = otherType == receiptType,
            onLongClick = remember(receiptType, onLongSelect) { { onLongSelect(receiptType) } },
        )
    }
}

suspend fun executePrint(
    destination: PrintDestination,
    type: ReceiptType,
    orderId: String,
    boxOfficeService: BoxOfficeService,
    printFormatter: PrintFormatter,
    printerModel: PrinterModel,
    receiptModel: ReceiptModel,
    onResult: (PrintResult) -> Unit,
) {
    // FULL_PAGE fetches server-rendered receipt HTML and hands it to the HTML printer, while
    // THERMAL_ROLL builds the content locally from receiptModel. onResult is called exactly once
    // per branch in the full-page path, after printHtml returns.
    when (destination.outputFormat) {
        PrintOutputFormat.FULL_PAGE -> {
            // The second argument asks for ticket QR codes only when the chosen type is
            // RECEIPT_WITH_TICKET_QRS; every other ReceiptType requests the receipt without them.
            when (val result = boxOfficeService.getOrderReceipt(orderId, type == ReceiptType.RECEIPT_WITH_TICKET_QRS)) {
                is Success -> {
                    printFormatter.printHtml(result.html)
                    onResult(PrintSuccess)
                }

                is Failed -> onResult(PrintError(result.errorMessage))
            }
        }

        PrintOutputFormat.THERMAL_ROLL -> {
            // The thermal path passes onResult straight through, so the printer model decides when
            // and whether it is called.
            printerModel.printToDestination(destination, receiptModel.receiptHelper.buildReceiptContent(type), onResult)
        }
    }
}
