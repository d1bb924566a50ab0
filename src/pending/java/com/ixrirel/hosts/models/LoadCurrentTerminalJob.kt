package com.ixrirel.hosts.models

/**
 * Job: Observes the stored terminal and mirrors it into the state.
 */
class LoadCurrentTerminalJob(private val model: TillTerminalSettingsModel) {
    suspend fun run() {
        // Each stored change overwrites the state, including any error set by a connect attempt.
        model.tillTerminalService.currentTerminal.collect { storedTerminal ->
            if (storedTerminal != null && storedTerminal.terminalNumber.isNotEmpty()) {
                model.terminalState.value = TerminalIdSuccess(storedTerminal.terminalNumber)
            } else {
                model.terminalState.value = TerminalConnectingState
            }
        }
    }
}
