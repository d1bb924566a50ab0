package com.ixrirel.hosts.services

import com.ixrirel.hosts.util.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Nothing here ever updates the status, so it stays null; the monitor argument is not used.
 */
class NetworkStatusHolder(networkMonitor: NetworkMonitor) {

    private val mutableNetworkStatus = MutableStateFlow<Any?>(null)
    val networkStatus: StateFlow<Any?> =
        mutableNetworkStatus
}
