package com.s.dn

import com.s.exceptions.ScopeCancellationException
import com.s.exceptions.TaskFailedException
import com.s.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DelayedTask<R>(
        private val delayMillis: Long,
        private val scopeHolder: ScopeHolder
) : Task<R> {

    private var job: Job? = null

    override fun cancel() {
        // The task's own job is cancelled first, then the shared scope, which cancels sibling
        // tasks too.
        job?.cancel()
        scopeHolder.cancel()
    }

    override fun start(
            task: () -> R,
            onSuccess: ((R) -> Unit)?,
            onFailure: ((Throwable) -> Unit)?
    ) {
        // The job runs in the holder's scope, so cancelling the scope also stops this task even
        // while it waits in delay.
        job = scopeHolder.scope.launch {
            try {
                // go to IO thread and invoke the task after a specific time in milliseconds.
                val result = withContext(scopeHolder.appScope().ioDispatcher) {
                    delay(delayMillis)
                    // A failure inside the task reports the raw exception once, then throws a
                    // marker so the outer handler skips a second report and success is never
                    // called.
                    try {
                        task()
                    } catch (e: Exception) {
                        onFailure?.invoke(e)
                        // throw ScopeCancellationException to cancel current scope
                        throw ScopeCancellationException()
                    }
                }
                // now the task is finished, deliver the result
                onSuccess?.invoke(result)
            } catch (e: Exception) {
                // if any exception is thrown, do onFailure callback,
                // unless this is ScopeCancellationException or CancellationException.
                if (e !is ScopeCancellationException && e !is CancellationException) {
                    // Exceptions thrown outside the task body, such as from onSuccess, are
                    // reported wrapped in TaskFailedException.
                    onFailure?.invoke(TaskFailedException(e))
                }
            } finally {
                // forget the finished job.
                job = null
            }
        }
    }
}
