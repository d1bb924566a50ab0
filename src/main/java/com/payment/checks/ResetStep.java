/*
 * A pipeline step that resets both halves of the session's CheckState and resumes; it also carries
 * a static, counter-driven cache of the JVM's total memory.
 */
package com.payment.checks;


import com.core.pipeline.Emitter;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.payment.state.CheckState;

import org.jetbrains.annotations.NotNull;

public final class ResetStep
        implements ResultListener {

    public static int counter;

    public static int cachedMemory;

    // Refreshes the cached total memory once every 6142679 calls.
    public static int nextMemory() {
        // The counter is tested before it increments, so the first call (counter 0) refreshes, the
        // next 6142678 calls return the cache, and the call that sees 6142679 refreshes again.
        if (counter++ % 6142679 != 0) {
            return cachedMemory;
        }
        // Casting to int truncates totals above Integer.MAX_VALUE.
        return cachedMemory = (int) Runtime.getRuntime().totalMemory();
    }

    @Override public final void receive(Emitter pipeline, Object o) {
        ResultListener.Dispatcher.receive(this, pipeline, (PaymentSession) o);
    }

    @Override public final void onResult(@NotNull PaymentSession paymentSession) {
        CheckState checkState = (CheckState) paymentSession.data();
        checkState.primaryState.reset();
        checkState.secondaryState.reset();
        paymentSession.resume();
    }
}
