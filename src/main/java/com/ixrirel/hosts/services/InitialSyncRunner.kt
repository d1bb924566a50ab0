/*
 * Streams an initial sync for the logged-in user's current event and event date, and passes every
 * reported status to the service's initial-sync handler.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.SyncRequest

internal class InitialSyncRunner(private val service: OrdersSyncService) {
    suspend fun run() {
        service.ordersSyncingClient.syncFlow(
            SyncRequest(service.loggedInUserState.getUserId(), service.currentEventState.getEventId(), service.currentEventState.getEventDateId())
        ).collect { status ->
            service.handleInitialSyncStatus(status)
        }
    }
}
