// Stand-in for com.stripe.core.bbpos.BbposOtaListener of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.bbpos;

import javax.inject.Provider;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

/** Receives the BBPOS over-the-air update callbacks and hands the progress on. */
public final class BbposOtaListener {
    private final ReaderUpdateListener listener;
    public final LoggerFactory loggerFactory;
    private final Provider<Boolean> debugLogsShouldBeSentToSplunk;

    public BbposOtaListener(ReaderUpdateListener listener, LoggerFactory loggerFactory, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        this.listener = listener;
        this.loggerFactory = loggerFactory;
        this.debugLogsShouldBeSentToSplunk = debugLogsShouldBeSentToSplunk;
    }

    public void onOtaProgress(double percentage) {
        listener.onProgress((float) (percentage / 100.0));
    }

    public boolean sendsDebugLogs() {
        return debugLogsShouldBeSentToSplunk.get();
    }
}
