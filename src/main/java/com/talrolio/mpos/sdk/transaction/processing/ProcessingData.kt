package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.results.TerminalResults
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.EntryPointData

/** The data a transaction builds up while it is processed. */
class ProcessingData {
    private val terminalResults = TerminalResults()

    /** What entry point handed to the kernel: the selected candidate. */
    @JvmField
    internal var entryPoint = EntryPointData(null)

    /** Set while the transaction waits on the host; cleared when its steps resume. */
    @JvmField
    var suspended = false

    /** The terminal's results of this transaction. */
    fun k(): TerminalResults = terminalResults
}
