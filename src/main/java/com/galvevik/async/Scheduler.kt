package com.galvevik.async

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** Runs a payment session's work on one thread of its own: timers and single tasks. */
open class Scheduler(
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
) {
    /** A task that emits once, interval milliseconds from now. */
    fun timer(interval: Long): Task<Unit> {
        val task = Task<Unit>(executor)
        executor.schedule({ task.emit(Unit) }, interval, TimeUnit.MILLISECONDS)
        return task
    }

    /** A task to run one piece of work on the scheduler's thread. */
    fun task(): Task<Unit> = Task(executor)

    /** Drops the timers and work not yet run. */
    fun cancel() {
        executor.shutdownNow()
    }
}
