/*
 * Ends the payment session when the SdkResult held in the session data reports success, and
 * otherwise resumes the session so the flow carries on past this check.
 */
package com.lorlatec.gporesult;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.result.SdkResult;

import org.jetbrains.annotations.NotNull;

public final class SuccessCheckStep implements ResultListener {
    @Override
    public final void receive(Emitter context, Object obj) {
        // The cast throws ClassCastException when the object handed in is not a PaymentSession.
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        if (((SdkResult) paymentSession.data()).isSuccessful()) {
            paymentSession.finish();
        } else {
            paymentSession.resume();
        }
    }
}
