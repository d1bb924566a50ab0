/*
 * Permission grant with an acceptance flag and optional full or per-event access.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = PermissionsSerializer::class)
data class Permissions(
    val accepted: Boolean,
    val fullAccess: FullAccess? = null,
    val eventAccess: EventAccess2? = null,
)
