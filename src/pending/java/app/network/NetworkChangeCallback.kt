/*
 * Adapts network callbacks to one of three consumers picked by type. Type 1 refreshes a
 * NetworkMonitor on every event, and type 0 reports availability as true or false to a c_2
 * together with the network. A tracker republishes its state on loss for any other type, and on
 * capability changes for type 2. Events a type does not handle fall through to the platform's
 * default callback.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import androidx.work.Logger

import com.ixrirel.hosts.util.NetworkMonitor

import io.ktor.client.plugins.api.c_2

import trackers.NetworkStateTracker
import trackers.NetworkTag

class NetworkChangeCallback(val underlyingCallback: Any,
                            val type: Int
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (type) {
            1 -> (underlyingCallback as NetworkMonitor).updateNetworkStatus()
            0 -> c_2.g(underlyingCallback as c_2, network, true)
            else -> super.onAvailable(network)
        }
    }

    override fun onLost(network: Network) {
        when (type) {
            1 -> (underlyingCallback as NetworkMonitor).updateNetworkStatus()
            0 -> c_2.g(underlyingCallback as c_2, network, false)
            else -> {
                Logger.get()
                    .a(NetworkTag.tag, "Network connection lost")

                // The published state comes from the tracker's own state through
                // NetworkTag.toState, not from the lost network.
                val mContinuation = underlyingCallback as NetworkStateTracker

                mContinuation.publish(NetworkTag.toState(mContinuation.state))
            }
        }
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        when (type) {
            1 -> (underlyingCallback as NetworkMonitor).updateNetworkStatus()
            2 -> {
                Logger.get()
                    .a(
                        NetworkTag.tag,
                        "Network capabilities changed: $networkCapabilities"
                    )

                val mContinuation = underlyingCallback as NetworkStateTracker

                mContinuation.publish(NetworkTag.toState(mContinuation.state))
            }
            else -> super.onCapabilitiesChanged(network, networkCapabilities)
        }
    }
}
