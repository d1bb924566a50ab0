/*
 * Record naming a scanning message by id and event, with deleted defaulting to true.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = ScanningMessageDeletedDocumentSerializer::class)
data class ScanningMessageDeletedDocument(
    val _id: String,
    val eventId: String,
    val deleted: Boolean = true,
) : EventItemDocument()
