/*
 * Decides, from a session's ProcessingFlags, whether to finish the session or resume it.
 */
package com.sdk.decision;

import com.core.pipeline.Emitter;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class CompletionDecision implements ResultListener {
    @Override
    public void receive(Emitter action, Object o) {
        // The cast throws ClassCastException if o is not a PaymentSession.
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // Either completion flag ends the flow; only when both are false does it proceed.
        if (((ProcessingFlags) you.data()).primaryCompletion) {
            you.finish();
        } else if (((ProcessingFlags) you.data()).secondaryCompletion) {
            // Example: primaryCompletion false and secondaryCompletion true finishes here.
            you.finish();
        } else {
            you.resume();
        }
    }
}
