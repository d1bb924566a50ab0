/*
 * Wraps an access warning type as UI state, printed as Warning(type=...).
 */
package com.ixrirel.hosts.ui

data class AccessWarningState(
    val type: EventAccessWarningType,
) : UiMarker() {
    override fun toString(): String = "Warning(type=$type)"
}
