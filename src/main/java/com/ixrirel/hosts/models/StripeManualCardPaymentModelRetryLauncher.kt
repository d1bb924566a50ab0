/*
 * Invoking it calls the model's startCardPayment, the same call
 * StripeManualCardPaymentModelLauncher makes.
 */
package com.ixrirel.hosts.models

internal class StripeManualCardPaymentModelRetryLauncher(private val model: StripeManualCardPaymentModel) {
    suspend operator fun invoke() {
        model.startCardPayment()
    }
}
