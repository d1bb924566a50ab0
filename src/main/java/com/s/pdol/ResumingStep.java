/*
 * Step contract for session listeners, with static helpers in DefaultImpls: receive forwards to
 * ResultListener.Dispatcher, and run clears the suspended flag before resuming the session.
 */
package com.s.pdol;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public interface ResumingStep<Data> extends ResultListener<Data> {
    final class DefaultImpls {
        public final static <Data> void receive(@NotNull ResumingStep<Data> $this, @NotNull Emitter<? super PaymentSession<Data>> callback, @NotNull PaymentSession<Data> session) {
            ResultListener.Dispatcher.receive($this, callback, session);
        }

        public final static <Data> void run(@NotNull PaymentSession<Data> session) {
            // Cleared first so the processing data no longer reads as suspended once resume runs.
            session.getProcessingData().suspended = false;
            session.resume();
        }
    }
}
