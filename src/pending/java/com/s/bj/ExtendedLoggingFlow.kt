/*
 * Runs the extended logging step of a transaction. When L is true, it asks the session listener
 * for extended logging data under a 30-second timeout and continues with the response; otherwise
 * it continues with no data. The timeout callback and the response callback race, and the shared
 * responded flag lets only the first one act. The request it builds wraps the terminal data in a
 * command template and appends any logging TLV.
 */
package com.s.bj

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.s.command.CommandResult
import com.s.scheduling.ScheduledTask
import com.s.session.Outcome
import com.s.ed.PaymentSession
import com.s.transaction.TransactionData
import java.util.concurrent.atomic.AtomicBoolean

class ExtendedLoggingFlow(session: PaymentSession<TransactionData>) : TransactionFlow(session) {

    internal val responded = AtomicBoolean(false)
    private val timeoutMillis = 30000L
    internal var timeoutHandle: ScheduledTask<Unit>? = null

    override fun start() {
        if (session.processingData().L) {
            // On timeout, setting responded first stops a late response from calling proceed after
            // the session has finished with a failure.
            timeoutHandle = session.schedule(timeoutMillis) {
                responded.set(true)
                session.finish(Outcome.FAILURE, UiRequest.MessageIdentifier.PROCESSING_ERROR)
            }

            val extendedLoggingDataRequest = ExtendedLoggingDataRequest(session.processingData())
            with(extendedLoggingDataRequest) {
                pdol
                pdolUpdate
                cardFeatureVersionNumber
                cardFeatureDescriptor
            }

            session.listener().send<ExtendedLoggingDataResponse>(extendedLoggingDataRequest) { response ->
                timeoutHandle?.cancel()
                if (!responded.getAndSet(true)) {
                    proceed(response.getExtendedLoggingData())
                }
            }
        } else {
            proceed(null)
        }
    }

    override fun flags(): Int = 0

    override fun createRequest(): CommandResult {
        val commandTemplate = Tlv(Billing.COMMAND_TEMPLATE.`As`(), terminalData()).toByteArray()
        return session.subscription().send(commandTemplate + tlvBytes())
    }

}
