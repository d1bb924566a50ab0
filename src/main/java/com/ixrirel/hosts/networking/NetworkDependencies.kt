package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.AuthState
import com.ixrirel.hosts.state.LoggedInUserState
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.plugins.auth.authProvider
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/** The name LoadAccessToken, RefreshAccessToken, RequestLogger and AuthStateCollector take it by. */
typealias HttpClientWrapper = NetworkDependencies

/**
 * Builds the app's configured HttpClient (ConfigBlock.createHttpClient: bearer tokens from the
 * signed-in user's ID token, per-request logging) and hands the auth service, the logger and the
 * auth state callback to the pieces that need them. The services are looked up in Koin lazily
 * (KoinServiceProvider), so the client can be made before sign-in.
 */
class NetworkDependencies(
    val authService: Lazy<Any?> = lazy(KoinServiceProvider(null, 0)),
    userState: Lazy<LoggedInUserState> = lazy { KoinServiceProvider(null, 1).invoke() as LoggedInUserState },
) {
    val logger = AppLogger("HttpClient")

    val httpClient: HttpClient = createHttpClient(
        userState,
        { LoadAccessToken(this)() },
        { RefreshAccessToken(this@NetworkDependencies)(this) },
    ).also { client ->
        client.plugin(HttpSend).intercept { request: HttpRequestBuilder -> RequestLogger(this@NetworkDependencies)(this, request) }
    }

    init {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { AuthStateCollector(this@NetworkDependencies).run() }
                .onFailure { logger.warn("Auth state is not followed: ${it.message}") }
        }
    }

    /**
     * Another user (or none) means the cached bearer tokens are not theirs: they are dropped, so the
     * next request loads the current user's token.
     */
    fun onAuthStateChanged(state: AuthState) {
        logger.debug("Auth state changed: ${state::class.simpleName}")
        httpClient.authProvider<BearerAuthProvider>()?.clearToken()
    }
}
