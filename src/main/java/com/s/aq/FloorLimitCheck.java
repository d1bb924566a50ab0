/*
 * Marks each combination whose floor limit the authorized amount exceeds, using the reader
 * contactless floor limit when one is set and the terminal floor limit otherwise. A flagged pair
 * either gets an online cryptogram request plus isRefund, or gets isManualEntry when its
 * qualifiers say the reader is offline only. Every pair is visited before the session resumes.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.shared.amount.Amount;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class FloorLimitCheck implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        session.getTransactionData();
        PreProcessingData preProcessingData = (PreProcessingData) session.data();
        ArrayList indicators = preProcessingData.preProcessingIndicators;
        TransactionData data = preProcessingData.transactionData;
        Iterator indicatorsIterator = indicators.iterator();
        while (indicatorsIterator.hasNext()) {
            Pair pair = (Pair) indicatorsIterator.next();
            CombinationConfiguration config = (CombinationConfiguration) pair.getFirst();
            PreProcessingIndicators indicators2 = (PreProcessingIndicators) pair.getSecond();
            Amount reader = config.getReaderContactlessFloorLimit();
            Amount terminal = config.getTerminalFloorLimit();
            // The terminal floor limit only applies when the reader has none of its own.
            if (reader == null) {
                // Only a strictly greater amount triggers: with a limit of 30.00, an amount of
                // 30.00 passes and 30.01 calls requireOnline. With neither limit set, the pair
                // gets no floor check at all.
                if (terminal != null && terminal.getAmount().compareTo(data.getAmountAuthorized().getAmount()) < 0) {
                    requireOnline(indicators2);
                }
            } else if (reader.getAmount().compareTo(data.getAmountAuthorized().getAmount()) < 0) {
                requireOnline(indicators2);
            }
        }
        session.resume();
    }

    /**
     * Changes the pair's own qualifiers object, so later steps that read indicators.qualifiers see
     * the online cryptogram flag. With null qualifiers the reader is treated as not offline only,
     * so only isRefund is set.
     */
    private static void requireOnline(PreProcessingIndicators billing) {
        TerminalTransactionQualifiers qualifiers = billing.qualifiers;
        if (qualifiers == null || !qualifiers.isReaderOfflineOnly()) {
            TerminalTransactionQualifiers qualifiers2 = billing.qualifiers;
            if (qualifiers2 != null) {
                qualifiers2.setOnlineCryptogramRequired(true);
            }
            billing.isRefund = true;
            return;
        }
        billing.isManualEntry = true;
    }
}
