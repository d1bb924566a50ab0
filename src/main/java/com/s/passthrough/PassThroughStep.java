/*
 * Pipeline step that, on receiving a PaymentSession through ResultListener.Dispatcher, resumes it
 * at once without reading or changing session data, so control passes to the next step in the
 * chain.
 */
package com.s.passthrough;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class PassThroughStep implements ResultListener {

    @Override
    public final void receive(Emitter stage, Object object) {
        ResultListener.Dispatcher.receive(this, stage, (PaymentSession) object);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        paymentSession.resume();
    }
}
