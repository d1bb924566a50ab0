/*
 * Logs each outgoing request's method and full URL with its execution-id header, then sends the
 * request on unchanged.
 */
package com.ixrirel.hosts.networking

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder

class RequestLogger(
    private val deps: HttpClientWrapper,
) {
    suspend operator fun invoke(
        sender: Sender,
        request: HttpRequestBuilder
    ): HttpClientCall {
        // This is null when the header is absent, and the key is still logged.
        val executionId = request.headers["x-hx-execution-id"]
        val url = request.url.buildString()
        deps.logger.info(
            "HTTP ${request.method.value} $url",
            context = mapOf("context.executionId" to executionId),
        )

        // The request is logged before it is sent, so failed calls are logged too.
        return sender.execute(request)
    }
}
