/*
 * A TerminalError with no fields, whose text form always reads the same message and whose hash is
 * one fixed constant for every instance.
 */
package com.ixrirel.hosts.services

class NetworkErrorResult : TerminalError {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkErrorResult) return false
      return "Network connection required" == "Network connection required"
    }

    override fun hashCode(): Int = -528641649

    override fun toString(): String = "NetworkError(message=Network connection required)"
}
