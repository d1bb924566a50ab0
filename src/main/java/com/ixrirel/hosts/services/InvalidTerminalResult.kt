/*
 * A TerminalError carrying a message; two instances are equal when their messages match, and the
 * hash and text form come from the message alone.
 */
package com.ixrirel.hosts.services

class InvalidTerminalResult(
    val message: String,
) : TerminalError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidTerminalResult) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "InvalidTerminal(message=$message)"
}
