/*
 * Builds the shared HttpClient. Responses are decoded as JSON that may carry unknown keys, and
 * bearer tokens come from the given loader and refresher. Each request gets a fresh execution id,
 * plus the assumed user's id as an identity header when one is configured.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.state.LoggedInUserState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.json.Json

private val json = Json {
    ignoreUnknownKeys = true
}

@OptIn(ExperimentalUuidApi::class)
internal fun createHttpClient(
    userState: Lazy<LoggedInUserState>,
    tokenLoader: suspend () -> BearerTokens?,
    tokenRefresher: suspend RefreshTokensParams.() -> BearerTokens?,
): HttpClient = HttpClient {
    install(ContentNegotiation) {
        json(json)
    }
    install(io.ktor.client.plugins.HttpTimeout) {}
    install(Auth) {
        bearer {
            loadTokens(tokenLoader)
            refreshTokens(tokenRefresher)
        }
    }
    // This block runs for each request, so every request gets a new random id, and userState is
    // only resolved when the first request is built.
    defaultRequest {
        header("x-hx-execution-id", Uuid.random().toString())
        // Requests are made on behalf of the assumed user when one is set
        val assumedUserId = userState.value.configs.get(ConfigKey.ASSUMED_USER_ID)
        if (assumedUserId != null) {
            header("x-identity", assumedUserId)
        }
    }
}
