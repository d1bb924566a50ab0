/*
 * Immutable value naming a selected event, its date id, location and slug.
 */
package com.ixrirel.hosts.state

data class SelectedEvent(
    val eventId: String,
    val eventDateId: String,
    val location: String,
    val slug: String,
)
