/*
 * Result listener that, when the processing data's k is set, starts a pipeline fed by
 * CryptogramStateProvider: the locator length check, the cryptogram presence step, then
 * ReadResultStep. Otherwise it calls Flow.Companion.goTo with outcome 0 and code 7.
 */
package com.s.cryptogram;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.afl.ApplicationFileLocatorLengthCheck;
import com.s.card.CryptogramStateProvider;
import com.s.flow.Flow;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.core.pipeline.Emitter;
import com.s.readresult.ReadResultStep;

import org.jetbrains.annotations.NotNull;

public final class CryptogramCheckStep implements ResultListener {
    @Override
    public void receive(Emitter kernel, Object session) {
        // The session is cast without a check, so an argument that is not a PaymentSession throws
        // ClassCastException.
        ResultListener.Dispatcher.receive(this, kernel, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull PaymentSession you) {
        // The cryptogram checks only run when a card response is present.
        if (((ProcessingData) you.data()).k != null) {
            you.start(new CryptogramStateProvider(), new SessionPipeline()
                    .chain(new ApplicationFileLocatorLengthCheck())
                    .chain(new IsApplicationCryptogramPresentStep())
                    .chain(new ReadResultStep())
            );
            // This return keeps the goTo fallback from running after the pipeline starts.
            return;
        }
        Flow.Companion.goTo(you, 0, null, false, 7);
    }
}
