/*
 * Pipeline step that aborts the session when its CheckData has no record and resumes it otherwise.
 */
package com.s.checks;

import com.s.checkdata.CheckData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class RecordPresenceCheck implements ResultListener {
    @Override
    public void receive(final Emitter state, final Object session) {
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull final PaymentSession session) {
        // session.data() is cast to CheckData, so the session must be launched with a CheckData
        // provider, as ValidationFlow does.
        if (((CheckData) session.data()).record == null) {
            session.abort();
        } else {
            session.resume();
        }
    }
}
