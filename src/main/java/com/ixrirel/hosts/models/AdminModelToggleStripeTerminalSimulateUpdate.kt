/*
 * Disconnects the reader, flips the simulate-update flag, stores it only outside production, and
 * then reloads the state from config.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.configs.ConfigKey

internal suspend fun AdminModel.runToggleStripeTerminalSimulateUpdate() {
    stripeTerminalService.disconnectReader()
    val newState = !state.value.stripeTerminalSimulateUpdate

    if (!stripeTerminalConfig.environmentService.isProduction()) {
        stripeTerminalConfig.configStore.put(
            ConfigKey.STRIPE_TERMINAL_SIMULATE_UPDATE,
            newState.toString()
        )
    }

    // State is read back from config rather than set from newState, so it matches the stored flag,
    // which production leaves unwritten.
    state.value = state.value.copy(
        stripeTerminalSimulateUpdate = stripeTerminalConfig.isSimulateUpdateEnabled()
    )
}
