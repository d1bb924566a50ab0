package app.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import coil3.util.g_2
import kotlinx.coroutines.Job

class JobLifecycleObserver(
    val lifecycle: Lifecycle,
    val job: Job,
) : LifecycleTask, DefaultLifecycleObserver {

    override fun start() {
        lifecycle.a(this)
    }

    override suspend fun awaitStart() {
        g_2.a(lifecycle)
    }

    override fun complete() {
        lifecycle.d(this)
    }

    /**
     * Cancelling on destroy ties the job to the owner's lifetime, so the work never outlives a
     * destroyed lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
