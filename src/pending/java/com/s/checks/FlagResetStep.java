package com.s.checks;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.state.BaseState;

import org.jetbrains.annotations.NotNull;

/**
 * Clears the K, L and M flags so that each run starts from false.
 */
public final class FlagResetStep implements ResultListener {
    @Override
    public void accept(final BaseState state, final Object session) {
        ResultListener.Dispatcher.dispatch(this, state, (PaymentSession) session);
    }

    @Override
    public void handle(@NotNull final PaymentSession session) {
        final ProcessingData processingData = session.processingData();
        processingData.K = false;
        processingData.L = false;
        processingData.M = false;
        // Always proceeds; this step never aborts.
        session.proceed();
    }
}
