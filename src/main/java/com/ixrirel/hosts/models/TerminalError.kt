package com.ixrirel.hosts.models

/**
 * A till terminal that could not be loaded, connected or disconnected. It is both the screen's
 * error state and the failure TillTerminalService's results carry.
 */
data class TerminalError(
    val type: TillTerminalErrorType,
    override val message: String?,
    val reason: String? = null,
    /** The terminal number the user tried, when known (the connect job keeps it). */
    val terminalNumber: String? = null,
) : Exception(message), TerminalLoadingState<Nothing>
