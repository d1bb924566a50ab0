package com.ixrirel.hosts.services

import com.ixrirel.hosts.networking.SyncType

/** The local data wipes the app offers (sign-out, client reset, leaving an event date). */
interface IDeleteService {
    suspend fun clearEventLocalData(eventId: String, orgId: String, eventDateId: String)
    suspend fun clientReset()
    suspend fun clearEvents()
    suspend fun clearOrders()
    suspend fun clearTickets()
    suspend fun clearUsers()
    suspend fun clearSyncTimestamp(type: SyncType)
}

/** The name the DI, the sync clients and the admin screen give the delete service. */
typealias LocalDataDeleter = DeleteService

/** What the sync plumbing calls when the server orders a client reset. */
interface ClientResetHandler {
    /** Wipes the local data and goes back to the start (deferred while a hold is active). */
    suspend fun reset() = (this as ClientResetCoordinator).performClientReset()
}
