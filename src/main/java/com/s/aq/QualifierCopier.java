/*
 * Gives each combination its own terminal transaction qualifiers. The configured qualifiers are
 * copied, the copy's CVM-required and online-cryptogram-required flags are reset to false, and the
 * copy is stored on the pair's indicators. Later steps such as QualifierUpdater and
 * FloorLimitCheck set these flags again on that stored copy.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class QualifierCopier implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        Iterator it = ((PreProcessingData) session.data()).preProcessingIndicators.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            CombinationConfiguration config = (CombinationConfiguration) pair.getFirst();
            PreProcessingIndicators indicators = (PreProcessingIndicators) pair.getSecond();
            TerminalTransactionQualifiers qualifiers = config.getTerminalTransactionQualifiers();
            // A combination without configured qualifiers keeps whatever indicators.qualifiers
            // already held. When that value is null, QualifierUpdater skips the pair.
            if (qualifiers != null) {
                // Work on a copy so the configured qualifiers stay untouched.
                TerminalTransactionQualifiers copy = qualifiers.copy();
                copy.setCvmRequired(false);
                copy.setOnlineCryptogramRequired(false);
                indicators.qualifiers = copy;
            }
        }
        session.data();
        session.resume();
    }
}
