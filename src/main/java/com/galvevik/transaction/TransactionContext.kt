package com.galvevik.transaction

import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** The transaction a payment session works on: its processing data and its life. */
interface TransactionContext {
    /** True once the transaction has been cancelled: its sessions run no further steps. */
    val isActive: Boolean

    val processingData: ProcessingData

    val transactionData: TransactionData

    val config: ReaderConfiguration

    fun cancel()

    /** Lets the transaction's resources go. */
    fun release()

    /** Forgets the data gathered so far. */
    fun clear()

    /** Starts timing a wait on the host or the holder (a UI request), which the kernel's time leaves out. */
    fun startTimer() {}

    fun pauseTimer() {}
}
