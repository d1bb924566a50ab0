/*
 * Disconnects the reader, flips the simulated flag, and stores it in config only when not in
 * production.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.configs.ConfigKey

internal suspend fun AdminModel.runToggleStripeTerminalSimulated() {
    stripeTerminalService.disconnectReader()
    val newState = !state.value.stripeTerminalSimulated

    if (!stripeTerminalConfig.environmentService.isProduction()) {
        stripeTerminalConfig.configStore.put(
            ConfigKey.STRIPE_TERMINAL_SIMULATED,
            newState.toString()
        )
    }

    // State takes newState directly, so the UI flips even when production skips the config write.
    state.value = state.value.copy(
        stripeTerminalSimulated = newState
    )
}
