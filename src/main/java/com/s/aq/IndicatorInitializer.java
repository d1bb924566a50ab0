/*
 * Rebuilds the indicator list from scratch, with one pair per processingSteps entry that joins the
 * combination configuration to a freshly constructed PreProcessingIndicators. The checks in this
 * package iterate these pairs and change the indicators in place.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.Iterator;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

public final class IndicatorInitializer implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        PreProcessingData preProcessingData = (PreProcessingData) session.data();
        // Clearing first keeps a repeated run from duplicating pairs. An empty processingSteps
        // leaves the list empty, which AllApprovedCheck then treats as fallback.
        preProcessingData.preProcessingIndicators.clear();
        Iterator it = preProcessingData.processingSteps.iterator();
        while (it.hasNext()) {
            preProcessingData.preProcessingIndicators.add(TuplesKt.to((CombinationConfiguration) it.next(), new PreProcessingIndicators(null, false, 63)));
        }
        session.resume();
    }
}
