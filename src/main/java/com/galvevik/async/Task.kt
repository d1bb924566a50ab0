package com.galvevik.async

import java.util.concurrent.Executor

/** One piece of scheduled work: subscribers hear its value and then that it is done. */
class Task<T>(private val executor: Executor) {
    private var onValue: ((T) -> Unit)? = null
    private var onDone: (() -> Unit)? = null
    private var emitted = false
    private var value: T? = null

    @Synchronized
    fun subscribe(onValue: (T) -> Unit, onDone: () -> Unit) {
        this.onValue = onValue
        this.onDone = onDone
        if (emitted) deliver()
    }

    @Synchronized
    internal fun emit(value: T) {
        this.value = value
        emitted = true
        if (onValue != null) deliver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver() {
        onValue?.invoke(value as T)
        onDone?.invoke()
    }

    /** Runs function on the scheduler's thread and hands its result, or what it threw, on. */
    fun <R> execute(function: () -> R, onResult: ((R) -> Unit)?, onError: (Throwable) -> Unit) {
        executor.execute {
            val result = try {
                function()
            } catch (e: Throwable) {
                onError(e)
                return@execute
            }
            onResult?.invoke(result)
        }
    }
}
