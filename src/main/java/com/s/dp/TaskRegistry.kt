package com.s.dp

import com.s.dn.CoroutineTaskFactory

// Implementation of TaskScheduler that keeps track of the created tasks
class TaskRegistry(private val taskFactory: TaskFactory) : TaskScheduler {

    companion object {
        fun create(taskFactory: TaskFactory = CoroutineTaskFactory()): TaskScheduler = TaskRegistry(taskFactory)
    }

    /**
     * Mutable List of tasks created by this registry
     */
    private val tasks = mutableListOf<Task<*>>()

    override fun <R> delay(delayMillis: Long): Task<R> =
            synchronized(this) {
                taskFactory.createTask<R>(delayMillis).also { tasks.add(it) }
            }

    override fun cancel() {
        // cancel the scope
        taskFactory.cancel()
        // The lock guards the list, since delay may add tasks from other threads.
        synchronized(this) {
            // Cleared after cancelling so the registry holds no finished tasks.
            tasks.forEach { it.cancel() }
            tasks.clear()
        }
    }
}
