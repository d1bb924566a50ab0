/*
 * Ends the session with a CONFIRMATION_CODE_VERIFIED outcome when ccvPerformed is set and
 * noCvmRequired is not. Otherwise it resumes, so the next chained step can try.
 */
package com.s.bb;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class CcvStep implements ResultListener {

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) session.data();
        boolean ccvSucceed = data.ccvPerformed;
        boolean noCvmRequired = data.noCvmRequired;
        // For example, ccvPerformed true with noCvmRequired true resumes instead of finishing,
        // because a set noCvmRequired blocks this outcome.
        if (ccvSucceed && !noCvmRequired) {
            session.getProcessingData().f = new OutcomeParameters(null, null,
                    CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED, null, null, null, null, null, null, null,
                    0L, null, 4091, null);
            session.finish();
        } else {
            session.resume();
        }
    }
}
