/*
 * Clears reporting filters while loading shows, then pops one screen once loading is turned off.
 */
package com.ixrirel.hosts.models

internal suspend fun AdminModel.runWipeReportingFilters() {
    logger.info("Starting wipeReportingFilters()")
    state.value = state.value.copy(loading = true)
    deleteService.clearReportingFilters()
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeReportingFilters()")
    navigation.pop()
}
