package com.ixrirel.hosts.services

import io.intercom.android.sdk.Intercom

/**
 * Follows the sign-in state for as long as the service's scope lives: a signed-in user (also one
 * cached at start-up) is logged in to Intercom with the JWT the host API signs for them, and
 * signing out logs them out of Intercom, which clears their conversation and its unread count.
 */
internal suspend fun IntercomService.intercomInit(authService: AuthService) {
    authService.authStateFlow.collect { state ->
        when (state) {
            Idle -> login()
            SignedOut -> Intercom.client().logout()
        }
    }
}
