/*
 * Shows the till payment step for a checkout that has succeeded, using a TillPaymentModel that
 * Koin builds from the checkout response and the terminal id. Content reads the model's state,
 * puts a close button in the top bar that cancels the transaction, and hands the body to
 * SellStepLambda with kind 2, which reaches renderContent. renderContent passes the state's
 * status, the checkout summary's total and currency, and the terminal id to TerminalStatusView,
 * which can also cancel through the model.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.TillPaymentModel
import com.ixrirel.hosts.models.TillPaymentState
import com.ixrirel.hosts.networking.CheckoutResponse
import org.koin.core.parameter.parametersOf

class TillPaymentScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val terminalId: String
) : Screen {
    /**
     * The opt-in is required because Material3 marks TopAppBar as experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val model = koinScreenModel<TillPaymentModel> {
            // parametersOf passes the checkout response and the terminal id by position, so this
            // order must match the parameter order in the model's Koin definition.
            parametersOf(checkoutResponse, terminalId)
        }
        val tillState = model.state.value
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = model::cancelTransaction) {
                            // With a null contentDescription, accessibility services get no label
                            // for the close button.
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    },
                )
            },
        ) { paddingValues ->
            // Called directly: the Compose compiler gives a class that implements a composable
            // function type no generic invoke bridge, so Scaffold could not call it itself.
            SellStepLambda(tillState, 2, this, model)(paddingValues)
        }
    }

    companion object {
        /** The screen's body (SellStepLambda kind 2): the terminal's status for this sale. */
        @Composable
        fun renderContent(
            state: TillPaymentState,
            screen: TillPaymentScreen,
            model: TillPaymentModel,
            paddingValues: PaddingValues,
        ) {
            // The Scaffold padding is applied before the extra 16 dp, so the status view stays
            // clear of the top bar and still keeps its own margin.
            TerminalStatusView(
                status = state.status,
                totalCost = screen.checkoutResponse.summary.total,
                currency = screen.checkoutResponse.summary.currency,
                terminalId = screen.terminalId,
                onCancel = model::cancelTransaction,
                modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
            )
        }
    }
}
