// Stand-in for com.stripe.logging.terminal.contracts.Logger of the Stripe Terminal SDK (not served).
package com.stripe.logging.terminal.contracts

interface Logger<T, B> {
    fun i(message: String)
    fun e(message: String, throwable: Throwable?)
}
