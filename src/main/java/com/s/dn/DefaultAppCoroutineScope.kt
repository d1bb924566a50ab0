package com.s.dn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class DefaultAppCoroutineScope(
        private val jobProvider: JobSource = JobProvider(),
        val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
        val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppCoroutineScope {

    // the current scope context: main dispatcher plus the provided job.
    override val coroutineContext: CoroutineContext get() = scopeContext

    override fun getDispatcher(): CoroutineDispatcher = mainDispatcher

    /**
     * Built at construction, so a cancelled scope stays dead until restart swaps in a new job.
     */
    private var scopeContext = mainDispatcher + jobProvider.provideJob()

    /**
     * cancel current scope.
     */
    override fun cancel() {
        // cancel current scope context
        scopeContext.cancel()
    }

    fun restart() {
        // Cancelling first leaves no coroutines running on the old job after the switch.
        if (scopeContext.isActive) {
            cancel()
        }
        // generate a fresh new job
        scopeContext = mainDispatcher + jobProvider.provideJob()
    }

}
