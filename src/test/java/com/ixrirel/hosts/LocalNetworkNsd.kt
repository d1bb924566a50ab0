package com.ixrirel.hosts

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowNsdManager

/**
 * NSD on this machine for the tests and the start command (robolectric.properties): Robolectric's
 * NsdManager keeps registrations but answers no discovery or resolve. Here, as mDNS on a network would,
 * a discovery hears every service registered on this machine under its type (stubs/printer's network
 * printer), and resolving one gives the host and port it was registered with.
 */
@Implements(NsdManager::class)
class LocalNetworkNsd : ShadowNsdManager() {

    @Implementation
    override fun registerService(serviceInfo: NsdServiceInfo, protocolType: Int, listener: NsdManager.RegistrationListener) {
        super.registerService(serviceInfo, protocolType, listener)
        registered[listener] = serviceInfo
    }

    @Implementation
    override fun unregisterService(listener: NsdManager.RegistrationListener) {
        registered.remove(listener)
        super.unregisterService(listener)
    }

    @Implementation
    override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) {
        super.discoverServices(serviceType, protocolType, listener)
        registered.values.filter { sameType(it.serviceType, serviceType) }.forEach { service ->
            listener.onServiceFound(NsdServiceInfo().apply {
                serviceName = service.serviceName
                this.serviceType = serviceType
            })
        }
    }

    @Implementation
    override fun resolveService(serviceInfo: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        val service = registered.values.firstOrNull {
            it.serviceName == serviceInfo.serviceName && sameType(it.serviceType, serviceInfo.serviceType)
        }
        if (service == null) listener.onResolveFailed(serviceInfo, NsdManager.FAILURE_INTERNAL_ERROR)
        else listener.onServiceResolved(service)
    }

    companion object {
        private val registered = ConcurrentHashMap<NsdManager.RegistrationListener, NsdServiceInfo>()

        private fun sameType(a: String, b: String) = a.trimEnd('.') == b.trimEnd('.')

        @Resetter
        @JvmStatic
        fun resetRegistrations() {
            registered.clear()
            ShadowNsdManager.reset()
        }
    }
}
