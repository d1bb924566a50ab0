/*
 * Records an order's deletion under its _id, with optional event and event-date ids, and deleted
 * defaults to true.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = OrderDeletedDocumentSerializer::class)
data class OrderDeletedDocument(
    @SerialName("_id")
    val _id: String,
    val eventDateId: String? = null,
    val eventId: String? = null,
    val deleted: Boolean = true,
) : EventItemDocument()
