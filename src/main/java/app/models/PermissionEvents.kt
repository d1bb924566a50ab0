/*
 * Serializable wrapper holding a single event id.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class PermissionEvents(
    val eventId: String,
)
