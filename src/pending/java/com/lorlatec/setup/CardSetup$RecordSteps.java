/*
 * Runs a one-step sub-pipeline holding only RecordCheckStep through launchDefault, which names no
 * value provider, unlike the feature steps; receive casts values to PaymentSession for the shared
 * dispatcher.
 */
package com.lorlatec.setup;

import com.lorlatec.features.RecordCheckStep;
import com.s.ed.PaymentSession;
import com.s.ed.SessionPipeline;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CardSetup$RecordSteps implements ResultListener {
    @Override
    public final void onResult(@NotNull PaymentSession session) {
        session.launchDefault(new SessionPipeline().chain(new RecordCheckStep()));
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }
}
