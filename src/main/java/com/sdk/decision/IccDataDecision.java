/*
 * Ends the session in one of two ways based on its ProcessingFlags: it finishes when ICC data is
 * flagged missing and aborts otherwise, and it never resumes.
 */
package com.sdk.decision;

import com.core.pipeline.Emitter;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class IccDataDecision implements ResultListener {
    @Override
    public void receive(Emitter action, Object o) {
        ResultListener.Dispatcher.receive(this, action, (PaymentSession) o);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        if (((ProcessingFlags) you.data()).isIccDataMissing) {
            you.finish();
        } else {
            you.abort();
        }
    }
}
