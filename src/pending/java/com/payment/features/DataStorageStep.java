package com.payment.features;

import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;
import com.payment.support.FeatureSupport;

import org.jetbrains.annotations.NotNull;

public final class DataStorageStep implements ResultListener {

    @Override
    public final void handle(com.payment.pipeline.Pipeline pipeline, Object o) {
        ResultListener.Dispatcher.dispatch(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void execute(@NotNull PaymentSession paymentSession) {
        FeatureSupport support = (FeatureSupport) paymentSession.state();
        if (support.dataStorageSupported) {
            CardCapabilities capabilities = paymentSession.processingData().p();
            if (capabilities != null && capabilities.dataStorageAllowed) {
                paymentSession.processingData().K = true;
                paymentSession.processingData().p();
            }
        }

        paymentSession.proceed();
    }
}
