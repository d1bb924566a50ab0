package com.s.cvm;

import com.sdk.results.TerminalResults;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.TransactionStatusInformation;

/** What the CVM steps read of the transaction: the TTQ, the card's qualifiers, the status information and the TVR. */
public final class CvmInputData {
    public final TerminalTransactionQualifiers terminalQualifiers;
    public final CardQualifiers cardQualifiers;
    public final TransactionStatusInformation statusInformation;
    public final TerminalResults terminalResults;

    public CvmInputData(TerminalTransactionQualifiers terminalQualifiers, CardQualifiers cardQualifiers,
            TransactionStatusInformation statusInformation, TerminalResults terminalResults) {
        this.terminalQualifiers = terminalQualifiers;
        this.cardQualifiers = cardQualifiers;
        this.statusInformation = statusInformation;
        this.terminalResults = terminalResults;
    }
}
