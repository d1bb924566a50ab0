/*
 * Invoking it starts a manual card payment on the wrapped model.
 */
package com.ixrirel.hosts.models

internal class StripeManualCardPaymentModelLauncher(private val model: StripeManualCardPaymentModel) {
    suspend operator fun invoke() {
        model.startCardPayment()
    }
}
