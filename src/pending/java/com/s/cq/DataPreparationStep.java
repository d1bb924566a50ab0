/*
 * Starts the data preparation stage. A child run gets its DataContext from DataContextFactory and
 * passes through RangeValuesStep, then UnpredictableNumberStep, both of which read that context
 * through getContext(). The class also keeps a static counter and a cached id, which nextId()
 * returns.
 */
package com.s.cq;


import com.s.ed.SessionPipeline;
import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

public final class DataPreparationStep implements ResultListener {

    private final ValueProvider<com.s.cn.DataContext> contextFactory;

    private DataPreparationStep(@NotNull ValueProvider<com.s.cn.DataContext> contextFactory) {
        this.contextFactory = contextFactory;
    }

    public DataPreparationStep() {
        this(new com.s.cn.DataContextFactory());
    }

    @Override
    public final void receive(Emitter runner, Object context) {
        ResultListener.Dispatcher.receive(this, runner, (PaymentSession) context);
    }

    @Override
    public final void onResult(@NotNull PaymentSession payload) {
        // RangeValuesStep is chained first, so the configuration values are filled before the
        // unpredictable number entry.
        payload.run(contextFactory,
                new SessionPipeline()
                        .chain(new com.s.cp.RangeValuesStep())
                        .chain(new com.s.cp.UnpredictableNumberStep()));
    }

    public static int counter;

    public static int cachedId;

    // Re-reads the process start time only once every 6216492 calls.
    public static int nextId() {
        // The test uses the value before the increment: the first call (counter 0) reads the start
        // time, calls at counter 1 to 6216491 return the cached value, and counter 6216492 reads
        // it again. The long start time is narrowed to int.
        final int i = counter;
        counter++;
        return i % 6216492 == 0 ? cachedId = (int) android.os.Process.getStartElapsedRealtime() : cachedId;
    }
}
