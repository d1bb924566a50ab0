/*
 * Turns the per-combination indicator flags into qualifier settings: isRefund, isContactless or
 * isSigned request an online cryptogram, and isPinBypassed sets CVM required. Pairs whose
 * indicators carry no qualifiers are skipped entirely, and the session always resumes after the
 * loop.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class QualifierUpdater implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        Iterator it = ((PreProcessingData) session.data()).preProcessingIndicators.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            TerminalTransactionQualifiers qualifiers = ((PreProcessingIndicators) pair.getSecond()).qualifiers;
            if (qualifiers != null) {
                PreProcessingIndicators indicators = (PreProcessingIndicators) pair.getSecond();
                // An offline-only reader cannot request an online cryptogram, so the combination is flagged instead.
                if (indicators.isRefund || indicators.isContactless) {
                    if (qualifiers.isReaderOfflineOnly()) {
                        indicators.isManualEntry = true;
                    } else {
                        qualifiers.setOnlineCryptogramRequired(true);
                    }
                }
                if (indicators.isSigned) {
                    if (qualifiers.isReaderOfflineOnly()) {
                        indicators.isManualEntry = true;
                    } else {
                        qualifiers.setOnlineCryptogramRequired(true);
                    }
                }
                // Unlike the flags above, isPinBypassed sets CVM required whether or not the
                // reader is offline only.
                if (indicators.isPinBypassed) {
                    qualifiers.setCvmRequired(true);
                }
            }
        }
        session.data();
        session.resume();
    }
}
