/*
 * Pairs a user id with a sharing flag that defaults to off.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class FullAccess(
    val userId: String,
    val enableSharing: Boolean = false
)
