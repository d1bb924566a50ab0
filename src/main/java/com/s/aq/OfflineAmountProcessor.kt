/*
 * Marks the indicators of each configuration when the authorized amount is zero, picking the flag
 * from that configuration's zero-amount settings. It then resumes the session so the next listener
 * runs.
 */
package com.s.aq


import com.core.pipeline.Emitter
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

internal class OfflineAmountProcessor : ResultListener<Any?> {
    override fun receive(emitter: Emitter<in PaymentSession<Any?>>, value: PaymentSession<Any?>) =
        ResultListener.Dispatcher.receive(this, emitter, value)


    override fun onResult(session: PaymentSession<Any?>) {
        val data = session.data() as PreProcessingData
        val transactionData = session.transactionData
        for (pair in data.preProcessingIndicators) {
            val conf = pair.first
            val indicators = pair.second
            val allowed = conf.zeroAmountAllowedForOfflineAllowed ?: false
            if (data.transactionData.amountAuthorized.isEqualTo(0.0)) {
                // When zero amounts are allowed offline, these indicators are left unchanged.
                if (allowed) {
                } else if (conf.zeroAmountAllowed == false) {
                    indicators.isManualEntry = true
                } else {
                    indicators.isSigned = true
                }
            }
        }
        session.resume()
    }

}
