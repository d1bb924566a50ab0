/*
 * Guards the wait for the session's subscription with a timer of the payload's timeoutMillis (30
 * 000). If the timer fires first, the transaction ends with reason TIMEOUT; on completion, the
 * timer is cancelled, the session released and the chain proceeds.
 */
package com.s.`as`

import com.sdk.listener.CompletionListener
import com.sdk.session.EndReason
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.sdk.session.TransactionEnd
import com.sdk.timer.TimerHandle
import com.sdk.transaction.KernelParams

/**
 * Starts a timer while waiting for the subscription; on completion cancels the timer and proceeds
 */
internal class CompletionWatcher : ResultListener {

    override fun process(session: PaymentSession) {
        val data = session.payload() as KernelParams
        val timer: TimerHandle = session.startTimer(data.timeoutMillis) {
            TransactionEnd.finish(session, EndReason.TIMEOUT, null, false)
        }

        session.subscription.subscribe(object : CompletionListener {
            override fun onComplete() {
                // The timer is cancelled first, so the timeout cannot end a transaction that has
                // already moved on.
                timer.cancel()
                session.release()
                session.proceed()
            }
        })
    }

}
