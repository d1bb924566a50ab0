/*
 * Clears check-in filters while loading shows, then pops one screen once loading is turned off.
 */
package com.ixrirel.hosts.models

internal suspend fun AdminModel.runWipeCheckInFilters() {
    logger.info("Starting wipeCheckInFilters()")
    state.value = state.value.copy(loading = true)
    deleteService.clearCheckInFilters()
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeCheckInFilters()")
    navigation.pop()
}
