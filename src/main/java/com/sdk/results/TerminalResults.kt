package com.sdk.results

/** The terminal's results of a transaction's processing (the TVR side of ProcessingData). */
class TerminalResults
