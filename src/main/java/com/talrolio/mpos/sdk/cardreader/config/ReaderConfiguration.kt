package com.talrolio.mpos.sdk.cardreader.config

/** The reader's configuration: the terminal's and, per transaction type, the combinations it runs. */
class ReaderConfiguration(
    val terminalConfiguration: TerminalConfiguration,
    val transactionTypeConfigurations: List<TransactionTypeConfiguration>
)
