/*
 * Shows loading while clientResetCoordinator resets everything, and stays on the current screen.
 */
package com.ixrirel.hosts.models

internal suspend fun AdminModel.runWipeAll() {
    logger.info("Starting wipeAll()")
    state.value = state.value.copy(loading = true)
    clientResetCoordinator.reset()
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeAll()")
}
