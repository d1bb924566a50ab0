package app.models

import kotlinx.serialization.Serializable

/**
 * Event date information
 * @property _id Identifier
 * @property startDate Event date start
 * @property endDate Event date end
 * @property disabled Event date is disabled
 * @property deleted Event date is deleted
 */
@Serializable(with = EventDateSerializer::class)
data class EventDate (
    var _id: String,
    var startDate: String,
    var endDate: String,
    var disabled: Boolean? = null,
    var deleted: Boolean? = null
) {
    /** Empty date, filled by the decoder. */
    constructor() : this("", "", "")
}
