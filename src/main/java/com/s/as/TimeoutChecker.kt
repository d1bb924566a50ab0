/*
 * Derives a delay from the current UI request's hold time. It either proceeds at once or waits on
 * a session timer, and when the timer fires it sends the next UI request and proceeds.
 */
package com.s.`as`

import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.sdk.transaction.KernelParams

/**
 * Checks UiRequest#holdTime value and, when timeouts are enabled, waits that long
 * before sending the next UiRequest and processing transaction further
 */
internal class TimeoutChecker : ResultListener<KernelParams> {

    private val defaultHoldTime = 0L
    private val multiplier = 100

    override fun onResult(session: PaymentSession<KernelParams>) {
        val params = session.payload() as KernelParams
        val holdTime = params.request?.holdTime?.toLong() ?: defaultHoldTime
        // The hold time is scaled by 100; for example, a holdTime of 5 gives a timer value of 500.
        val holdTimeProcessed = (holdTime * multiplier)
        val isTimeoutEnabled = session.context().timeoutEnabled
        // A missing request or hold time gives 0, so the timer is skipped even when timeouts are
        // enabled.
        val shouldSetTimeout = session.context().timeoutEnabled && holdTimeProcessed > defaultHoldTime
        if(!shouldSetTimeout) {
            session.proceed()
            return
        }
        session.startTimer(holdTimeProcessed) {
            // The payload is read again when the timer fires, so the nextRequest in place at that
            // moment is used; a null one skips only the send, not proceed.
            val request = (session.payload() as KernelParams).nextRequest
            if(request != null) {
                session.sendUiRequest(request)
            }
            session.proceed()
        }
    }

}
