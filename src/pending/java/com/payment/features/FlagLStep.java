package com.payment.features;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;
import com.payment.support.FeatureSupport;

import org.jetbrains.annotations.NotNull;

public final class FlagLStep implements ResultListener {

    @Override
    public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void execute(@NotNull PaymentSession paymentSession) {
        FeatureSupport support = (FeatureSupport) paymentSession.state();
        if (support.flagLSupported) {
            CardCapabilities capabilities = paymentSession.processingData().p();
            if (capabilities != null && capabilities.flagLAllowed) {
                paymentSession.processingData().L = true;
            }
        }

        paymentSession.proceed();
    }
}
