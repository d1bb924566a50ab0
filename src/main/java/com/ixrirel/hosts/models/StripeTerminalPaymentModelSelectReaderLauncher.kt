/*
 * Holds one discovered reader and, when invoked, asks the model's terminal service to connect to
 * it.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.stripe.DiscoveredReader

internal class StripeTerminalPaymentModelSelectReaderLauncher(
    private val model: StripeTerminalPaymentModel,
    private val reader: DiscoveredReader,
) {
    suspend operator fun invoke() {
        model.terminalService.connectReader(reader)
    }
}
