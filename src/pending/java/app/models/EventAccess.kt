package app.models

import kotlinx.serialization.Serializable

/**
 * Access level for a user over the listed events.
 */
@Serializable
data class EventAccess(
    val userId: String,
    val events: List<Any>,
    val access: Access,
)
