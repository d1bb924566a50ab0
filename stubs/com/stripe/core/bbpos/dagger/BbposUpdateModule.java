// Stand-in for com.stripe.core.bbpos.dagger.BbposUpdateModule of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.bbpos.dagger;

import javax.inject.Provider;
import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

public final class BbposUpdateModule {
    public static final BbposUpdateModule INSTANCE = new BbposUpdateModule();

    private BbposUpdateModule() {
    }

    public BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener, LoggerFactory loggerFactory,
            Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        return new BbposOtaListener(listener, loggerFactory, debugLogsShouldBeSentToSplunk);
    }
}
