package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * All three fields are required; decoding fails when any is absent.
 */
@Serializable(with = CheckInGroupSerializer::class)
data class CheckInGroup(
    @SerialName("_id") var groupId: String,
    var name: String,
    var ticketTypeIds: MutableList<String>) {
    /** Empty group, filled by the decoder. */
    constructor() : this("", "", mutableListOf())

    companion object {
        /** Child serializers in element order, built on first use; index 2 is ticketTypeIds. */
        val serializers: Array<Lazy<KSerializer<MutableList<String>>>?> = arrayOf(
            null,
            null,
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) as KSerializer<MutableList<String>> },
        )
    }
}
