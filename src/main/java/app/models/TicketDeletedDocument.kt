/*
 * Records that a ticket on an event date was deleted, keyed by "_id", with deleted defaulting to
 * true.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = TicketDeletedDocumentSerializer::class)
data class TicketDeletedDocument(
    @SerialName("_id") val documentId: String,
    val eventId: String,
    val eventDateId: String,
    val deleted: Boolean = true,
) : EventItemDocument()
