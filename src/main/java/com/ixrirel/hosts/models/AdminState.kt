/*
 * Immutable snapshot of the admin screen kept by AdminModel in a mutableStateOf. Being a data
 * class, it compares by value, so setting an equal copy does not trigger recomposition.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.configs.Environment

data class AdminState(
    val currentEnvironment: Environment,
    val selectedEnvironment: Environment,
    val branchPrNumber: TextFieldValue,
    val loading: Boolean,
    val filtersLocked: Boolean,
    val stripeTerminalSimulated: Boolean,
    val canToggleStripeTerminalSimulated: Boolean,
    val stripeTerminalSimulateUpdate: Boolean,
    val deviceId: String,
    val deviceName: String,
)
