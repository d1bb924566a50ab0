package app.models

import kotlinx.serialization.Serializable

/**
 * deleted defaults to true, so a payload without it still reads as deleted.
 */
@Serializable(with = EventDeletedDocumentSerializer::class)
data class EventDeletedDocument(
    val _id: String,
    val userId: String,
    val deleted: Boolean = true
) : SerializerLazyHolder()
