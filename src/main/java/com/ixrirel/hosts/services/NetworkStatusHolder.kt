package com.ixrirel.hosts.services

import com.ixrirel.hosts.util.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only showBanner updates the status (null means no banner); the monitor argument is not used.
 */
class NetworkStatusHolder(networkMonitor: NetworkMonitor) {

    private val mutableNetworkStatus = MutableStateFlow<Any?>(null)
    val networkStatus: StateFlow<Any?> =
        mutableNetworkStatus

    /** Shows [banner] above the content (InitModel's update notice). */
    fun showBanner(banner: Banner) {
        mutableNetworkStatus.value = banner
    }
}
