package com.sdk.steps

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.s.aq.AllApprovedCheck
import com.sdk.preprocessing.ContactlessFloorLimitCheck
import com.sdk.preprocessing.ContactlessTransactionLimitCheck
import com.sdk.preprocessing.CvmRequiredLimitCheck
import com.sdk.preprocessing.IndicatorReset
import com.s.aq.OfflineAmountProcessor
import com.s.aq.QualifierCopier
import com.s.aq.StatusCheckProcessor
import com.sdk.preprocessing.TerminalFloorLimitCheck
import com.sdk.session.ChainBuilder
import com.sdk.session.DataSource
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

/**
 * Runs pre-processing of transaction data
 * The chained listeners set indicators (isContactless, isManualEntry, isSigned)
 * and the result is saved as PreProcessingData in context
 */
internal class PreProcessingStep private constructor(private val dataSource: DataSource<PreProcessingData>) : ResultListener {

    constructor() : this(PreProcessingDataSource())


    override fun process(session: PaymentSession) {
        // Order matters: indicators are reset first, then qualifiers copied, then each check may
        // set flags that later checks can see; reordering changes the final indicators.
        val chain = ChainBuilder<PaymentSession>()
                .add(IndicatorReset())
                .add(QualifierCopier())
                .add(StatusCheckProcessor())
                .add(OfflineAmountProcessor())
                .add(ContactlessTransactionLimitCheck())
                .add(ContactlessFloorLimitCheck())
                .add(TerminalFloorLimitCheck())
                .add(CvmRequiredLimitCheck())
                .add(AllApprovedCheck())
                .addAction { s ->
                    session.context().preProcessingData = s.payload() as PreProcessingData
                    // Without this the chain would stop and the session would not continue past
                    // pre-processing.
                    s.proceed()
                }
                .build()
        // The data source supplies the PreProcessingData payload that each listener casts and
        // reads.
        session.execute(dataSource, chain)
    }

}
