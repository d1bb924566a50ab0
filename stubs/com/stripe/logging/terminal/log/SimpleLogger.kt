// Stand-in for com.stripe.logging.terminal.log.SimpleLogger of the Stripe Terminal SDK (not served):
// a logger of trace type T and result type R; info lines go to android.util.Log.
package com.stripe.logging.terminal.log

open class SimpleLogger<T, R>(private val tag: String) {
    fun i(message: String, fields: Array<Pair<String, Any?>>) {
        android.util.Log.i(tag, message + fields.joinToString(prefix = " ") { "${it.first}=${it.second}" })
    }
}
