/*
 * Holds an access error type as UI state, printed as Error(type=...).
 */
package com.ixrirel.hosts.ui

data class AccessErrorState(
    val type: EventAccessErrorType,
) : UiMarker() {
    override fun toString(): String = "Error(type=$type)"
}
