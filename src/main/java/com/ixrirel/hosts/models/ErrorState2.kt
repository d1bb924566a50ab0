/*
 * Wraps an error message as a UI event, printed as Error(message=...).
 */
package com.ixrirel.hosts.models

data class ErrorState2(val message: String) : UiEventMarker {
    override fun toString(): String = "Error(message=$message)"
}
