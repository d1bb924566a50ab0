package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.internal.BackHandler
import com.ixrirel.hosts.models.CancelledState
import com.ixrirel.hosts.models.ErrorResult
import com.ixrirel.hosts.models.ErrorState
import com.ixrirel.hosts.models.ErrorState2
import com.ixrirel.hosts.models.InitialTillStatus
import com.ixrirel.hosts.models.PaymentState
import com.ixrirel.hosts.models.ReadyState
import com.ixrirel.hosts.models.StripeManualCardPaymentModel
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.StripeTerminalPaymentModel
import com.ixrirel.hosts.models.SuccessState
import com.ixrirel.hosts.models.TillPaymentModel
import com.ixrirel.hosts.models.TillRefundModel
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.cancel
import com.ixrirel.hosts.resources.paymentMethod_cardInput
import com.ixrirel.hosts.resources.select_terminal
import com.ixrirel.hosts.resources.stripeTerminal_discoverReaders_connecting
import com.ixrirel.hosts.resources.tillPayment_instructions
import com.ixrirel.hosts.resources.tillPayment_title
import com.ixrirel.hosts.resources.tillRefund_complete_title
import com.ixrirel.hosts.resources.tillRefund_connecting
import com.ixrirel.hosts.resources.tillRefund_instructions
import com.ixrirel.hosts.resources.tillRefund_retry
import com.ixrirel.hosts.resources.tillRefund_title
import com.ixrirel.hosts.util.formatCurrency
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.core.parameter.parametersOf

/*
 * The card and till payment screens checkout opens and the till refund, under the names and
 * constructors of the first-commit screens (StripeTerminalPaymentScreen.kt,
 * StripeManualCardPaymentScreen.kt, TillPaymentScreen.kt, TillRefundScreen.kt), over their built
 * models. The bodies those call (AmountSummary, TerminalMethodSection, TerminalStatusView,
 * TerminalErrorContent) wait in PrintReceiptSheetKt.kt; each first-commit file replaces its class
 * here once they are built.
 */

/** A payment screen's column: its title, the amount, what the model reports and its buttons. */
@Composable
private fun PaymentProgress(
    title: StringResource,
    currency: String,
    amount: Double,
    message: String?,
    busy: Boolean,
    onCancel: () -> Unit,
    onRetry: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        Text(formatCurrency(currency, amount, true), style = MaterialTheme.typography.headlineMedium)
        if (busy) CircularProgressIndicator()
        message?.let { Text(it) }
        content()
        onRetry?.let { Button(onClick = it, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.tillRefund_retry)) } }
        OutlinedButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(Res.string.cancel)) }
    }
}

class StripeTerminalPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val stripeTerminalMethod: StripeTerminalMethod
) : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<StripeTerminalPaymentModel> { parametersOf(checkoutResponse, stripeTerminalMethod) }
        val state = model.paymentState.value
        PaymentProgress(
            title = Res.string.stripeTerminal_discoverReaders_connecting,
            currency = checkoutResponse.summary.currency,
            amount = checkoutResponse.summary.total,
            message = (state as? ErrorState2)?.message ?: (state as? PaymentState.AwaitingPayment)?.connectedReader,
            busy = state !is ErrorState2 && state !is PaymentState.AwaitingReaderSelection,
            onCancel = model::cancelTransaction,
            onRetry = if (state is ErrorState2) model::retry else null,
        ) {
            if (state is PaymentState.AwaitingReaderSelection) {
                Text(stringResource(Res.string.select_terminal))
                state.readers.forEach { reader ->
                    OutlinedButton(onClick = { model.selectReader(reader) }, modifier = Modifier.fillMaxWidth()) { Text(reader.serialNumber) }
                }
            }
        }
    }
}

class StripeManualCardPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success
) : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<StripeManualCardPaymentModel> { parametersOf(checkoutResponse) }
        val state = model.paymentState.value
        PaymentProgress(
            title = Res.string.paymentMethod_cardInput,
            currency = checkoutResponse.summary.currency,
            amount = checkoutResponse.summary.total,
            message = (state as? ErrorState2)?.message,
            busy = state !is ErrorState2,
            onCancel = model::cancel,
            onRetry = if (state is ErrorState2) model::retry else null,
        )
    }
}

class TillPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val terminalId: String
) : Screen {
    @Composable
    override fun Content() {
        val model = koinScreenModel<TillPaymentModel> { parametersOf(checkoutResponse, terminalId) }
        val status = model.state.value.status
        PaymentProgress(
            title = Res.string.tillPayment_title,
            currency = checkoutResponse.summary.currency,
            amount = checkoutResponse.summary.total,
            message = if (status is ErrorState) status.message else stringResource(Res.string.tillPayment_instructions, terminalId).trim(),
            busy = status == InitialTillStatus,
            onCancel = model::cancelTransaction,
            onRetry = null,
        )
    }
}

class TillRefundScreen(private val terminalId: String, private val orderId: String) : Screen {
    @OptIn(InternalVoyagerApi::class)
    @Composable
    override fun Content() {
        val model = koinScreenModel<TillRefundModel> { parametersOf(terminalId, orderId) }
        val state = model.state.value
        BackHandler(true) { model.reset() }
        PaymentProgress(
            title = Res.string.tillRefund_title,
            currency = state.order?.document?.currency ?: "AUD",
            amount = state.order?.document?.totalsV2?.total ?: 0.0,
            message = when (val status = state.status) {
                is ErrorResult -> status.message
                is CancelledState -> status.message
                ReadyState -> stringResource(Res.string.tillRefund_instructions, terminalId).trim()
                SuccessState -> stringResource(Res.string.tillRefund_complete_title).trim()
                else -> stringResource(Res.string.tillRefund_connecting)
            },
            busy = state.status !is ErrorResult && state.status != SuccessState,
            onCancel = model::cancelTransaction,
            onRetry = if (state.status is ErrorResult) model::retry else null,
        )
    }
}
