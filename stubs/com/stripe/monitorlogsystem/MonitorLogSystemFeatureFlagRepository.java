// Stand-in for com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.monitorlogsystem;

import javax.inject.Provider;
import com.stripe.proto.model.config.ReaderFeatureFlags;

/** Whether the monitor log system runs, read from the reader feature flags when asked. */
public final class MonitorLogSystemFeatureFlagRepository {
    private final Provider<ReaderFeatureFlags> readerFeatureFlags;

    public MonitorLogSystemFeatureFlagRepository(Provider<ReaderFeatureFlags> readerFeatureFlags) {
        this.readerFeatureFlags = readerFeatureFlags;
    }

    public boolean isEnabled() {
        return readerFeatureFlags.get().isEnabled("monitor_log_system");
    }
}
