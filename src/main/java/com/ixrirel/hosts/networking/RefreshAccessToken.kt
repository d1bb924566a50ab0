/*
 * Builds bearer tokens from the ID token that the auth service returns when called with true.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.AuthService
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

class RefreshAccessToken(
    private val deps: HttpClientWrapper,
) {
    suspend operator fun invoke(params: RefreshTokensParams): BearerTokens? {
        val authService = deps.authService.value as AuthService
        val tokenResult = authService.getIdToken(true)
        // A null result from the auth service gives null tokens.
        return tokenResult?.let { BearerTokens(it, "") }
    }
}
