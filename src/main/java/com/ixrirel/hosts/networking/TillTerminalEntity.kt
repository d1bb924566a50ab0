/*
 * Builds check-in HTTP requests against an app-sync URL resolved once at construction from the
 * environment and the branch PR number. That stored URL is used by every request and by baseUrl.
 * checkInOrder posts a list of check-in records as JSON in an unsent statement bound to the shared
 * client. buildQueryString separately produces query text tagged with the app's foreground state
 * and an optional timestamp.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.util.AppLifecycleMonitor
import com.ixrirel.hosts.util.isForegroundFlow
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.contentType

class CheckInApi(
    val httpClient: HttpClient,
    environmentService: EnvironmentService,
    private val appLifecycleMonitor: AppLifecycleMonitor,
) : ReviewMarker {

    private val appSyncUrl = environmentService.getEnvironment().getAppSyncApiUrl(
        environmentService.getBranchPrNumber()
    )
    val baseUrl: String get() = appSyncUrl

    fun buildQueryString(ts: Long?): String {
        return buildString {
            // The flow is read at call time, so each string reflects the state when it is built.
            val appState = if (appLifecycleMonitor.isForegroundFlow.value) "foreground" else "background"
            append("?appState=$appState")
            // A null ts yields only ?appState=foreground or ?appState=background.
            if (ts != null) append("&timestamp=$ts")
        }
    }

    // Builds the request without sending it; the caller executes the statement.
    fun checkInOrder(
        orderId: String,
        body: List<CheckInRecord>,
    ): HttpStatement {
        val endpoint = "/v1/orders/check-in/$orderId"

        return HttpStatement(
            HttpRequestBuilder().apply {
                method = io.ktor.http.HttpMethod.Post
                url(appSyncUrl + endpoint)
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(body)
            },
            httpClient
        )
    }

}
