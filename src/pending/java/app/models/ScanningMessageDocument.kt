package app.models

import kotlinx.serialization.Serializable

/**
 * Stored per event; a null eventDateIds or appliesTo leaves that scope unset, and deleted defaults
 * to false so older documents decode as live.
 */
@Serializable
data class ScanningMessageDocument(
    override val _id: String,
    val eventId: String,
    val eventDateIds: List<String>? = null,
    val header: String,
    val message: String,
    val appliesTo: ScanningMessageAppliesTo? = null,
    val deleted: Boolean = false
) : EventItemDocument() {

}
