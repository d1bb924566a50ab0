/*
 * Manages the till terminal settings screen through one state flow: Loading, Success with a
 * terminal, Empty or a TerminalError. Creation loads the current terminal; connect validates and
 * normalizes an id, stores it in terminalId and connects on the IO dispatcher; disconnect clears
 * both on success. Only one connect job runs at a time, while retryConnection just resets the
 * state to Empty.
 */
package com.ixrirel.hosts.models

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.services.TillTerminalService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.AppLogger

class TillTerminalSettingsModel(
    internal val tillTerminalService: TillTerminalService
) : ScreenModel {
    internal val logger = AppLogger("TillTerminalSettingsModel")
    /**
     * Lenient JSON, used here only to print the loaded terminal.
     */
    internal val json = Json { ignoreUnknownKeys = true }

    internal val terminalState =
        MutableStateFlow<TerminalLoadingState<TillTerminal>>(TerminalLoadingState.Loading)
    /**
     * Read-only view of terminalState for the screen.
     */
    val terminalStateView: StateFlow<TerminalLoadingState<TillTerminal>> =
        terminalState.asStateFlow()
    private val isConnecting = mutableStateOf(false)
    val isConnectingView: State<Boolean> get() = isConnecting

    internal var connectionJob: Job? = null
    /**
     * The last normalized id passed to connect; null before any connect and empty after a
     * successful disconnect.
     */
    var terminalId: String? = null

    init {
        screenModelScope.launch(Dispatchers.IO) {
            tillTerminalService.loadCurrentTerminal().fold(
                onSuccess = { terminal ->
                    terminalState.value = TerminalLoadingState.Success(terminal)
                    println(terminal)
                    println(json.encodeToString(terminal))
                },
                onFailure = {
                    terminalState.value = if (it.message?.contains("No terminal configured") == true) {
                        TerminalLoadingState.Empty
                    } else {
                        TerminalError(
                            type = TillTerminalErrorType.NETWORK,
                            message = it.message,
                            reason = null
                        )
                    }
                }
            )
        }
    }

    fun connect(terminalId: String) {
        // A call while a connect job is still active is dropped, not queued.
        if (connectionJob?.isActive == true) {
            logger.debug("Connection ignored: already in progress")
            return
        }

        // For example " ab12 " becomes "AB12"; an id of only spaces is blank and rejected below.
        val terminalId = terminalId.uppercase().trim()
        if (terminalId.isBlank()) {
            terminalState.value = TerminalError(
                type = TillTerminalErrorType.INVALID_TERMINAL,
                message = "Terminal number is required",
                reason = null
            )
            return
        }

        // Stored before connecting, so it stays set even if the connection fails.
        this.terminalId = terminalId
        terminalState.value = TerminalLoadingState.Loading

        connectionJob = screenModelScope.launch(Dispatchers.IO) {
            tillTerminalService.connectTerminal(terminalId).fold(
                onSuccess = {
                    terminalState.value = TerminalLoadingState.Success(
                        TillTerminal(id = terminalId, name = "")
                    )
                    logger.info("Connected to terminal: $terminalId")
                },
                onFailure = { error ->
                    terminalState.value = error as? TerminalError ?: TerminalError(
                        type = TillTerminalErrorType.NETWORK,
                        message = error.message,
                        reason = null
                    )
                    logger.error("Failed to connect to terminal $terminalId: ${error.message}")
                }
            )
        }
    }

    /** After an error: back to scanning or typing a terminal. */
    fun retryConnection() {
        terminalState.value = TerminalLoadingState.Empty
    }

    fun disconnect() {
        // Unlike connect, there is no guard here: each call launches its own job.
        screenModelScope.launch(Dispatchers.IO) {
            // Read before the call so the log names the terminal even after terminalId is cleared.
            val currentTerminalId = terminalId
            tillTerminalService.disconnectTerminal().fold(
                onSuccess = {
                    terminalState.value = TerminalLoadingState.Empty
                    terminalId = ""
                    logger.info("Disconnected from terminal: $currentTerminalId")
                },
                onFailure = { error ->
                    terminalState.value = error as? TerminalError ?: TerminalError(
                        type = TillTerminalErrorType.NETWORK,
                        message = error.message,
                        reason = null
                    )
                    logger.error(
                        "Failed to disconnect from terminal $currentTerminalId: ${error.message}"
                    )
                }
            )
        }
    }

    override fun onDispose() {

    }
}
