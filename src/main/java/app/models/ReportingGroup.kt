package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON "_id" maps to groupId; ticketIds must be present, though it may be empty.
 */
@Serializable(with = ReportingGroupSerializer::class)
data class ReportingGroup(
    @SerialName("_id") var groupId: String,
    var name: String,
    var ticketIds: List<String>
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this("", "", emptyList())

    companion object {
        /** Child serializers in element order, built on first use; index 2 is ticketIds. */
        val fieldSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }
}
