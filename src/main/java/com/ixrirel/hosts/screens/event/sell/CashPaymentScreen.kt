/*
 * Collects the cash amount handed over for a successful checkout and, once the model completes the
 * order, moves on to the confirmation screen. Content takes the total and currency from the
 * checkout summary, keeps the typed amount as remembered text and re-parses it on every
 * recomposition. It passes both the raw text state and the parsed value down to
 * CashPaymentContent. Submitting goes through submitPayment, which asks CashPaymentModel to
 * complete the order and navigates only from the callback it hands over.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.ixrirel.hosts.models.CashPaymentModel
import com.ixrirel.hosts.networking.CheckoutResponse

class CashPaymentScreen(
    val checkoutResponse: CheckoutResponse.Success
) : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val focusManager = LocalFocusManager.current
        val model = koinScreenModel<CashPaymentModel>()
        val state = model.state.value

        val total = checkoutResponse.summary.total
        val currency = checkoutResponse.summary.currency
        val receivedText = remember { mutableStateOf("") }
        // Empty or unparseable text counts as 0.0. For example, "" or "1,50" gives 0.0, while
        // "12.5" gives 12.5.
        val receivedValue = receivedText.value.toDoubleOrNull() ?: 0.0

        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }

        // Keyed on Unit, so focus is requested once when the screen first enters composition, not
        // again on recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        Scaffold(
            topBar = {
                SellWizardTopBar(
                    onBack = { navigator.pop() }
                )
            }
        ) {
            // The onSubmit lambda is rebuilt on each recomposition, so it captures and submits the
            // most recently parsed amount rather than the value from the first composition.
            CashPaymentContent(
                total = total,
                currency = currency,
                state = state,
                receivedValue = receivedValue,
                interactionSource = interactionSource,
                receivedText = receivedText,
                focusRequester = focusRequester,
                onSubmit = { submitPayment(model, checkoutResponse, receivedValue, navigator) },
                onClearFocus = { focusManager.clearFocus() }
            )
        }

    }

    fun navigateToConfirmation(
        navigator: Navigator,
        checkoutResponse: CheckoutResponse.Success,
        cashReceived: Double
    ) {
        navigator.push(
            ConfirmationScreen(
                checkoutResponse = checkoutResponse,
                cashReceived = cashReceived
            )
        )
    }

    private fun submitPayment(
        model: CashPaymentModel,
        checkoutResponse: CheckoutResponse.Success,
        receivedValue: Double,
        navigator: Navigator
    ) {
        // Navigation happens only when completeOrder invokes this callback. The same parsed amount
        // is sent to the model and carried to the confirmation as cashReceived.
        model.completeOrder(checkoutResponse.orderId, receivedValue) {
            navigateToConfirmation(navigator, checkoutResponse, receivedValue)
        }
    }
}
