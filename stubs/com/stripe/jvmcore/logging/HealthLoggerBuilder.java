// Stand-in for com.stripe.jvmcore.logging.HealthLoggerBuilder of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.jvmcore.logging;

/** Makes the health logger of one domain. */
public interface HealthLoggerBuilder {
}
