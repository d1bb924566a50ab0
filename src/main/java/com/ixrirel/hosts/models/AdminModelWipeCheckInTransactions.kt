/*
 * Clears check-in transactions while loading shows, then pops one screen after loading is turned
 * off.
 */
package com.ixrirel.hosts.models

internal suspend fun AdminModel.runWipeCheckInTransactions() {
    logger.info("Starting wipeCheckInTransactions()")
    state.value = state.value.copy(loading = true)
    deleteService.clearCheckInTransactions()
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeCheckInTransactions()")
    navigation.pop()
}
