/*
 * Deletes users and events and clears the EVENTS sync timestamp while loading is shown.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.screens.InitScreen

internal suspend fun AdminModel.runWipeUserEventsList() {
    logger.info("Starting wipeUserEventsList()")
    state.value = state.value.copy(loading = true)
    deleteService.clearUsers()
    deleteService.clearEvents()
    deleteService.clearSyncTimestamp(SyncType.EVENTS)
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeUserEventsList()")
    // Opens a new InitScreen, as the orders and tickets wipe does, rather than popping.
    navigation.navigateTo(InitScreen())
}
