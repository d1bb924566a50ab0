/*
 * Pipeline step that marks the terminal transaction qualifiers as needing an online cryptogram
 * when the session's CheckData asks for one; the session is resumed in both cases.
 */
package com.s.checks;

import com.s.checkdata.CheckData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class OnlineCryptogramCheck implements ResultListener {
    @Override
    public void receive(final Emitter state, final Object session) {
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull final PaymentSession session) {
        // When the flag is false, the qualifiers are left as they are rather than reset to false.
        if (((CheckData) session.data()).onlineCryptogramRequired) {
            session.getProcessingData().m().setOnlineCryptogramRequired(true);
            session.getProcessingData().m();
        }
        session.resume();
    }
}
