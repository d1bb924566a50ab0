package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.models.CancelledState
import com.ixrirel.hosts.models.CardPaymentMethod
import com.ixrirel.hosts.models.CompletedState
import com.ixrirel.hosts.models.ErrorResult
import com.ixrirel.hosts.models.ErrorState
import com.ixrirel.hosts.models.ErrorState2
import com.ixrirel.hosts.models.PaymentState
import com.ixrirel.hosts.models.PaymentStateSuccess
import com.ixrirel.hosts.models.ReadyState
import com.ixrirel.hosts.models.ScreenStateMarker
import com.ixrirel.hosts.models.StateMarker
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.SuccessState
import com.ixrirel.hosts.models.UiEventMarker
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.bluetooth_permission_description
import com.ixrirel.hosts.resources.bluetooth_permission_title
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.close
import com.ixrirel.hosts.resources.location_permission_description
import com.ixrirel.hosts.resources.location_permission_title
import com.ixrirel.hosts.resources.payment_failed
import com.ixrirel.hosts.resources.paymentMethod_stripeTerminal
import com.ixrirel.hosts.resources.paymentMethod_tapToPay
import com.ixrirel.hosts.resources.select_terminal
import com.ixrirel.hosts.resources.stripeManualCardPayment_instructions
import com.ixrirel.hosts.resources.stripeManualCardPayment_title
import com.ixrirel.hosts.resources.stripePayment_completing
import com.ixrirel.hosts.resources.stripeTerminal_discoverReaders_connecting
import com.ixrirel.hosts.resources.stripeTerminal_discoverReaders_connectingSubtitle
import com.ixrirel.hosts.resources.stripeTerminal_discoverReaders_error
import com.ixrirel.hosts.resources.tillPayment_instructions
import com.ixrirel.hosts.resources.tillRefund_complete_emailSent
import com.ixrirel.hosts.resources.tillRefund_complete_title
import com.ixrirel.hosts.resources.tillRefund_connecting
import com.ixrirel.hosts.resources.tillRefund_instructions
import com.ixrirel.hosts.resources.tillRefund_retry
import com.ixrirel.hosts.resources.tillRefund_title
import com.ixrirel.hosts.services.stripe.DiscoveredReader
import com.ixrirel.hosts.services.stripe.ReaderState
import com.ixrirel.hosts.services.stripe.StripeMarker
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/*
 * The bodies the card and till payment screens call (StripeTerminalPaymentScreen,
 * StripeManualCardPaymentScreen, TillPaymentScreen, TillRefundScreen), written from their callers
 * in plain Compose. PrintReceiptSheetKt.kt (pending) holds another generation of them, over other
 * states and parameter names; what each shows follows those bodies and their texts.
 */

/** The payment sheet's amount and outcome, with Retry after a failure. */
@Composable
internal fun AmountSummary(
    uiEvent: UiEventMarker,
    amount: Double,
    currency: String,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    val isError = uiEvent is ErrorState2
    // Once the card is taken the order is being completed, and nothing can be left.
    val canLeave = uiEvent !is CardPaymentMethod && uiEvent !is PaymentStateSuccess
    PaymentScaffold(
        title = stringResource(Res.string.stripeManualCardPayment_title),
        onClose = onCancel.takeIf { canLeave },
        bottomBar = { PaymentButtons(onRetry.takeIf { isError }, onCancel.takeIf { canLeave }, Res.string.cancel) },
    ) {
        AmountLine(currency, amount)
        when (uiEvent) {
            is ErrorState2 -> PaymentError(uiEvent.message)
            CardPaymentMethod -> Progress(stringResource(Res.string.stripePayment_completing))
            else -> Progress(stringResource(Res.string.stripeManualCardPayment_instructions))
        }
    }
}

