/*
 * Builds a fixed chain of pre-processing listeners and runs it on the session over data loaded
 * from a data source. The status check and zero-amount processors are added after the reset and
 * copy steps and before the limit checks. The final action stores the resulting PreProcessingData
 * on the outer session before letting the chain continue.
 */
package com.sdk.steps

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.aq.AllApprovedCheck
import com.s.aq.FloorLimitCheck as ContactlessFloorLimitCheck
import com.s.aq.TransactionLimitCheck as ContactlessTransactionLimitCheck
import com.s.aq.CvmLimitCheck as CvmRequiredLimitCheck
import com.s.aq.IndicatorInitializer as IndicatorReset
import com.s.aq.OfflineAmountProcessor
import com.s.aq.QualifierCopier
import com.s.aq.QualifierUpdater
import com.s.aq.StatusCheckProcessor
import com.s.aq.FloorLimitCheck as TerminalFloorLimitCheck
import com.s.preprocessingdata.PreProcessingDataProvider as PreProcessingDataSource
import com.core.pipeline.Emitter
import com.sdk.session.ChainBuilder
import com.sdk.session.DataSource
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

/**
 * Runs pre-processing of transaction data
 * The chained listeners set indicators (isContactless, isManualEntry, isSigned)
 * and the result is saved as PreProcessingData in context
 */
internal class PreProcessingStep private constructor(private val dataSource: DataSource<PreProcessingData>) : ResultListener<Any?> {

    /**
     * The no-argument constructor supplies the default PreProcessingDataSource, while the private
     * one accepts any DataSource.
     */
    constructor() : this(PreProcessingDataSource())


    override fun receive(emitter: Emitter<in PaymentSession<Any?>>, value: PaymentSession<Any?>) =
        ResultListener.Dispatcher.receive(this, emitter, value)

    override fun onResult(session: PaymentSession<Any?>) {
        // A new chain with fresh listener instances is built on every call, so no listener state
        // carries over between sessions.
        val chain = ChainBuilder<PaymentSession<PreProcessingData>>()
                .add(IndicatorReset())
                .add(QualifierCopier())
                .add(StatusCheckProcessor())
                .add(OfflineAmountProcessor())
                .add(ContactlessTransactionLimitCheck())
                .add(ContactlessFloorLimitCheck())
                .add(TerminalFloorLimitCheck())
                .add(CvmRequiredLimitCheck())
                .add(QualifierUpdater())
                .add(AllApprovedCheck())
                .addAction { s ->
                    session.processingData.preProcessingData = s.payload() as PreProcessingData
                    // Here s is the chain's session carrying the PreProcessingData payload, and
                    // session is the outer one; the payload is stored before proceed is called.
                    s.proceed()
                }
                .build<PreProcessingData>()
        // The chain is typed for PreProcessingData, matching the DataSource<PreProcessingData>
        // that is passed alongside it.
        session.execute(dataSource, chain)
    }

}
