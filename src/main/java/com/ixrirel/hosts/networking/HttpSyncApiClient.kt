package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.EnvironmentService
import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.flow.StateFlow

/**
 * Prepares the sync requests on the environment's sync API base: the
 * events/users feed of a user and the orders/tickets/messages feed of one event date. Both answer
 * JSON Lines; [lastSyncTime] (the stored syncTime of the last complete pass) asks for changes only.
 * [isForeground] is the app's lifecycle state (AppLifecycleMonitor), sent as appState.
 */
class HttpSyncApiClient(
    val httpClient: HttpClient,
    environmentService: EnvironmentService,
    private val isForeground: StateFlow<Boolean>,
) {
    /** Resolved once, like HostApiClient's base. */
    val baseUrl: String = environmentService.currentEnvironment.getAppSyncApiUrl(environmentService.currentBranchPr)

    fun buildQueryString(timestamp: Long?): String = buildString {
        append("?appState=").append(if (isForeground.value) "foreground" else "background")
        if (timestamp != null) append("&timestamp=").append(timestamp)
    }

    suspend fun syncEvents(userId: String, lastSyncTime: Long?): HttpStatement =
        httpClient.prepareGet("$baseUrl/v1/events/sync/$userId${buildQueryString(lastSyncTime)}")

    /** The orders sync path mirrors the events one (the stand-in server serves the same path). */
    suspend fun syncOrders(request: SyncRequest, lastSyncTime: Long?): HttpStatement =
        httpClient.prepareGet("$baseUrl/v1/orders/sync/${request.eventId}/${request.eventDateId}${buildQueryString(lastSyncTime)}")

    companion object {
        /** The status the sync calls answer when the client must wipe its data and start again. */
        const val CLIENT_RESET_STATUS = 205
    }
}
