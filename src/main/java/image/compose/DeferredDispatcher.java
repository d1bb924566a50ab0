/*
 * A CoroutineDispatcher that forwards every operation to one of two targets, chosen on each call
 * by the volatile int b. While b is 1, which is its value after construction, the target is
 * Dispatchers.Unconfined; for any other value it is the wrapped delegate. b is public and exposed
 * through STATE_UPDATER for atomic updates.
 */
package image.compose;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DeferredDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatcher.class, "b");
    public volatile int b;
    public final CoroutineDispatcher delegate;

    public DeferredDispatcher(CoroutineDispatcher coroutineDispatcher) {
        this.delegate = coroutineDispatcher;
        this.b = 1;
    }

    // Runs unconfined while the state is 1, otherwise on the delegate.
    public final CoroutineDispatcher getEffectiveDispatcher() {
        return STATE_UPDATER.get(this) == 1 ? Dispatchers.getUnconfined() : this.delegate;
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        getEffectiveDispatcher().dispatch(coroutineContext, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        getEffectiveDispatcher().dispatchYield(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // While unconfined, this reports that no dispatch is needed, so resumed coroutines
        // continue on the calling thread.
        return getEffectiveDispatcher().isDispatchNeeded(coroutineContext);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        // The returned view is bound to whichever target was current at this call, so later
        // changes to b do not move it.
        return getEffectiveDispatcher().limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ')';
    }
}
