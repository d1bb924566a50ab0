/*
 * A gate step that aborts the session unless at least one optional feature is supported.
 */
package com.payment.features;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.carddata.OptionalFeatureData;

import org.jetbrains.annotations.NotNull;

public final class FeatureGateStep implements ResultListener {

    @Override
    public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        // The cast requires the session data to be OptionalFeatureData.
        OptionalFeatureData support = (OptionalFeatureData) paymentSession.data();
        boolean dataStorage = support.dataStorageSupported;
        // One true flag is enough: for example, only tearingRecoverySupported true resumes, while
        // all three false aborts.
        if (!support.dataStorageSupported && !support.extendedLoggingSupported && !support.tearingRecoverySupported) {
            paymentSession.abort();
        } else {
            paymentSession.resume();
        }
    }
}
