/*
 * Reads the simulated-reader switches from the config store and forces both off in production.
 * Simulated updates also require simulation itself to be on. A flag counts only when it is exactly
 * the string "true", so "TRUE" reads as off.
 */
package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.services.EnvironmentService
import security.ConfigStore

class StripeSimulationConfig(
    val environmentService: EnvironmentService,
    val configStore: ConfigStore,
) {
    fun isSimulateUpdateEnabled(): Boolean {
        return !environmentService.isProduction() && isSimulatedEnabled() && configStore.get(ConfigKey.STRIPE_TERMINAL_SIMULATE_UPDATE) == "true"
    }

    fun isSimulatedEnabled(): Boolean {
        return !environmentService.isProduction() && configStore.get(ConfigKey.STRIPE_TERMINAL_SIMULATED) == "true"
    }

    /** The terminal payment screen's flag for the simulated readers (its section says "Simulated Mode"). */
    val shouldReconnect: Boolean get() = isSimulatedEnabled()
}
