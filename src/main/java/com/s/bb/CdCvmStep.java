/*
 * Last fallback in the chain built by CvmStepSelector. It finishes with a
 * CONFIRMATION_CODE_VERIFIED outcome when consumer-device CVM is supported, performed and not
 * failed. Otherwise it sets an indicator flag and fails the session. Unlike CcvStep and
 * SignatureCvmStep, it never resumes.
 */
package com.s.bb;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.braroren.bits.FlagByte;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.braroren.flow.StepError;
import com.braroren.flow.StepFailures;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CdCvmStep implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) session.data();
        boolean cdCvmSupported = data.cdCvmSupported;
        boolean cdCvmPerformed = data.cdCvmPerformed;
        // All three conditions must hold; a CDCVM that was performed but failed takes the failure
        // branch.
        if (cdCvmSupported && cdCvmPerformed && !data.cdCvmFailed) {
            session.getProcessingData().f = new OutcomeParameters(null, null,
                    CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED, null, null, null, null, null, null, null,
                    0L, null, 4091, null);
            session.finish();
        } else {
            // The EIGHTH indicator bit is set before the failure call, so it is already in place
            // when StepFailures handles the session.
            session.getProcessingData().indicators().flags.set(FlagByte.Bit.EIGHTH, true);
            StepFailures.Companion.fail(session, StepError.CHECK_FAILED, null, false, 6);
        }
    }
}
