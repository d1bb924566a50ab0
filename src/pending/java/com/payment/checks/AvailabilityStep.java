package com.payment.checks;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class AvailabilityStep
        implements ResultListener {

    @Override
    public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override public final void execute(@NotNull PaymentSession paymentSession) {
        paymentSession.processingData().m.isAvailable();
        paymentSession.proceed();
    }
}
