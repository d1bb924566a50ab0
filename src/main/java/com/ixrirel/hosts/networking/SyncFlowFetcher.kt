package com.ixrirel.hosts.networking

import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement

// Prepares, without sending, the events sync request for a sync key
class SyncFlowFetcher(
    private val client: EventsSyncingClient,
    private val syncKey: UserIdentifierByUserId
) {
    /**
     * argsHash goes into the query string built by the API client; the statement is only prepared,
     * so the caller decides when to execute it.
     */
    suspend operator fun invoke(argsHash: Long?): HttpStatement {
        // The events client's sync API client (HttpSyncApiClient: httpClient, baseUrl, buildQueryString).
        val api = client.apiClient
        val path =
            "/v1/events/sync/${syncKey.userId}${api.buildQueryString(argsHash)}"
        return api.httpClient.prepareGet("${api.baseUrl}$path")
    }
}
