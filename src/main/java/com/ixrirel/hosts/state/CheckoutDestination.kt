package com.ixrirel.hosts.state

import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.CheckoutSuccessState
import com.ixrirel.hosts.screens.event.sell.CashPaymentScreen
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen
import com.ixrirel.hosts.screens.event.sell.StripeManualCardPaymentScreen
import com.ixrirel.hosts.screens.event.sell.StripeTerminalPaymentScreen
import com.ixrirel.hosts.screens.event.sell.TillPaymentScreen

/*
 * The screen a checkout goes on to, in the package
 * whose CheckoutSwitchMaps holds its tables (payment method and checkout success state).
 * SellManager.checkout pushes it.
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
