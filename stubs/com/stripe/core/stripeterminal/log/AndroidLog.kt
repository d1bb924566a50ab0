// Stand-in for com.stripe.core.stripeterminal.log.AndroidLog, Stripe Terminal's log helper (not
// served): hands each entry to android.util.Log.
package com.stripe.core.stripeterminal.log

import android.util.Log

object AndroidLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
