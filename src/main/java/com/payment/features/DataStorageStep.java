/*
 * A pipeline step that sets K on the processing data when the session's OptionalFeatureData
 * reports data storage support and p() gives a CardCapabilities allowing it, then always resumes.
 */
package com.payment.features;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;
import com.lorlatec.carddata.OptionalFeatureData;

import org.jetbrains.annotations.NotNull;

public final class DataStorageStep implements ResultListener {

    @Override
    public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        OptionalFeatureData support = (OptionalFeatureData) paymentSession.data();
        if (support.dataStorageSupported) {
            CardCapabilities capabilities = paymentSession.getProcessingData().p();
            // A null capabilities object counts as not allowed, leaving K untouched rather than
            // setting it false.
            if (capabilities != null && capabilities.dataStorageAllowed) {
                paymentSession.getProcessingData().K = true;
                paymentSession.getProcessingData().p();
            }
        }

        paymentSession.resume();
    }
}
