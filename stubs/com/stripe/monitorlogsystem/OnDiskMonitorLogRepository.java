// Stand-in for com.stripe.monitorlogsystem.OnDiskMonitorLogRepository of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.monitorlogsystem;

import com.stripe.logwriter.LogWriter;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;

/** Monitor log lines moved from memory to the log writer, each write run as a database operation. */
public final class OnDiskMonitorLogRepository {
    public final DriverFactory driverFactory;
    private final LogWriter logWriter;
    private final RunDbOperation runDbOperation;
    private final InMemoryMonitorLogRepository inMemory;

    public OnDiskMonitorLogRepository(DriverFactory driverFactory, LogWriter logWriter, RunDbOperation runDbOperation,
            InMemoryMonitorLogRepository inMemory) {
        this.driverFactory = driverFactory;
        this.logWriter = logWriter;
        this.runDbOperation = runDbOperation;
        this.inMemory = inMemory;
    }

    /** Writes out the lines kept in memory; returns how many were written. */
    public int flush() {
        return runDbOperation.invoke(() -> {
            int count = 0;
            for (String line : inMemory.drain()) {
                logWriter.write(line);
                count++;
            }
            return count;
        }, 0);
    }
}
