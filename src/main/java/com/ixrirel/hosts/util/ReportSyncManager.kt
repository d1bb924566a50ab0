package com.ixrirel.hosts.util

import com.ixrirel.hosts.networking.OrdersSyncingClient

/**
 * The reports tab's "Update report" (ui/EventComposables ReportsTabContent): asks the current
 * event's orders sync for a pass now; the reports reload once the pass has stored its timestamp
 * (ReportModel follows the orders sync timestamp).
 */
class ReportSyncManager(private val ordersSyncingClient: OrdersSyncingClient) {
    fun sync() = ordersSyncingClient.syncGraduallyAndPersist()
}
