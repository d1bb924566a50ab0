package com.sdk.decision;

import com.sdk.action.Action;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class IccDataDecision implements ResultListener {
    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        // Missing ICC data completes the flow; present data halts it.
        if (((ProcessingFlags) you.context()).isIccDataMissing) {
            you.complete();
        } else {
            you.halt();
        }
    }
}
