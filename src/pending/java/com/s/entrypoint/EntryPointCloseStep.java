/*
 * Closes the connection of an unfinished transaction that still holds one, then resumes the
 * session; receive casts the incoming data to a PaymentSession and passes it to the dispatcher.
 */
package com.s.entrypoint;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

/**
 * Closes the connection of a transaction that has not finished, then always proceeds.
 */
public final class EntryPointCloseStep implements ResultListener {
    @Override
    public final void receive(Emitter runner, Object data) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) data);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        // A ClassCastException is thrown here if the session data is not a TransactionContext.
        com.s.transaction.TransactionContext context = (com.s.transaction.TransactionContext) session.data();
        if (!context.finished && context.connection != null) {
            context.connection.close();
        }
        // Resumes even when nothing was closed.
        session.resume();
    }
}
