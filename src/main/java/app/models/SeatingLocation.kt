/*
 * Holds a seating map id with an optional name and note, encoded and decoded through
 * SeatingLocationSerializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = SeatingLocationSerializer::class)
data class SeatingLocation(
    var seatingMapId: String,
    var name: String?,
    var note: String?
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this("", null, null)
}
