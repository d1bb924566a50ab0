package com.talrolio.mpos.sdk.transaction.processing

/** The transaction's processing state as com.core.terminal.TerminalContext names it: its [ProcessingData]. */
typealias ProcessingContext = ProcessingData
