/*
 * Ends the session with a NO_CVM outcome when the data says both that a signature is required and
 * that no CVM is required, and aborts the session otherwise.
 */
package com.braroren.nocvm;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import com.s.signaturedata.SignatureAndNoCvmData;

import org.jetbrains.annotations.NotNull;

public final class NoCvmCheckStep implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) session.data();
        // Both flags must be set; for example, signatureRequired true with noCvmRequired false
        // falls through to abort.
        if (data.signatureRequired && data.noCvmRequired) {
            // The outcome is stored on the processing data before finish, so it is already in
            // place when the session ends.
            session.getProcessingData().f = new OutcomeParameters(null, null,
                    CardholderVerificationMethod.NO_CVM, null, null, null, null, null, null, null, 0L, null, 4091,
                    null);
            session.finish();
        } else {
            session.abort();
        }
    }
}
