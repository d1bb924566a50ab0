/*
 * Invoking it starts reader discovery with the model's terminalMethod, then observes terminal
 * state.
 */
package com.ixrirel.hosts.models

internal class StripeTerminalPaymentModelLauncher(private val model: StripeTerminalPaymentModel) {
    suspend operator fun invoke() {
        model.terminalService.startDiscovery(model.terminalMethod)
        model.observeTerminalState()
    }
}
