package com.sdk.decision;

import com.sdk.action.Action;
import com.s.cryptogram.ProcessingFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class CompletionDecision implements ResultListener {
    @Override
    public void handle(Action action, Object o) {
        ResultListener.Dispatcher.dispatch(this, action, (PaymentSession) o);
    }

    @Override
    public void execute(@NotNull PaymentSession you) {
        // Either completion flag ends the flow; only when both are false does it proceed.
        if (((ProcessingFlags) you.context()).primaryCompletion) {
            you.complete();
        } else if (((ProcessingFlags) you.context()).secondaryCompletion) {
            you.complete();
        } else {
            you.proceed();
        }
    }
}
