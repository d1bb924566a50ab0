/*
 * Base for transaction steps: a subclass's start eventually calls proceed, which keeps the TLV it
 * was given. When M is true, proceed also stores or reuses a processing record, and then it runs a
 * request through the session. Results that did not fail execution are saved on the processing
 * data before onSuccess runs, and errors go to onError.
 */
package com.s.bj

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.cache.ProcessingRecord
import com.s.command.CommandResult
import com.s.ed.PaymentSession
import com.s.transaction.TransactionData

abstract class TransactionFlow(internal val session: PaymentSession<TransactionData>) {
    private var tlv: Tlv? = null

    abstract fun start()

    abstract fun flags(): Int

    abstract fun createRequest(): CommandResult

    fun execute() {
        start()
    }

    fun proceed(tlv: Tlv? = null) {
        this.tlv = tlv
        val data = session.processingData()

        if (data.M) {
            // When i is true, the cached flags, terminal data and logging TLV are sent again
            // instead of building a new record, and createRequest is skipped.
            if (data.i) {
                val cache = session.processingCache()
                // Resend using the data cached by the earlier attempt
                runRequest {
                    session.subscription().sendWithFlags(
                        cache.flags(),
                        Tlv(Billing.COMMAND_TEMPLATE.`As`(), cache.terminalData().toByteArray()).toByteArray() +
                            (cache.extendedLoggingData()?.toByteArray() ?: byteArrayOf())
                    )
                }
                return
            }

            val processingData = session.processingData()
            val cache = session.processingCache()
            val builder = ProcessingRecord.Builder(processingData.g(), flags())
            builder.entryPointData = processingData.h.c?.c
            // The contents are copied, so the cached record does not share arrays with the
            // processing data.
            builder.dataTlv.content = processingData.p()?.toByteArray()?.copyOf()
            builder.referenceTlv.content = processingData.q()?.content?.copyOf()
            builder.extendedLoggingData = this.tlv?.copy()
            cache.store(builder.build())
        }

        runRequest { createRequest() }
    }

    private fun runRequest(requestCreator: () -> CommandResult) {
        session.executeSafely(requestCreator, { result ->
            session.processingData().k = if (result?.isExecutionFailed() == false) result else null
            session.onSuccess()
        }) {
            session.onError()
        }
    }

    fun tlvBytes(): ByteArray = tlv?.toByteArray() ?: byteArrayOf()

    fun terminalData(): ByteArray = session.processingData().g().toByteArray()
}
