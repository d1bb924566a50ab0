package com.lorlatec.close;

import com.lorlatec.context.FlowContext;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class TerminalCloseStep implements ResultListener {
    @Override
    public final void execute(FlowContext context, Object obj) {
        ResultListener.Dispatcher.dispatch(this, context, (PaymentSession) obj);
    }

    @Override
    public final void handle(@NotNull PaymentSession paymentSession) {
        // Closing happens before proceeding, so every later step runs with the terminal already
        // closed.
        paymentSession.terminal().close();
        paymentSession.proceed();
    }
}
