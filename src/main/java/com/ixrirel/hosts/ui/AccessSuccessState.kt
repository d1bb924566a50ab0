/*
 * Carries the event name and permission list of a successful access result.
 */
package com.ixrirel.hosts.ui

data class AccessSuccessState(
    val eventName: String,
    val permissions: List<String>,
) : UiMarker() {
    override fun toString(): String = "Success(eventName=$eventName, permissions=$permissions)"
}