/** The Stripe reader or Tap to Pay: readers to choose, the reader's update, the payment. */
@Composable
internal fun TerminalMethodSection(
    stripeTerminalMethod: StripeTerminalMethod,
    stripeState: StripeMarker,
    uiEvent: UiEventMarker,
    amount: Double,
    currency: String,
    shouldReconnect: Boolean,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onSelectReader: (DiscoveredReader) -> Unit,
) {
    val title = when (stripeTerminalMethod) {
        StripeTerminalMethod.TERMINAL -> stringResource(Res.string.paymentMethod_stripeTerminal)
        StripeTerminalMethod.TAP_TO_PAY -> stringResource(Res.string.paymentMethod_tapToPay)
    }
    // Retry runs discovery again: after a failure, or once the missing permissions are granted.
    val isError = uiEvent is ErrorState2 || stripeState is ReaderState.DiscoverError || stripeState == ReaderState.MissingPermissions
    PaymentScaffold(
        title = title,
        onClose = onCancel.takeIf { uiEvent !is PaymentStateSuccess },
        bottomBar = {
            PaymentButtons(onRetry.takeIf { isError }, onCancel.takeIf { uiEvent !is PaymentStateSuccess }, Res.string.cancel)
        },
    ) {
        if (shouldReconnect) {
            Text("Simulated Mode", style = MaterialTheme.typography.labelMedium)
        }
        AmountLine(currency, amount)
        when {
            uiEvent is ErrorState2 -> PaymentError(uiEvent.message)
            stripeState is ReaderState.DiscoverError ->
                PaymentError(stripeState.message, stringResource(Res.string.stripeTerminal_discoverReaders_error))
            stripeState == ReaderState.MissingPermissions -> {
                Text(stringResource(Res.string.location_permission_title), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(Res.string.location_permission_description), textAlign = TextAlign.Center)
                if (stripeTerminalMethod == StripeTerminalMethod.TERMINAL) {
                    Text(stringResource(Res.string.bluetooth_permission_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(Res.string.bluetooth_permission_description), textAlign = TextAlign.Center)
                }
            }
            stripeState is ReaderState.ReaderUpdateInProgress -> {
                LinearProgressIndicator(progress = { stripeState.percentage }, modifier = Modifier.fillMaxWidth())
                Text("${(100 * stripeState.percentage).toInt()}%")
            }
            uiEvent is PaymentState.AwaitingReaderSelection -> {
                Text(stringResource(Res.string.select_terminal), style = MaterialTheme.typography.titleMedium)
                uiEvent.readers.forEach { reader ->
                    OutlinedButton(onClick = { onSelectReader(reader) }, modifier = Modifier.fillMaxWidth()) {
                        Text(reader.serialNumber)
                    }
                }
            }
            uiEvent is PaymentState.AwaitingPayment && uiEvent.connectedReader != null ->
                Progress(stringResource(Res.string.tillPayment_instructions, title).trim())
            else -> Progress(
                stringResource(Res.string.stripeTerminal_discoverReaders_connecting),
                stringResource(Res.string.stripeTerminal_discoverReaders_connectingSubtitle).trim(),
            )
        }
    }
}

/** The till terminal takes the card while the order is polled; a failure can only be closed. */
@Composable
fun TerminalStatusView(
    status: ScreenStateMarker,
    totalCost: Double,
    currency: String,
    terminalId: String,
    onCancel: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (status) {
                is ErrorState -> PaymentError(status.message)
                CompletedState -> CircularProgressIndicator()
                else -> {
                    Progress(stringResource(Res.string.tillPayment_instructions, terminalId).trim())
                    AmountLine(currency, totalCost)
                }
            }
        }
        // No cancel once the terminal has taken the payment.
        if (status != CompletedState) {
            Button(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (status is ErrorState) Res.string.close else Res.string.cancel))
            }
        }
    }
}

/** The refund on the till terminal, its outcome, and Retry after a failure. */
@Composable
fun TerminalErrorContent(
    status: StateMarker,
    totalCost: Double,
    currency: String,
    terminalId: String,
    email: String?,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    val isError = status is ErrorResult
    val isSuccess = status == SuccessState
    PaymentScaffold(
        title = stringResource(Res.string.tillRefund_title),
        onClose = onCancel,
        bottomBar = { PaymentButtons(onRetry.takeIf { isError }, onCancel.takeIf { !isSuccess && !isError }, Res.string.cancel) },
    ) {
        AmountLine(currency, totalCost)
        Text(terminalId)
        when (status) {
            is ErrorResult -> PaymentError(status.message)
            is CancelledState -> Text(status.message)
            // The buyer is told of the refund by email unless the order has only the box office's address.
            SuccessState -> Text(
                stringResource(if (email != null) Res.string.tillRefund_complete_emailSent else Res.string.tillRefund_complete_title).trim(),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
            )
            ReadyState -> Progress(stringResource(Res.string.tillRefund_instructions, terminalId).trim())
            else -> Progress(stringResource(Res.string.tillRefund_connecting))
        }
        email?.let { Text(it) }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PaymentScaffold(
    title: String,
    onClose: (() -> Unit)?,
    bottomBar: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    onClose?.let { IconButton(onClick = it) { Icon(Icons.Default.Close, contentDescription = null) } }
                },
            )
        },
        bottomBar = bottomBar,
    ) { padding: PaddingValues ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

@Composable
private fun PaymentButtons(onRetry: (() -> Unit)?, onCancel: (() -> Unit)?, cancelLabel: StringResource) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        onRetry?.let { Button(onClick = it, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.tillRefund_retry)) } }
        onCancel?.let { OutlinedButton(onClick = it, modifier = Modifier.fillMaxWidth()) { Text(stringResource(cancelLabel)) } }
    }
}

@Composable
private fun AmountLine(currency: String, amount: Double) {
    Text(formatCurrency(currency, amount, true), style = MaterialTheme.typography.headlineMedium)
}

@Composable
private fun Progress(message: String, detail: String? = null) {
    CircularProgressIndicator()
    Text(message, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
    detail?.let { Text(it, textAlign = TextAlign.Center) }
}

@Composable
private fun PaymentError(message: String, title: String = stringResource(Res.string.payment_failed)) {
    Icon(Icons.Default.Warning, contentDescription = null)
    Text(title, style = MaterialTheme.typography.titleMedium)
    Text(message, textAlign = TextAlign.Center)
}
