// Stand-in for com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.monitorlogsystem.dagger;

import javax.inject.Provider;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.proto.model.config.ReaderFeatureFlags;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;

public final class MonitorLogSystemModule {
    public static final MonitorLogSystemModule INSTANCE = new MonitorLogSystemModule();

    private MonitorLogSystemModule() {
    }

    public MonitorLogSystemFeatureFlagRepository provideMonitorLogSystemFeatureFlagRepository(Provider<ReaderFeatureFlags> readerFeatureFlags) {
        return new MonitorLogSystemFeatureFlagRepository(readerFeatureFlags);
    }

    public OnDiskMonitorLogRepository provideOnDiskMonitorLogRepository(DriverFactory driverFactory, LogWriter logWriter,
            RunDbOperation runDbOperation, InMemoryMonitorLogRepository inMemoryMonitorLogRepository) {
        return new OnDiskMonitorLogRepository(driverFactory, logWriter, runDbOperation, inMemoryMonitorLogRepository);
    }
}
