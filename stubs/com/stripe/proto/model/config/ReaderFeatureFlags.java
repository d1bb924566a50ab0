// Stand-in for com.stripe.proto.model.config.ReaderFeatureFlags of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.proto.model.config;

import java.util.Set;

/** The reader features switched on for this account, by name. */
public final class ReaderFeatureFlags {
    public final Set<String> enabled;

    public ReaderFeatureFlags(Set<String> enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled(String feature) {
        return enabled.contains(feature);
    }
}
