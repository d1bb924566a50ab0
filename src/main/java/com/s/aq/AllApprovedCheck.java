/*
 * Gate in the combination pipeline: it scans the indicator pairs and resumes the session when at
 * least one pair still has isManualEntry false, and sends the session to fallback otherwise. The
 * limit checks set isManualEntry on pairs, so this step only sees their effect if it runs after
 * them.
 */
package com.s.aq;


import com.core.pipeline.Emitter;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData;
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AllApprovedCheck implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        boolean anyAllowed = false;
        ArrayList preProcessingIndicators = ((PreProcessingData) session.data()).preProcessingIndicators;
        // An empty list skips the scan and ends in fallback. With isManualEntry values true,
        // false, true the loop stops at the second pair and the session resumes.
        if (preProcessingIndicators == null || !preProcessingIndicators.isEmpty()) {
            Iterator it = preProcessingIndicators.iterator();
            while (it.hasNext()) {
                if (!((PreProcessingIndicators) ((Pair) it.next()).getSecond()).isManualEntry) {
                    anyAllowed = true;
                    break;
                }
            }
        }
        // Continue as long as at least one combination is still usable.
        if (anyAllowed) {
            session.data();
            session.resume();
            return;
        }
        session.fallback();
    }
}
