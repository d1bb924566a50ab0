/*
 * Fills AdminModel state from the environment service, then from the Stripe Terminal config and
 * device info, then from the settings flow. Each step copies the current state, so values set by
 * earlier steps are kept. The last step suspends while collecting, so this call returns only if
 * that flow completes.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Initialise environment information and observe settings so that
 * `filtersLocked` always reflects Room.
 */
internal suspend fun AdminModel.initializeAdminModel() {

    /* ── Environment ──────────────────────────────────────────────────────── */
    val env = environmentService.getEnvironment()
    // A missing branch PR number becomes an empty string, so TextFieldValue always gets non-null
    // text.
    val branchPr = environmentService.getBranchPrNumber() ?: ""

    // Current and selected environment start equal, so the two differ only after the user picks
    // another.
    state.value = state.value.copy(
        currentEnvironment = env,
        selectedEnvironment = env,
        branchPrNumber = TextFieldValue(branchPr)
    )

    /* ── Misc toggles ─────────────────────────────────────────────────────── */
    state.value = state.value.copy(
        stripeTerminalSimulated = stripeTerminalConfig.isSimulatedEnabled(),
        canToggleStripeTerminalSimulated = !stripeTerminalConfig.environmentService.isProduction(),
        stripeTerminalSimulateUpdate = stripeTerminalConfig.isSimulateUpdateEnabled(),
        deviceId = deviceInfoProvider.getAndroidId() ?: "",
        deviceName = deviceInfoProvider.getDeviceName()
    )

    /* ── Settings flow (lock-filters) ─────────────────────────────────────── */
    userService.observeSettings()
        .collect { settings ->
            state.value = state.value.copy(
                filtersLocked = settings?.filtersLocked ?: false
            )
        }
}
