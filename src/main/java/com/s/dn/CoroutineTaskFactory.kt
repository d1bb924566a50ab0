package com.s.dn

import com.s.tasks.Task
import com.s.tasks.TaskFactory

/**
 * The implementation of [TaskFactory] to delay task execution with specific delay time in milliseconds.
 */
class CoroutineTaskFactory(
        private val scopeHolder: ScopeHolder = ScopeHolder()
) : TaskFactory {

    /**
     * Every task shares the one scope holder, so cancelling any task or the factory stops all of
     * them.
     */
    override fun <R> createTask(delayMillis: Long): Task<R> =
            DelayedTask(delayMillis, scopeHolder)

    override fun cancel() {
        scopeHolder.cancel()
    }
}
