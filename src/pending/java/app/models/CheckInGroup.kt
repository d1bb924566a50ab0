package app.models

import kotlinx.serialization.Serializable

/**
 * All three fields are required; decoding fails when any is absent.
 */
@Serializable
data class CheckInGroup(
    var _id: String,
    var name: String,
    var ticketTypeIds: MutableList<String>)
