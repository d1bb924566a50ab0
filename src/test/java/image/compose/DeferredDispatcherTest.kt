package image.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.Executors

class DeferredDispatcherTest {

    @Test
    fun runsUnconfinedUntilTheStateChangesThenUsesTheDelegate() {
        val executor = Executors.newSingleThreadExecutor()
        val delegate = executor.asCoroutineDispatcher()
        val dispatcher = DeferredDispatcher(delegate)
        assertSame(Dispatchers.Unconfined, dispatcher.effectiveDispatcher)
        DeferredDispatcher.STATE_UPDATER.set(dispatcher, 0)
        assertSame(delegate, dispatcher.effectiveDispatcher)
        executor.shutdown()
    }
}
