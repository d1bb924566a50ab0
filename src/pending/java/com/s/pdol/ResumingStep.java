package com.s.pdol;

import com.s.callback.Callback;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public interface ResumingStep<Data> extends ResultListener<Data> {
    final class DefaultImpls {
        public final static <Data> void execute(@NotNull ResumingStep<Data> $this, @NotNull Callback<? super PaymentSession<Data>> callback, @NotNull PaymentSession<Data> session) {
            ResultListener.Dispatcher.dispatch($this, callback, session);
        }

        public final static <Data> void run(@NotNull PaymentSession<Data> session) {
            session.processingData().suspended = false;
            session.resume();
        }
    }
}
