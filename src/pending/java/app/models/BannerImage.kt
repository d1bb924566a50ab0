package app.models

import kotlinx.serialization.Serializable

/**
 * Both properties are mutable and have no defaults, so decoding needs a handle.
 */
@Serializable
data class BannerImage(
    var url: String?,
    var handle: String
) {
    companion object
}
