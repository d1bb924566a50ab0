/*
 * Closes the terminal held by the session and then resumes the session so the next step runs.
 */
package com.lorlatec.close;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class TerminalCloseStep implements ResultListener {
    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        // The close comes before the resume, so any later step sees a closed terminal.
        paymentSession.terminal().close();
        paymentSession.resume();
    }
}
