/*
 * Deletes the stored terminal through the service, then sets terminalState to Empty right after
 * that suspend call returns.
 */
package com.ixrirel.hosts.models

/**
 * Job: Removes the saved terminal.
 */
class DisconnectTerminalJob(private val model: TillTerminalSettingsModel) {
    suspend fun run() {
        model.logger.info("Disconnecting terminal")
        model.tillTerminalService.deleteTerminal()
        model.terminalState.value = TerminalLoadingState.Empty
    }
}
