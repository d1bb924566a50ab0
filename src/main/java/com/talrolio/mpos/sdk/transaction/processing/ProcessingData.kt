package com.talrolio.mpos.sdk.transaction.processing

import com.sdk.results.TerminalResults

/** The data a transaction builds up while it is processed. */
class ProcessingData {
    private val terminalResults = TerminalResults()

    /** The terminal's results of this transaction. */
    fun k(): TerminalResults = terminalResults
}
