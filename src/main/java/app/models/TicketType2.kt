package app.models

import kotlinx.serialization.Serializable

@Serializable(with = TicketTypeSerializer::class)
data class TicketType2(
    var _id: String,
    var name: String,
    var quantity: Double,
    var description: String?,
    var disabled: Boolean,
    var deleted: Boolean,
    var isDonation: Boolean
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this("", "", 0.0, null, false, false, false)

    /** The ticket type's id, as the check-in filters name it. */
    val ticketId: String get() = _id

    /**
     * The label reads "TicketType" rather than the class name, so log output does not show which
     * of the two types was printed.
     */
    override fun toString(): String =
        "TicketType(_id=$_id, name=$name, quantity=$quantity, description=$description, " +
            "disabled=$disabled, deleted=$deleted, isDonation=$isDonation)"
}
