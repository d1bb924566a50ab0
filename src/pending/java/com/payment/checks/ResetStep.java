package com.payment.checks;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.state.CheckState;

import org.jetbrains.annotations.NotNull;

public final class ResetStep
        implements ResultListener {

    public static int counter;

    public static int cachedMemory;

    // Refreshes the cached total memory once every 6142679 calls.
    public static int nextMemory() {
        if (counter++ % 6142679 != 0) {
            return cachedMemory;
        }
        return cachedMemory = (int) Runtime.getRuntime().totalMemory();
    }

    @Override public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override public final void execute(@NotNull PaymentSession paymentSession) {
        CheckState checkState = (CheckState) paymentSession.state();
        checkState.primaryState.reset();
        checkState.secondaryState.reset();
        paymentSession.proceed();
    }
}
