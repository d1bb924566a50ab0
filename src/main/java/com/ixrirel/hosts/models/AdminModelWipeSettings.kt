/*
 * Clears stored settings while loading shows, then pops one screen after loading ends.
 */
package com.ixrirel.hosts.models

internal suspend fun AdminModel.runWipeSettings() {
    logger.info("Starting wipeSettings()")
    state.value = state.value.copy(loading = true)
    deleteService.clearSettings()
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeSettings()")
    navigation.pop()
}
