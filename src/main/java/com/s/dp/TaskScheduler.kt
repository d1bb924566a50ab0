package com.s.dp

import com.s.tasks.Task

/** Hands out delayed tasks and cancels all of them at once. */
interface TaskScheduler {
    fun <R> delay(delayMillis: Long): Task<R>

    fun cancel()
}
