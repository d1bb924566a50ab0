package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.SettingsEntity
import kotlinx.coroutines.flow.first

/**
 * Toggle the `filtersLocked` flag inside the local Settings row and let the
 * Flow in `initialize()` push the new value into UI state.
 *
 * The row is created if it does not yet exist.
 */
internal suspend fun AdminModel.runLockUnlockFilters() {
    // The flag is inverted from UI state, which the settings flow in initialize() keeps in step.
    val newLock = !state.value.filtersLocked
    logger.info("Starting lockUnlockFilters() with filtersLocked: $newLock")

    /* Read the current settings row and copy it with the new flag */
    val current = userService.observeSettings().first()
    // With no settings row yet, a new one is built for the current user.
    val updated = current?.copy(filtersLocked = newLock)
        ?: SettingsEntity(userId = loggedInUserState.currentUserId(), filtersLocked = newLock)

    // State is not set here; the observing flow delivers the saved value.
    userService.saveSettings(updated)
    logger.info("Completed lockUnlockFilters()")
}
