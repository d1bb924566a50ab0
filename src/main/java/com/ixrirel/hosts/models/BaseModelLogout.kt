/*
 * Logs the user out through the auth service, then replaces the current screen with the login
 * screen, in that order.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.screens.LoginScreen
import kotlinx.coroutines.CoroutineScope

internal class BaseModelLogout(
    private val model: BaseSyncModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        model.authService.logout()
        model.navigation.replaceWith(
            screen = LoginScreen()
        )
    }
}
