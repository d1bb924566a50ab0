/*
 * Holds the optional address parts of an additional field, each one nullable, and hands encoding
 * and decoding to AdditionalFieldsDetailsSerializer through the Serializable annotation.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = AdditionalFieldsDetailsSerializer::class)
data class AdditionalFieldsDetails(
    var city: String?,
    var country: String?,
    var postalCode: String?,
    var state: String?,
    var street: String?,
    var suburb: String?
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this(null, null, null, null, null, null)
}
