/*
 * Starts update syncing for the logged-in user's current event date once the service's sync state
 * shows a usable sync, and passes each update status to the service's handler.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.SyncComplete
import com.ixrirel.hosts.networking.SyncFailed
import com.ixrirel.hosts.networking.SyncRequest
import kotlinx.coroutines.flow.first

internal class UpdateSyncRunner(private val service: OrdersSyncService) {
    suspend fun run() {
        // Wait until an initial sync has finished, or failed after an earlier successful sync
        service.syncState.first { it is SyncComplete || (it is SyncFailed && it.hasPreviouslySynced) }
        // The user and event IDs are read only after the wait ends.
        service.ordersSyncingClient.updateSync(
            SyncRequest(service.loggedInUserState.getUserId(), service.currentEventState.getEventId(), service.currentEventState.getEventDateId())
        ).collect { status ->
            service.handleUpdateSyncStatus(status)
        }
    }
}
