/*
 * Describes which tickets a scanning message targets: a required type, optionally narrowed by
 * ticket ids or ticket type ids. The companion holds the child serializers, built lazily and
 * indexed by element.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are var so that a decoder can start from the empty instance and assign each field
 * as it is read.
 */
@Serializable(with = ScanningMessageAppliesToSerializer::class)
data class ScanningMessageAppliesTo(
    @SerialName("_id")
    var _id: String? = null,
    var ticketIds: List<String>? = null,
    var ticketTypeIds: List<String>? = null,
    var type: ScanningMessageAppliesToType
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this(type = ScanningMessageAppliesToType.All)

    /**
     * The entries must follow the declaration order of the fields. In PUBLICATION mode, concurrent
     * first calls may each build a serializer, but every caller then sees the single value that
     * was published.
     */
    companion object {
        /** Child serializers in element order, built on first use. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ScanningMessageAppliesToType.serializer() },
        )
    }
}
