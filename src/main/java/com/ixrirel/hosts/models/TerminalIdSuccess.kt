/*
 * Screen event carrying a terminal id, printed as Success(terminalId=...).
 */
package com.ixrirel.hosts.models

data class TerminalIdSuccess(
    val terminalId: String,
) : ScreenEventMarker {
    override fun toString(): String = "Success(terminalId=$terminalId)"
}
