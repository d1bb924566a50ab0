package app.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobLifecycleObserverTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun destroyingTheOwnerCancelsTheJob() {
        val job = Job()
        val observer = JobLifecycleObserver(owner.registry, job)
        owner.registry.currentState = Lifecycle.State.STARTED
        observer.start()
        assertEquals(1, owner.registry.observerCount)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertTrue(job.isCancelled)
    }

    @Test
    fun aCompletedJobNoLongerFollowsTheOwner() {
        val job = Job()
        val observer = JobLifecycleObserver(owner.registry, job)
        owner.registry.currentState = Lifecycle.State.STARTED
        observer.start()
        observer.complete()
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertFalse(job.isCancelled)
    }
}
