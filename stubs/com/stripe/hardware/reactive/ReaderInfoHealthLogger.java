// Stand-in for com.stripe.hardware.reactive.ReaderInfoHealthLogger of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.hardware.reactive;

import com.stripe.jvmcore.logging.HealthLoggerBuilder;

/** Health metrics of reading the reader's info. */
public final class ReaderInfoHealthLogger {
    public final HealthLoggerBuilder healthLoggerBuilder;

    public ReaderInfoHealthLogger(HealthLoggerBuilder healthLoggerBuilder) {
        this.healthLoggerBuilder = healthLoggerBuilder;
    }
}
