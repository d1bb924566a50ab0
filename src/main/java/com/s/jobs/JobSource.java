/*
 * Declares a factory for timed Executable jobs and a cancel operation.
 */
package com.s.jobs;

import org.jetbrains.annotations.NotNull;

public interface JobSource {
    @NotNull <R> Executable<R> newJob(long timeoutMillis);

    void cancel();
}
