/*
 * Terminal state carrying the connected terminal's id. Its toString is overridden to print
 * Connected(terminalId=...).
 */
package com.ixrirel.hosts.models

data class ConnectedState(
    val terminalId: String
) : StripeTerminalState {
    override fun toString(): String = "Connected(terminalId=$terminalId)"
}
