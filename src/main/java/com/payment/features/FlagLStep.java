/*
 * A pipeline step that sets L on the processing data when extended logging is supported and the
 * CardCapabilities from p() allows flag L, then resumes.
 */
package com.payment.features;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.support.CardCapabilities;
import com.lorlatec.carddata.OptionalFeatureData;

import org.jetbrains.annotations.NotNull;

public final class FlagLStep implements ResultListener {

    @Override
    public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        OptionalFeatureData support = (OptionalFeatureData) paymentSession.data();
        if (support.extendedLoggingSupported) {
            CardCapabilities capabilities = paymentSession.getProcessingData().p();
            // L is only ever set to true here and never cleared, so a value that is already true
            // stays true whatever these checks give.
            if (capabilities != null && capabilities.flagLAllowed) {
                paymentSession.getProcessingData().L = true;
            }
        }

        paymentSession.resume();
    }
}
