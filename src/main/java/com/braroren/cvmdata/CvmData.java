package com.braroren.cvmdata;

import com.s.cvm.CardQualifiers;
import com.sdk.results.TerminalResults;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.TransactionStatusInformation;

/**
 * What the CVM steps read of the transaction (com.s.cvm.CvmInputProvider gives it): the reader's
 * capabilities (TTQ, 9F66), the card's CVM selection (CTQ, 9F6C), the status information whose
 * cardholder verification bit marks the result, and the TVR indicators.
 */
public final class CvmData {
    public final TerminalTransactionQualifiers capabilities;
    public final CardQualifiers selection;
    public final TransactionStatusInformation result;
    public final TerminalResults indicators;

    public CvmData(TerminalTransactionQualifiers capabilities, CardQualifiers selection,
            TransactionStatusInformation result, TerminalResults indicators) {
        this.capabilities = capabilities;
        this.selection = selection;
        this.result = result;
        this.indicators = indicators;
    }
}
