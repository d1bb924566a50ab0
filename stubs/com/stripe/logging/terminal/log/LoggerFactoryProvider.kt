// Stand-in for com.stripe.logging.terminal.log.LoggerFactoryProvider of the Stripe Terminal SDK (not
// served): hands out the logger factory the SDK's classes make their loggers with.
package com.stripe.logging.terminal.log

fun interface LoggerFactoryProvider {
    fun get(loggerFactory: LoggerFactory): LoggerFactory
}
