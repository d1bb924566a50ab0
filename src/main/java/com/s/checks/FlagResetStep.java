/*
 * Pipeline step that clears the K, L and M flags on the session's processing data, then always
 * resumes the session.
 */
package com.s.checks;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class FlagResetStep implements ResultListener {
    @Override
    public void receive(final Emitter state, final Object session) {
        // The cast throws ClassCastException if the payload is not a PaymentSession.
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull final PaymentSession session) {
        final ProcessingData processingData = session.getProcessingData();
        processingData.K = false;
        processingData.L = false;
        processingData.M = false;
        session.resume();
    }
}
