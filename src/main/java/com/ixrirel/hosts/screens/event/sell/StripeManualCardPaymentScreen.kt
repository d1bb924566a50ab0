/*
 * Shows the checkout total and the current payment state for a manual card payment. Koin builds a
 * StripeManualCardPaymentModel from this checkout, and AmountSummary's cancel and retry actions go
 * straight to that model.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.StripeManualCardPaymentModel
import com.ixrirel.hosts.networking.CheckoutResponse
import org.koin.core.parameter.parametersOf

class StripeManualCardPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success
) : Screen {

    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen's lifecycle, and parametersOf passes the
        // checkout to the model's Koin definition.
        val stripeManualCardPaymentModel = koinScreenModel<StripeManualCardPaymentModel> {
            parametersOf(checkoutResponse)
        }

        val uiEvent = stripeManualCardPaymentModel.paymentState.value

        AmountSummary(
            uiEvent = uiEvent,
            amount = checkoutResponse.summary.total,
            currency = checkoutResponse.summary.currency,
            onCancel = stripeManualCardPaymentModel::cancel,
            onRetry = stripeManualCardPaymentModel::retry
        )
    }
}
