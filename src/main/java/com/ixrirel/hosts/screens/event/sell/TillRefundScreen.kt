/*
 * Shows the terminal refund step for one order, using a TillRefundModel that Koin builds from the
 * terminal id and the order id. Content takes the currency, the total and a displayable e-mail
 * from the loaded order, with defaults while the order is null, and passes them with the status to
 * TerminalErrorContent.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.internal.BackHandler
import com.ixrirel.hosts.models.TillRefundModel
import org.koin.core.parameter.parametersOf

class TillRefundScreen(private val terminalId: String, private val orderId: String) :
    Screen {
    @OptIn(InternalVoyagerApi::class)
    @Composable
    override fun Content() {
        val model = koinScreenModel<TillRefundModel> {
            parametersOf(terminalId, orderId)
        }
        val tillState = model.state.value
        // The currency defaults to AUD while the order or its document is still absent.
        val currency = tillState.order?.document?.currency ?: "AUD"
        // Box office orders carry a generated address, which is not shown as an e-mail
        val email = tillState.order?.email?.takeIf {
            it != "boxoffice+${tillState.order.eventId}@organizer.example"
        }
        // If the order, its document or totalsV2 is missing, the total shows as 0.0.
        val total = tillState.order?.document?.totalsV2?.total ?: 0.0
        // Because it is enabled with true, every back press is caught here and goes to
        // model.reset() instead of the default back handling.
        BackHandler(true) {
            model.reset()
        }
        TerminalErrorContent(
            status = tillState.status,
            totalCost = total,
            currency = currency,
            terminalId = terminalId,
            email = email,
            onCancel = model::cancelTransaction,
            onRetry = model::retry
        )
    }
}
