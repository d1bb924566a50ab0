/*
 * Holds an error message as a StateMarker; toString prints it as Error(message=...).
 */
package com.ixrirel.hosts.models

data class ErrorResult(val message: String) : StateMarker {
    override fun toString(): String = "Error(message=$message)"
}
