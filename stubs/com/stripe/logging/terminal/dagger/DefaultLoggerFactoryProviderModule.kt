// Stand-in for com.stripe.logging.terminal.dagger.DefaultLoggerFactoryProviderModule of the Stripe
// Terminal SDK (not served): its provide method (R8 name a) supplies the logger factory it is given.
package com.stripe.logging.terminal.dagger

import com.stripe.logging.terminal.log.LoggerFactory

object DefaultLoggerFactoryProviderModule {
    @JvmStatic
    fun a(loggerFactory: LoggerFactory): LoggerFactory = loggerFactory
}
