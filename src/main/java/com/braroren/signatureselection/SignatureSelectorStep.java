/*
 * Picks which nested pipeline runs next. When consumer-device CVM is both supported and performed,
 * CvmStepSelector runs with input from a new CvmInputProvider. Otherwise NoCvmCheckStep runs on
 * the current session data, passed unchanged through a FixedValueProvider. The class also keeps a
 * static call counter and a cached uptime value shared by every instance.
 */
package com.braroren.signatureselection;

import com.s.cvm.CvmInputProvider;
import com.braroren.cvmselection.CvmStepSelector;
import com.s.ed.FixedValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.braroren.nocvm.NoCvmCheckStep;
import com.core.pipeline.Emitter;
import com.s.signaturedata.SignatureAndNoCvmData;

import org.jetbrains.annotations.NotNull;

public final class SignatureSelectorStep implements ResultListener {

    /**
     * Counts calls to uptimeSnapshot; being static, it is shared by every instance.
     */
    public static int callCount;
    public static int cachedUptime;

    @SuppressWarnings("unchecked")
    @Override
    public final void receive(Emitter runner, Object obj) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) obj);
    }

    // Refreshes the cached process start uptime only once every 9124210 calls.
    public static int uptimeSnapshot() {
        // Example: calls made with count 0 and with count 9124210 have remainder 0 and re-read the
        // start uptime, and every call between them returns the cached value.
        int count = callCount;
        int remainder = count % 9124210;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedUptime;
        }
        // The long millisecond value is narrowed to int before it is cached and returned.
        return cachedUptime = (int) android.os.Process.getStartUptimeMillis();
    }

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        SignatureAndNoCvmData data = (SignatureAndNoCvmData) session.data();
        boolean isCdCvmSupported = data.cdCvmSupported;
        boolean consumerDeviceCvmPerformed = data.cdCvmPerformed;
        // Both flags are needed; supported but not performed takes the no-CVM path.
        if (isCdCvmSupported && consumerDeviceCvmPerformed) {
            session.launch(new CvmInputProvider(), new SessionPipeline().chain(new CvmStepSelector()));
        } else {
            session.launch(new FixedValueProvider(session.data()), new SessionPipeline().chain(new NoCvmCheckStep()));
        }

    }


}
