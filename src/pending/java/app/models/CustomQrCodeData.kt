package app.models

import kotlinx.serialization.Serializable

/**
 * fullCode is stored, not computed, so it can drift from prefix and code.
 */
@Serializable
data class CustomQrCodeData(
    var prefix: String,
    var code: String,
    var fullCode: String
)
