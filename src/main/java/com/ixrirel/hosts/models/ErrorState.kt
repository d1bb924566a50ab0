/*
 * Screen state that carries an error message.
 */
package com.ixrirel.hosts.models

data class ErrorState(val message: String) : ScreenStateMarker {
    override fun toString(): String = "Error(message=$message)"
}
