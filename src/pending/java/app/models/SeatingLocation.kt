package app.models

import kotlinx.serialization.Serializable

/**
 * Field names double as the serialized keys.
 */
@Serializable
data class SeatingLocation(
    val seatingMapId: String,
    val name: String?,
    val note: String?
)
