package com.s.passthrough;

import com.s.flow.Stage;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;

import org.jetbrains.annotations.NotNull;

public final class PassThroughStep implements ResultListener {

    @Override
    public final void execute(Stage stage, Object object) {
        ResultListener.Dispatcher.dispatch(this, stage, (PaymentSession) object);
    }

    @Override
    public final void handle(@NotNull PaymentSession paymentSession) {
        paymentSession.proceed();
    }
}
