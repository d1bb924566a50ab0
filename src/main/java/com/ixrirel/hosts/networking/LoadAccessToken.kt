/*
 * Builds bearer tokens from the ID token that the auth service returns when called with false.
 */
package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.AuthService
import io.ktor.client.plugins.auth.providers.BearerTokens

class LoadAccessToken(
    private val deps: HttpClientWrapper,
) {
    suspend operator fun invoke(): BearerTokens? {
        val authService = deps.authService.value as AuthService
        val tokenResult = authService.getIdToken(false)
        // A null ID token gives null tokens.
        return tokenResult?.let { BearerTokens(it, "") }
    }
}
