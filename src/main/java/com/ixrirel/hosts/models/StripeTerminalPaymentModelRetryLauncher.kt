/*
 * Invoking it starts discovery again but, unlike StripeTerminalPaymentModelLauncher, skips
 * observeTerminalState.
 */
package com.ixrirel.hosts.models

internal class StripeTerminalPaymentModelRetryLauncher(private val model: StripeTerminalPaymentModel) {
    suspend operator fun invoke() {
        model.terminalService.startDiscovery(model.terminalMethod)
    }
}
