package com.s.entrypoint;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

/**
 * Closes the connection of a transaction that has not finished, then always proceeds.
 */
public final class EntryPointCloseStep implements ResultListener {
    @Override
    public final void execute(com.s.runner.Runner runner, Object data) {
        ResultListener.Dispatcher.dispatch(this, runner, (PaymentSession) data);
    }

    @Override
    public final void process(@NotNull PaymentSession session) {
        com.s.transaction.TransactionContext context = (com.s.transaction.TransactionContext) session.getPayload();
        if (!context.finished && context.connection != null) {
            context.connection.close();
        }
        session.proceed();
    }
}
