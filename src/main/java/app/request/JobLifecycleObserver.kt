// awaitStarted is internal to Coil; this copy of Coil's lifecycle delegate calls it as Coil does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil3.util.awaitStarted
import kotlinx.coroutines.Job

class JobLifecycleObserver(
    val lifecycle: Lifecycle,
    val job: Job,
) : LifecycleTask, DefaultLifecycleObserver {

    override fun start() {
        lifecycle.addObserver(this)
    }

    override suspend fun awaitStart() {
        lifecycle.awaitStarted()
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    /**
     * Cancelling on destroy ties the job to the owner's lifetime, so the work never outlives a
     * destroyed lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
