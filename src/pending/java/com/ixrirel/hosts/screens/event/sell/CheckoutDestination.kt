package com.ixrirel.hosts.screens.event.sell

import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.CheckoutSuccessState

/*
 * The join research/jobs.md E1 finds missing (state/CheckoutSwitchMaps holds its tables): the
 * screen a checkout goes on to. Written by the sell part; it waits here for the payment screens it
 * names (parts confirm and cardpay). When they are built, this file moves to src/main/java and
 * SellManager.checkout's success branch pushes it:
 *     success?.let { navigation.push(checkoutDestination(it, method, request.terminalId)) }
 * (method: the request's paymentMethod).
 */

/**
 * A completed order (nothing left to pay, e.g. free tickets) goes to its confirmation; an order
 * that waits for payment goes to the payment screen of the [method] it was checked out with.
 */
fun checkoutDestination(
    success: CheckoutResponse.Success,
    method: BoxOfficePaymentMethod,
    terminalId: String?,
): Screen = when (success.state) {
    CheckoutSuccessState.COMPLETED -> ConfirmationScreen(success)
    CheckoutSuccessState.PAYMENT_REQUIRED -> when (method) {
        BoxOfficePaymentMethod.CASH -> CashPaymentScreen(success)
        BoxOfficePaymentMethod.TILL_TERMINAL -> TillPaymentScreen(success, terminalId.orEmpty())
        BoxOfficePaymentMethod.TAP_TO_PAY -> StripeTerminalPaymentScreen(success, StripeTerminalMethod.TAP_TO_PAY)
        BoxOfficePaymentMethod.STRIPE_TERMINAL -> StripeTerminalPaymentScreen(success, StripeTerminalMethod.TERMINAL)
        BoxOfficePaymentMethod.CARD_INPUT -> StripeManualCardPaymentScreen(success)
    }
}
