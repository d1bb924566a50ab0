package com.sdk.flow

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** What a [ContextStep] runs against: the flow's state, the transaction's processing data, and the way on. */
interface TransactionContext {
    fun state(): Any?

    fun processingData(): ProcessingData

    /** Runs the flow's next step. */
    fun next()

    /** Ends the flow here. */
    fun finish()
}
