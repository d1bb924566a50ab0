package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.AuthService

class AuthStateCollector(
    private val deps: HttpClientWrapper,
) {
    /**
     * Suspends for as long as the auth state flow keeps emitting, so run it in its own coroutine.
     */
    suspend fun run() {
        val authService = deps.authService.value as AuthService
        // Lets the wrapper react to every auth state change
        authService.authStateFlow.collect {
            deps.onAuthStateChanged(it)
        }
    }

}
