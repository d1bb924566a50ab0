package com.s.dn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's restartable scope: cancel stops the running work and leaves the scope dead, restart
 * gives it a fresh job that runs new work again.
 * Robolectric because kotlinx.coroutines probes android.os.Build when it first handles a
 * cancellation, which fails on the plain JVM and would spoil later tests in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultAppCoroutineScopeTest {

    @Test
    fun cancelledScopeRunsAgainAfterRestart() {
        val scope = DefaultAppCoroutineScope(mainDispatcher = Dispatchers.Unconfined)
        val oldJob = scope.coroutineContext.job
        scope.cancel()
        assertFalse(scope.isActive)

        scope.restart()

        assertTrue(scope.isActive)
        assertNotSame(oldJob, scope.coroutineContext.job)
        var ran = false
        scope.launch { ran = true }
        assertTrue(ran)
    }

    @Test
    fun restartOfALiveScopeCancelsItsRunningWork() {
        val scope = DefaultAppCoroutineScope(mainDispatcher = Dispatchers.Unconfined)
        val running = scope.launch { kotlinx.coroutines.awaitCancellation() }

        scope.restart()

        assertTrue(running.isCancelled)
        assertTrue(scope.isActive)
    }
}
