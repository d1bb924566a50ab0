/*
 * For every combination pair, compares the combination's reader CVM required limit with the
 * authorized amount and sets isPinBypassed on that pair's indicators when the amount reaches the
 * limit, then always resumes the session. QualifierUpdater later turns isPinBypassed into a
 * CVM-required qualifier.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.shared.amount.Amount;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class CvmLimitCheck implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        PreProcessingData preProcessingData = (PreProcessingData) session.data();
        session.getTransactionData();
        Iterator it = preProcessingData.preProcessingIndicators.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            PreProcessingIndicators indicators = (PreProcessingIndicators) pair.getSecond();
            Amount limit = ((CombinationConfiguration) pair.getFirst()).getReaderCvmRequiredLimit();
            // A null limit leaves the pair untouched; the comparison is inclusive, so a limit of
            // 50.00 flags an amount of 50.00 but not one of 49.99.
            if (limit != null && limit.getAmount().compareTo(preProcessingData.transactionData.getAmountAuthorized().getAmount()) <= 0) {
                indicators.isPinBypassed = true;
            }
        }
        session.resume();
    }
}
