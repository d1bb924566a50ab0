package com.s.cu;

import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

/** A purchase the card's usage control does not allow in this country marks the service not allowed (TVR byte 2, b5). */
public class PurchaseCheck implements ResultListener<CheckContext> {
    @Override
    public final void receive(Emitter<? super PaymentSession<CheckContext>> runner, PaymentSession<CheckContext> session) {
        ResultListener.Dispatcher.receive(this, runner, session);
    }

    /** Whether the usage control allows this transaction here. */
    protected boolean allowed(CheckContext context) {
        return context.purchaseAllowed();
    }

    @Override
    public final void onResult(@NotNull PaymentSession<CheckContext> session) {
        if (!allowed(session.data())) {
            session.getProcessingData().k().setEnabled(true);
        }
        session.resume();
    }
}
