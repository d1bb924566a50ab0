// Stand-in for com.stripe.core.bbpos.hardware.dagger.BbposReaderModule of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.hardware.reactive.ReaderInfoHealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

public final class BbposReaderModule {
    public static final BbposReaderModule INSTANCE = new BbposReaderModule();

    private BbposReaderModule() {
    }

    public ReaderInfoHealthLogger provideReaderInfoHealthLogger(HealthLoggerBuilder healthLoggerBuilder) {
        return new ReaderInfoHealthLogger(healthLoggerBuilder);
    }
}
