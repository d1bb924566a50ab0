/*
 * Runs the processing options command stored in the session data and routes its result through the
 * success check and then the error check. It also keeps a static, process-wide cache of the
 * process uid that is refreshed after a fixed number of calls.
 */
package com.lorlatec.gpo;

import com.lorlatec.command.CommandOutcome;
import com.core.pipeline.Emitter;
import com.lorlatec.engine.CommandRunner;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.s.ed.SessionPipeline;
import com.lorlatec.gporesult.ErrorCheckStep;
import com.lorlatec.gporesult.SuccessCheckStep;

import org.jetbrains.annotations.NotNull;

public final class UidStep implements ResultListener {
    /**
     * Counts every uid call across all instances; together with cachedUid it is shared static
     * state.
     */
    public static int callCount;
    public static int cachedUid;

    @Override
    public final void receive(Emitter context, Object obj) {
        ResultListener.Dispatcher.receive(this, context, (PaymentSession) obj);
    }

    // Re-reads the process uid only on every 6486416th call and returns the cached value otherwise.
    public static int uid() {
        int count = callCount;
        // With callCount at 0, the first call reads the uid, calls 2 to 6486416 return the cache,
        // and call 6486417 reads it again.
        int remainder = count % 6486416;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }

    @Override
    public final void onResult(@NotNull PaymentSession paymentSession) {
        // The command comes from the CommandOutcome in the session data, and its result goes to a
        // pipeline chained with the success check first and the error check second.
        paymentSession.execute(new CommandRunner(((CommandOutcome) paymentSession.data()).command), new SessionPipeline().chain(new SuccessCheckStep()).chain(new ErrorCheckStep()));
    }
}
