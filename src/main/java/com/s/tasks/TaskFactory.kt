package com.s.tasks

/** Makes tasks that start after a delay; cancel stops every task it made. */
interface TaskFactory {
    fun <R> createTask(delayMillis: Long): Task<R>

    fun cancel()
}
