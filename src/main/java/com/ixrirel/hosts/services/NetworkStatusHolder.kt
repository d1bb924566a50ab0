package com.ixrirel.hosts.services

import com.ixrirel.hosts.util.NetworkMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Only showBanner and retry update the status (null means no banner); the monitor argument is not
 * used.
 */
class NetworkStatusHolder(networkMonitor: NetworkMonitor) : com.ixrirel.hosts.networking.ReviewMarker {

    private val mutableNetworkStatus = MutableStateFlow<Any?>(null)
    val networkStatus: StateFlow<Any?> =
        mutableNetworkStatus

    /** Shows [banner] above the content (InitModel's update notice). */
    fun showBanner(banner: Banner) {
        mutableNetworkStatus.value = banner
    }

    /** The banner's second button: the banner goes (as ui/ActionLambda kind 1 clears it). */
    fun retry() {
        mutableNetworkStatus.value = null
    }
}
