/*
 * Sets isContactless on the indicators of each configuration that supports status check, but only
 * when the authorized amount equals the threshold. It leaves all other indicators untouched and
 * then resumes the session.
 */
package com.s.aq


import com.core.pipeline.Emitter
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

internal class StatusCheckProcessor : ResultListener<Any?> {
    override fun receive(emitter: Emitter<in PaymentSession<Any?>>, value: PaymentSession<Any?>) =
        ResultListener.Dispatcher.receive(this, emitter, value)


    private val threshold = 1.0

    override fun onResult(session: PaymentSession<Any?>) {
        val data = session.data() as PreProcessingData
        for ((configuration, indicators) in data.preProcessingIndicators) {
            // A null statusCheckSupported counts as unsupported, so that configuration is skipped.
            val status = configuration.statusCheckSupported ?: false
            if (status && data.transactionData.amountAuthorized.isEqualTo(threshold)) {
                indicators.isContactless = true
            }
        }

        session.resume()
    }

}
