/*
 * Pipeline step that reads SignatureAndNoCvmData. When the card allows fallback to signature and
 * the terminal supports signature, it records a signature outcome and finishes the session;
 * otherwise it resumes the session.
 */
package com.s.signature;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.signaturedata.SignatureAndNoCvmData;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class SignatureFallbackStep implements ResultListener {
    @Override
    public void receive(final Emitter state, final Object session) {
        ResultListener.Dispatcher.receive(this, state, (PaymentSession) session);
    }

    @Override
    public void onResult(@NotNull final PaymentSession session) {
        final SignatureAndNoCvmData cvmData = (SignatureAndNoCvmData) session.data();
        final boolean cvmFallbackToSignatureAllowed = cvmData.cvmFallbackToSignatureAllowed;
        final boolean signatureSupported = cvmData.signatureSupported;
        // Approve with a signature request when falling back to signature is allowed and supported
        if (cvmFallbackToSignatureAllowed && signatureSupported) {
            // The outcome stored in ProcessingData.f names SIGNATURE as the verification method
            // and asks the UI for APPROVED_PLEASE_SIGN; it is stored before finish is called.
            session.getProcessingData().f = new OutcomeParameters(null, null, CardholderVerificationMethod.SIGNATURE, new UiRequest(UiRequest.MessageIdentifier.APPROVED_PLEASE_SIGN, null, null, null, null, null, null, 126, null), null, null, null, null, null, null, 0L, null, 4083, null);
            // finish takes the place of resume on this branch, so each session gets exactly one of
            // the two calls.
            session.finish();
        } else {
            session.resume();
        }
    }
}
