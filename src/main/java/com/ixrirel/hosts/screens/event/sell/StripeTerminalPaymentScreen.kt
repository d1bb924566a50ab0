/*
 * Shows a Stripe Terminal payment for one checkout. Koin builds a StripeTerminalPaymentModel from
 * the checkout and the chosen terminal method. TerminalMethodSection then renders the method,
 * reader state, payment state and checkout total, and sends cancel, retry and reader selection
 * back to the model.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.StripeTerminalPaymentModel
import com.ixrirel.hosts.networking.CheckoutResponse
import org.koin.core.parameter.parametersOf

class StripeTerminalPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val stripeTerminalMethod: StripeTerminalMethod
) : Screen {

    @Composable
    override fun Content() {
        val stripeTerminalPaymentModel = koinScreenModel<StripeTerminalPaymentModel> {
            parametersOf(checkoutResponse, stripeTerminalMethod)
        }

        val uiEvent = stripeTerminalPaymentModel.paymentState.value
        // terminalState is collected with collectAsState, so the section recomposes on each new
        // reader state, while paymentState is read through its value.
        val stripeState = stripeTerminalPaymentModel.terminalState.collectAsState().value

        TerminalMethodSection(
            stripeTerminalMethod = stripeTerminalMethod,
            stripeState = stripeState,
            uiEvent = uiEvent,
            amount = checkoutResponse.summary.total,
            currency = checkoutResponse.summary.currency,
            shouldReconnect = stripeTerminalPaymentModel.stripeTerminalConfigProvider.shouldReconnect,
            onCancel = stripeTerminalPaymentModel::cancelTransaction,
            onRetry = stripeTerminalPaymentModel::retry,
            onSelectReader = stripeTerminalPaymentModel::selectReader
        )
    }
}
