package com.ixrirel.hosts.services.printing

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

/**
 * Collects the `_pdl-datastream._tcp.` services NSD finds while a thermal-printer scan runs (they are
 * resolved after the scan); a service that goes away before then is dropped again.
 */
class PrinterDiscoveryListener(
    @Suppress("unused") private val owner: SystemPrinterApi,
    private val found: MutableList<NsdServiceInfo>,
) : NsdManager.DiscoveryListener {

    override fun onServiceFound(serviceInfo: NsdServiceInfo) {
        if (found.none { it.serviceName == serviceInfo.serviceName }) found.add(serviceInfo)
    }

    override fun onServiceLost(serviceInfo: NsdServiceInfo) {
        found.removeAll { it.serviceName == serviceInfo.serviceName }
    }

    override fun onDiscoveryStarted(serviceType: String) {}

    override fun onDiscoveryStopped(serviceType: String) {}

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
}
