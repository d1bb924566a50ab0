/*
 * Keeps environment picker state, seeded from EnvironmentService. selectEnvironment only changes
 * the pending selection. saveEnvironment checks that selection against the entered PR number, then
 * launches the suspending save overload in the screen model's coroutine scope.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.launch
import logging.AppLogger

class EnvironmentPickerModel(
    internal val environmentService: EnvironmentService,
    internal val authService: AuthService,
    internal val navigation: NavigationEmitter
) : ScreenModel {
    internal val logger = AppLogger("EnvironmentPickerModel")

    /**
     * Selected and current environment start equal and differ only after a selection; a null
     * stored PR number becomes blank input.
     */
    val state = mutableStateOf(
        EnvironmentPickerState(
            selectedEnvironment = environmentService.environment,
            currentEnvironment = environmentService.environment,
            branchPrNumber = TextFieldValue(environmentService.getBranchPrNumber() ?: ""),
            loading = false
        )
    )

    override fun onDispose() {
    }

    fun selectEnvironment(environment: Environment) {
        state.value = state.value.copy(
            selectedEnvironment = environment
        )
    }

    fun saveEnvironment() {
        val environment = state.value.selectedEnvironment
        // Trimming makes whitespace-only input count as empty, so "  " with BRANCH returns without
        // saving. The trimmed text is still passed for other environments.
        val enteredBranchPrNumber =
            state.value.branchPrNumber.annotatedString.text.trim()

        // Don't save if branch is selected but PR number is empty
        if (environment == Environment.BRANCH && enteredBranchPrNumber.isEmpty()) {
            return
        }

        // Running in screenModelScope ties the save to the model's lifetime.
        screenModelScope.launch {
            saveEnvironment(environment, enteredBranchPrNumber)
        }
    }
}
