package com.s.tasks

/** A unit of work run later; the result or the failure is handed to the callbacks. */
interface Task<R> {
    fun start(task: () -> R, onSuccess: ((R) -> Unit)?, onFailure: ((Throwable) -> Unit)?)

    fun cancel()
}
