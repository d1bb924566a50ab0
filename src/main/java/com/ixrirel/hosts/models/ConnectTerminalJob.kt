/*
 * Runs one connect attempt for the settings model. The service's validation result picks a branch,
 * and a save is tried only after a valid result. Each path ends by writing exactly one value to
 * terminalState: either Success or a TerminalError that carries the id that was tried.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.InvalidTerminalResult
import com.ixrirel.hosts.services.NetworkErrorResult
import com.ixrirel.hosts.services.TerminalNumberError
import com.ixrirel.hosts.services.ValidTerminalResult

/**
 * Job: Validates the terminal number and saves it when it is valid.
 */
class ConnectTerminalJob(private val model: TillTerminalSettingsModel, private val normalizedTerminalId: String) {
    suspend fun run() {
        model.logger.info("Connecting to terminal: $normalizedTerminalId")

        // The four result types each map to a state. A network failure becomes NETWORK_ERROR, a
        // rejected id keeps the service's own message, and a TerminalNumberError is reported as
        // API_ERROR.
        when (val validationResult = model.tillTerminalService.validateTerminal(normalizedTerminalId)) {
            is ValidTerminalResult -> {
                val saveResult = model.tillTerminalService.saveTerminal(normalizedTerminalId)
                // Only isSuccess is checked, so every save failure becomes the same API_ERROR
                // state, whatever its cause.
                if (saveResult.isSuccess) {
                    model.logger.info("Terminal connected successfully")
                    // The second TillTerminal field is left empty here; only the id is filled in.
                    model.terminalState.value = TerminalLoadingState.Success(TillTerminal(normalizedTerminalId, ""))
                } else {
                    model.logger.error("Failed to save terminal")
                    model.terminalState.value = TerminalError(
                        type = TillTerminalErrorType.API_ERROR,
                        message = "An unexpected error occurred while saving the terminal",
                        terminalNumber = normalizedTerminalId
                    )
                }
            }
            is InvalidTerminalResult -> model.terminalState.value = TerminalError(
                type = TillTerminalErrorType.INVALID_TERMINAL,
                message = validationResult.message,
                terminalNumber = normalizedTerminalId
            )
            is NetworkErrorResult -> model.terminalState.value = TerminalError(
                type = TillTerminalErrorType.NETWORK_ERROR,
                message = "Network connection required",
                terminalNumber = normalizedTerminalId
            )
            is TerminalNumberError -> model.terminalState.value = TerminalError(
                type = TillTerminalErrorType.API_ERROR,
                message = "An unexpected error occurred while validating the terminal number",
                terminalNumber = normalizedTerminalId
            )
        }
    }
}
