/*
 * Records a fallback result for a fallback card read. This happens when the entry point candidate
 * is marked as fallback, fallback is allowed, and the session's fallback store does not yet hold a
 * valid result. It then saves the label, data and details, then the payload, and marks the
 * processing data. In all cases the session resumes.
 */
package com.sdk.fallback;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.core.pipeline.Emitter;
import com.sdk.fallbackdata.FallbackResultInfo;
import com.sdk.fallbackdata.FallbackResultStore;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class FallbackResultStep implements ResultListener {

    // ============ Публичные методы ============

    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // Cleared first so that the flag is true afterwards only if this run saved a result.
        you.getProcessingData().fallbackResultSaved = false;
        Candidate candidate = you.getProcessingData().entryPoint.candidate;
        // A missing candidate counts as not fallback.
        boolean isFallback = candidate != null ? candidate.isFallback : false;

        if (isFallback && you.getProcessingData().fallbackAllowed) {
            FallbackResultStore result = you.fallbackResults();

            if (!result.isValid()) {
                ProcessingData data = you.getProcessingData();
                Candidate candidate1 = data.entryPoint.candidate;
                String label = candidate1 == null ? null : candidate1.label;

                FallbackResultInfo fallbackInformation =
                        new FallbackResultInfo(label, data.getFallbackData(), data.getFallbackDetails());
                boolean saveFallbackResult = result.save(fallbackInformation);

                if (saveFallbackResult) {
                    result.update(data.getFallbackPayload());
                    data.fallbackResultSaved = true;
                } else {
                    // A failed save clears the store and leaves fallbackResultSaved false.
                    result.clear();
                }
            }
        }

        you.resume();
    }
}
