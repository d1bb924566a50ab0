package app.request

/** Work tied to a lifecycle: registered when started, unregistered when complete. */
interface LifecycleTask {
    fun start()

    /** Suspends until the lifecycle allows the work to run. */
    suspend fun awaitStart()

    fun complete()
}
