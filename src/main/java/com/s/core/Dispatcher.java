package com.s.core;

import com.s.platform.PlatformExecutor;
import com.s.sdk.ExecutionMode;

/** Runs kernel work on the caller's thread (SYNC) or on the platform executor (ASYNC). */
public final class Dispatcher {

    private final PlatformExecutor executor;

    public Dispatcher(PlatformExecutor executor) {
        this.executor = executor;
    }

    public void dispatch(ExecutionMode mode, Runnable task) {
        if (mode == ExecutionMode.SYNC) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
