package com.lorlatec.setup;

import com.lorlatec.features.RecordCheckStep;
import com.s.ed.PaymentSession;
import com.lorlatec.flow.Pipeline;
import com.s.ed.ResultListener;
import com.lorlatec.routing.Continuation;

import org.jetbrains.annotations.NotNull;

public final class CardSetup$RecordSteps implements ResultListener {
    @Override
    public final void handle(@NotNull PaymentSession session) {
        session.runPipeline(new Pipeline().then(new RecordCheckStep()));
    }

    @Override
    public final void route(Continuation callback, Object value) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) value);
    }
}
