package com.ixrirel.hosts.networking

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class UpdateSyncFlow<K : DescribedItem>(
    private val syncingClient: SyncingClient<K>,
    private val syncKey: K
) {

    /**
     * Runs one sync immediately, then repeats after each interval or event until the coroutine is
     * cancelled.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseEntity>) {
        if (!currentCoroutineContext().isActive) return
        collector.emitAll(syncingClient.observe(syncKey))

        while (true) {
            // Wait for the sync interval (never below the minimum) or for an event
            select<Unit> {
                // A server-set timeout takes precedence over the interval, and the result is
                // clamped up to MIN_SYNC_INTERVAL so a tiny value cannot cause rapid polling.
                onTimeout(maxOf(syncingClient.timeout ?: syncingClient.interval, SyncingClient.MIN_SYNC_INTERVAL)) { }
                // Any event ends the wait early and triggers a sync.
                syncingClient.eventChannel.onReceive { }
            }
            if (!currentCoroutineContext().isActive) return
            collector.emitAll(syncingClient.observe(syncKey))
        }
    }
}
