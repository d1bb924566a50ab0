/*
 * Exposes, as a StateFlow, whether the active network has internet capability. It re-checks this
 * whenever an internet-capable network appears or is lost.
 */
package com.ixrirel.hosts.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger

class NetworkMonitor(context: Context) {
    private val logger = AppLogger("NetworkMonitor")
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val _isConnected = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = _isConnected
    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Each callback re-reads the default active network, not the one passed in. So
                    // losing a secondary network leaves the flag true while the default network
                    // still has internet.
                    updateNetworkStatus()
                }

                override fun onLost(network: Network) {
                    updateNetworkStatus()
                }
            }
        )
        // Sets the real state at construction, instead of leaving the initial false until a
        // callback fires.
        updateNetworkStatus()
    }

    private fun updateNetworkStatus() {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        _isConnected.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        logger.debug("updateNetworkStatus: ${_isConnected.value}")
    }
}
