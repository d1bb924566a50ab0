/*
 * Shows the result of a completed sale and routes the follow-up actions: emailing, sharing or
 * printing a receipt through bottom sheets, opening the order's details, or finishing the sale.
 * ConfirmationModel is created through Koin with the checkout response as its parameter. It
 * supplies the share URL, the sell manager state and finishSale. cashReceived is set only when a
 * caller passes it, as the cash flow does; otherwise it stays null and is forwarded as null to the
 * content and the print sheet.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.internal.BackHandler
import com.ixrirel.hosts.models.ConfirmationModel
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.screens.event.OrderInfoScreen
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.BottomSheetNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@OptIn(InternalVoyagerApi::class)
class ConfirmationScreen(
    private val checkoutResponse: CheckoutResponse.Success,
    private val cashReceived: Double? = null
) : Screen {

    /**
     * Keying on the order id gives each order's confirmation its own screen key, so screen-scoped
     * state such as the screen model is not reused across different orders.
     */
    override val key: ScreenKey = "ConfirmationScreen-${checkoutResponse.orderId}"

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val sheet = LocalBottomSheetNavigator.current
        // The lambda wraps the checkout response in Koin parameters, which the ConfirmationModel
        // definition receives when it is built for this screen.
        val model = koinScreenModel<ConfirmationModel>(
            parameters = { buildKoinParameters(checkoutResponse) }
        )
        val sellManager = model.sellManager
        val shareUrl = model.shareUrl.value
        // Prefers the email held in the sell manager's current state and falls back to the one
        // returned at checkout when that is null.
        val email = sellManager.sellState.value.orderEmail ?: checkoutResponse.orderEmail
        val emailReceipt = checkoutResponse.emailWasCollected
        val onClose = { model.finishSale(navigator) }
        // Falls back to "Unknown" when the order creation response carries no data or no order
        // name.
        val orderName = checkoutResponse.createOrderResponse.data?.orderName ?: "Unknown"
        val onEmail = { openSendEmailSheet(sheet, email) }
        // shareUrl is read during composition, so the share sheet gets whatever value was current
        // at the last recomposition.
        val onShare = { sheet.show(ShareSheet(shareUrl)) }

        // System back behaves like closing the confirmation
        BackHandler(enabled = true) { onClose() }

        // onBack and onDone both push OrderInfoScreen for this order; only onClose, also used for
        // system back, finishes the sale through the model.
        ConfirmationSheetContent(
            orderName = orderName,
            email = email,
            currency = checkoutResponse.summary.currency,
            total = checkoutResponse.summary.total,
            cashReceived = cashReceived,
            emailReceipt = emailReceipt,
            onBack = { navigateToOrderInfo(navigator) },
            onDone = { navigateToOrderInfoScreen(navigator) },
            onEmail = onEmail,
            onShare = onShare,
            onPrint = { openPrintReceiptSheet(sheet) },
            onClose = onClose
        )
    }

    /**
     * Pushes rather than replaces, so this confirmation remains beneath the order info screen on
     * the navigation stack.
     */
    fun navigateToOrderInfo(navigator: Navigator) {
        navigator.push(OrderInfoScreen(checkoutResponse.orderId))
    }

    private fun openSendEmailSheet(sheet: BottomSheetNavigator, email: String) {
        sheet.show(SendEmailSheet(email, checkoutResponse.orderId))
    }

    /**
     * Every value handed to the print sheet comes from the checkout response and cash amount
     * captured when this screen was constructed, not from the model.
     */
    private fun openPrintReceiptSheet(sheet: BottomSheetNavigator) {
        sheet.show(
            PrintReceiptSheet(
                checkoutResponse.orderId,
                cashReceived,
                checkoutResponse.summary,
                checkoutResponse.completeUrl
            )
        )
    }

    private fun buildKoinParameters(checkoutResponse: CheckoutResponse.Success): ParametersHolder {
        return parametersOf(checkoutResponse)
    }

    fun navigateToOrderInfoScreen(navigator: Navigator) {
        navigator.push(OrderInfoScreen(checkoutResponse.orderId))
    }

}
