/*
 * Collects the service's currentTerminal flow for as long as the calling coroutine runs, so each
 * stored change rewrites terminalState.
 */
package com.ixrirel.hosts.models

/**
 * Job: Observes the stored terminal and mirrors it into the state.
 */
class LoadCurrentTerminalJob(private val model: TillTerminalSettingsModel) {
    suspend fun run() {
        // A null terminal and an empty terminal id are treated alike, and both give Empty.
        model.tillTerminalService.currentTerminal.collect { storedTerminal ->
            if (storedTerminal != null && storedTerminal.terminalId.isNotEmpty()) {
                model.terminalState.value = TerminalLoadingState.Success(TillTerminal(storedTerminal.terminalId, ""))
            } else {
                model.terminalState.value = TerminalLoadingState.Empty
            }
        }
    }
}
