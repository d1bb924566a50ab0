package com.ixrirel.hosts.services.stripe

import app.environment.ButtonState
import app.environment.HostConfigs
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.services.EnvironmentService

/** The Stripe Terminal location of each region the box office sells in. */
data class StripeLocationIds(val au: String?, val nz: String?, val us: String?, val gb: String?)

data class StripeAppConfig(val STRIPE_LOCATION_IDS: StripeLocationIds)

/**
 * The Stripe settings of the current environment; the location ids are the four of
 * HostConfigs (au, nz, us, gb in that order) for that environment.
 */
class StripeAppConfigRepository(private val environmentService: EnvironmentService) {
    fun getConfig(): StripeAppConfig {
        val hosts: ButtonState = when (environmentService.getEnvironment()) {
            Environment.PRODUCTION -> HostConfigs.primaryHosts
            Environment.BRANCH -> HostConfigs.branchHosts
            else -> HostConfigs.legacyHosts
        }
        return StripeAppConfig(StripeLocationIds(hosts.first, hosts.second, hosts.third, hosts.fourth))
    }
}
