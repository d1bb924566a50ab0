package app.models

import kotlinx.serialization.Serializable

/**
 * fullCode is stored, not computed, so it can drift from prefix and code.
 */
@Serializable(with = CustomQrCodeDataSerializer::class)
data class CustomQrCodeData(
    var prefix: String,
    var code: String,
    var fullCode: String
) {
    /** Empty data, filled by the decoder. */
    constructor() : this("", "", "")
}
