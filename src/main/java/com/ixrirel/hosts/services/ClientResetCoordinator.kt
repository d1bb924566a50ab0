package com.ixrirel.hosts.services

import com.ixrirel.hosts.models.ClientResetContext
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

    /**
     * A reset the user asks for ([ClientResetContext.DELETE_ALL_DATA_AND_LOGOUT]): every table is
     * wiped and the caller goes on (signs out); no snackbar and no navigation here. Returns the
     * context it ran for.
     */
    suspend fun resetAndReload(context: ClientResetContext): ClientResetContext {
        logger.info("Client reset asked for: $context")
        deleteService.clientReset()
        return context
    }

    /** Holds a server-forced reset's navigation while the event-access success sheet shows. */
    fun captureAfterPermissionChange() {
        holdActive.value = true
    }

    /** Lets go of the hold; a reset that came meanwhile navigates now. */
    fun releaseAfterQrRedemption() {
        dismissSheetInternal()
    }

    /** Lets go of the hold; true when a reset deferred meanwhile has now gone to the start screen. */
    fun dismissSheetInternal(): Boolean {
        holdActive.value = false
        if (!navigationDeferred.value) return false
        navigationDeferred.value = false
        navigation.replaceWith(InitScreen())
        return true
    }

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
