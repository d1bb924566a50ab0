package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "_id" maps to documentId and "id" to userId; missing verified or deleted decode false, and
 * missing permissions decode empty.
 */
@Serializable(with = UserDocumentSerializer::class)
data class UserDocument(
    @SerialName("_id") val documentId: String,
    @SerialName("id") val userId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val location: String,
    val mobile: String,
    val role: String,
    val verified: Boolean = false,
    val permissions: MutableList<String> = mutableListOf(),
    val deleted: Boolean = false
) : SerializerLazyHolder()
