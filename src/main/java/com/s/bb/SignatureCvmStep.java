/*
 * Ends the session with a SIGNATURE outcome when the data says a signature is both supported and
 * required. Otherwise it resumes so the next step in the chain runs. Like SignatureSelectorStep,
 * it carries a static call counter and cached uptime, here read from SystemClock.
 */
package com.s.bb;

import android.os.SystemClock;

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeParameters;
import com.s.cdcvm.CdCvmMobileOnlyData;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class SignatureCvmStep implements ResultListener {

    public static int callCount;
    public static int cachedUptime;

    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    // Refreshes the cached uptime only once every 8839985 calls.
    public static int uptimeSnapshot() {
        // Example: counts 0 and 8839985 give remainder 0 and re-read SystemClock.uptimeMillis,
        // while counts 1 through 8839984 return the cached value.
        int count = callCount;
        int remainder = count % 8839985;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        // uptimeMillis returns a long, and the cast keeps only its low 32 bits.
        return cachedUptime = (int) SystemClock.uptimeMillis();
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        CdCvmMobileOnlyData data = (CdCvmMobileOnlyData) session.data();
        boolean signatureSupported = data.signatureSupported;
        boolean signatureRequired = data.signatureRequired;
        // Support alone is not enough; signatureRequired false resumes.
        if (signatureSupported && signatureRequired) {
            session.getProcessingData().f = new OutcomeParameters(null, null,
                    CardholderVerificationMethod.SIGNATURE, null, null, null, null, null, null, null, 0L, null, 4091,
                    null);
            session.finish();
        } else {
            session.resume();
        }
    }
}
