package com.payment.features;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;
import com.payment.support.FeatureSupport;

import org.jetbrains.annotations.NotNull;

public final class FlagMStep implements ResultListener {
    @Override
    public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void execute(@NotNull PaymentSession paymentSession) {
        FeatureSupport support = (FeatureSupport) paymentSession.state();
        FeatureSupport sameSupport = (FeatureSupport) paymentSession.state();
        if (support.flagMSupported) {
            CardCapabilities capabilities = paymentSession.processingData().p();
            if (capabilities != null && capabilities.flagMAllowed) {
                paymentSession.processingData().M = true;
            }
        }

        paymentSession.proceed();
    }
}
