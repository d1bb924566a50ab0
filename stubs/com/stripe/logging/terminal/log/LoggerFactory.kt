// Stand-in for com.stripe.logging.terminal.log.LoggerFactory of the Stripe Terminal SDK (not
// served): makes the logger of a class.
package com.stripe.logging.terminal.log

import com.stripe.logging.terminal.contracts.Logger
import kotlin.reflect.KClass

fun interface LoggerFactory {
    fun create(type: KClass<*>): Logger<*, *>
}
