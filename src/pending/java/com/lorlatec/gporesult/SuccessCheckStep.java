package com.lorlatec.gporesult;

import com.lorlatec.context.FlowContext;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.result.SdkResult;

import org.jetbrains.annotations.NotNull;

public final class SuccessCheckStep implements ResultListener {
    @Override
    public final void execute(FlowContext context, Object obj) {
        ResultListener.Dispatcher.dispatch(this, context, (PaymentSession) obj);
    }

    @Override
    public final void handle(@NotNull PaymentSession paymentSession) {
        // A successful result ends the chain; otherwise control moves on to the error check.
        if (((SdkResult) paymentSession.result()).isSuccessful()) {
            paymentSession.finish();
        } else {
            paymentSession.proceed();
        }
    }
}
