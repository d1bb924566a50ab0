package app.models

import kotlinx.serialization.Serializable

/**
 * Both properties are mutable and have no defaults, so decoding needs a handle.
 */
@Serializable(with = BannerImageSerializer::class)
data class BannerImage(
    var url: String?,
    var handle: String
) {
    /** Empty banner, filled by the decoder. */
    constructor() : this(null, "")

    companion object
}
