package com.ixrirel.hosts.services

import com.ixrirel.hosts.screens.InitScreen
import com.ixrirel.hosts.ui.SnackbarManager
import com.ixrirel.hosts.util.AppNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger

/**
 * Coordinates deferred client reset navigation.
 *
 * - When a reset occurs, we immediately wipe local data.
 * - If any hold is active, we **do not** navigate; we mark
 *   `navigationDeferred = true`.
 * - Otherwise we show a snackbar and replace the current destination with [InitScreen].
 */
class ClientResetCoordinator(
    private val deleteService: LocalDataDeleter,
    private val navigation: AppNavigator,
) : ClientResetHandler {
    private val logger = AppLogger("ClientResetCoordinator")

    private val holdActive = MutableStateFlow(false)
    private val navigationDeferred = MutableStateFlow(false)

    suspend fun performClientReset() {
        logger.info("Performing client reset (data wipe)")
        // Data is wiped before the hold check, so a deferred reset still clears local data
        // immediately.
        deleteService.clientReset()
        if (holdActive.value) {
            logger.info("Client reset navigation deferred (hold active)")
            navigationDeferred.value = true
        } else {
            //    add a snackbar
            SnackbarManager.show("Client reset has occurred", false)
            // Replacing the current destination stops the user from going back to it after the
            // wipe.
            navigation.replaceWith(InitScreen())
        }
    }
}
