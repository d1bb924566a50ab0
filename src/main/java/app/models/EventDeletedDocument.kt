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
) : SerializerLazyHolder() {
    /**
     * Decoder constructor (id first, then the seen mask): both ids are required, and an absent
     * "deleted" reads true.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(documentId: String?, seen: Int, userId: String?, deleted: Boolean) : this(
        documentId.also {
            if (seen and 0x3 != 0x3) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 0x3, EventDeletedDocumentSerializer.descriptor)
            }
        }!!,
        userId!!,
        if (seen and 0x4 == 0) true else deleted,
    )
}
