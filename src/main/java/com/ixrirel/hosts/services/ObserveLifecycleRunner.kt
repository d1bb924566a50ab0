/*
 * Forwards each true foreground emission from the app lifecycle monitor to the service's app-state
 * handler, and drops false emissions.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.util.isInForeground
import kotlinx.coroutines.flow.filter

internal class ObserveLifecycleRunner(private val service: OrdersSyncService) {
    suspend fun run() {
        service.appLifecycleMonitor.isInForeground.filter { it }.collect { state ->
            service.handleAppState(state)
        }
    }
}
