package com.s.checks;

import com.s.checkdata.CheckData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.state.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the online-cryptogram flag on the TTQ when the check data asks for it, and always proceeds.
 */
public final class OnlineCryptogramCheck implements ResultListener {
    @Override
    public void accept(final BaseState state, final Object session) {
        ResultListener.Dispatcher.dispatch(this, state, (PaymentSession) session);
    }

    @Override
    public void handle(@NotNull final PaymentSession session) {
        // A false value leaves the flag untouched and never clears it.
        if (((CheckData) session.data()).onlineCryptogramRequired) {
            session.processingData().m().setOnlineCryptogramRequired(true);
            session.processingData().m();
        }
        session.proceed();
    }
}
