package com.sdk.timer

/** A wait started by PaymentSession.startTimer: cancelling it before it ends keeps its block from running. */
class TimerHandle {
    @Volatile
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
