/*
 * Sorts a processing options result that did not succeed. A command-not-allowed error, with or
 * without a display, asks the session for a CD_CVM try-again outcome. Any other such error aborts
 * the session. A result with no error fails the session with CHECK_FAILED.
 */
package com.lorlatec.gporesult;

import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.core.pipeline.Emitter;
import com.braroren.flow.StepError;
import com.braroren.flow.StepFailures;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.result.SdkResult;

import org.jetbrains.annotations.NotNull;

public final class ErrorCheckStep implements ResultListener {
    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        // The error comes from the SdkResult in the session data. A null value means the result
        // carries no processing options error.
        GetProcessingOptionsError getProcessingOptionsError = ((SdkResult) paymentSession.data()).gpoError;
        if (getProcessingOptionsError != null) {
            // Both display variants of command-not-allowed take the same try-again path.
            if (getProcessingOptionsError.isErrorCommandNotAllowedDisplayNotPresent() || getProcessingOptionsError.isErrorCommandNotAllowedDisplayPresent()) {
                getProcessingOptionsError.getStatusWord();
                paymentSession.camera(TryAgainOutcomeType.CD_CVM);
                // Returning here stops the CHECK_FAILED failure below from also running.
                return;
            } else {
                getProcessingOptionsError.getStatusWord();
                // An error of any other kind ends the session through abort rather than a
                // try-again outcome.
                paymentSession.abort();
                return;
            }
        }
        // Any other result without a processing options error fails the session.
        StepFailures.Companion.fail(paymentSession, StepError.CHECK_FAILED, null, false, 6);
    }
}
