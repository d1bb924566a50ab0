/*
 * A pipeline step that calls isAvailable() on the processing data's m and then resumes the
 * session.
 */
package com.payment.checks;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class AvailabilityStep
        implements ResultListener {

    @Override
    public final void receive(Emitter pipeline, Object o) {
        // The cast throws ClassCastException if the payload is not a PaymentSession.
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override public final void onResult(@NotNull PaymentSession paymentSession) {
        paymentSession.getProcessingData().m.isAvailable();
        paymentSession.resume();
    }
}
