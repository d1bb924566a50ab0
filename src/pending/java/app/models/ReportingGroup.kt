package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON "_id" maps to groupId; ticketIds must be present, though it may be empty.
 */
@Serializable
data class ReportingGroup(
    @SerialName("_id") var groupId: String,
    var name: String,
    var ticketIds: List<String>
)
