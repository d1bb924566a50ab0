/*
 * Deletes orders and tickets and clears the ORDERS sync timestamp, all under a loading flag.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.screens.InitScreen

internal suspend fun AdminModel.runWipeEventOrdersAndTickets() {
    logger.info("Starting wipeEventOrdersAndTickets()")
    state.value = state.value.copy(loading = true)
    deleteService.clearOrders()
    deleteService.clearTickets()
    deleteService.clearSyncTimestamp(SyncType.ORDERS)
    state.value = state.value.copy(loading = false)
    logger.info("Completed wipeEventOrdersAndTickets()")
    // A new InitScreen is opened instead of popping back, unlike the filter and settings wipes.
    navigation.navigateTo(InitScreen())
}
