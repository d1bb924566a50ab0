/*
 * Turns one NSD resolve callback into the result of a suspended coroutine. The coroutine receives
 * a network `DiscoveredPrinter` when the resolved service has a host address and its upper-cased
 * name contains one of `PrinterServiceNames.printerNamePrefixes`. It receives null on failure or
 * no match. The `isCompleted` checks make sure the continuation is resumed at most once.
 */
package com.ixrirel.hosts.services.printing

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class NsdResolveListener(
    private val continuation: CancellableContinuation<DiscoveredPrinter?>
) : NsdManager.ResolveListener {

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        if (!continuation.isCompleted) continuation.resume(null)
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        // Keyed by the host address, which can be null, in which case the service is reported as
        // no printer.
        val host = serviceInfo.host?.hostAddress
        val serviceNameMatch = serviceInfo.serviceName.uppercase().let { name ->
            val names = PrinterServiceNames.printerNamePrefixes
            names.any { name.contains(it) }
        }

        if (host != null && serviceNameMatch && !continuation.isCompleted) {
            continuation.resume(
                DiscoveredPrinter(
                    identifier = host,
                    modelName = serviceInfo.serviceName,
                    interfaceType = PrinterInterfaceType.NETWORK
                )
            )
        } else if (!continuation.isCompleted) {
            continuation.resume(null)
        }
    }
}
