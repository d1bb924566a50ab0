/*
 * Declares a cancellable scheduler whose delay returns an Executable for the given timeout.
 */
package com.s.jobs;

import org.jetbrains.annotations.NotNull;

public interface JobScheduler {
    void cancel();

    @NotNull <R> Executable<R> delay(long timeoutMillis);

    public static final class DelayedJobsDefaults {
        public static Executable delayDefault(final JobScheduler scheduler, long timeoutMillis, int mask, Object superCall) {
            final Executable job;
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJob");
            } else {
                // Mask bit 1 marks the timeout as omitted and substitutes zero, so mask 1 with
                // timeout 5000 still calls delay(0).
                if ((mask & 1) == 0) {
                    job = scheduler.delay(timeoutMillis);
                } else {
                    job = scheduler.delay(0L);
                }

                return job;
            }
        }
    }
}
