package com.core.delay;

import com.galvevik.async.Scheduler;

/** The timers and work of a transaction session: the scheduler its payment sessions run on. */
public class Delayer extends Scheduler {
    public Delayer() {
        super(java.util.concurrent.Executors.newSingleThreadScheduledExecutor());
    }
}
