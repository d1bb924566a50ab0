/*
 * Carries a payment failure message; toString prints it as Error(...).
 */
package com.ixrirel.hosts.services.stripe

data class StripePaymentErrorResult(val message: String): StripeBase() {
    override fun toString(): String = "Error(message=$message)"
}
