package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.Serializable

/**
 * swappedFrom and swappedTo may be omitted and then decode as null.
 */
@Serializable(with = TicketSwapHistorySerializer::class)
data class TicketSwapHistory(
    var orderId: String,
    var type: TicketSwapHistoryType,
    var swappedFrom: String? = null,
    var swappedTo: String? = null
) {
    /** Empty record, filled by the decoder. */
    constructor() : this("", TicketSwapHistoryType.SwappedFrom)

    companion object {
        /** Child serializers of the first elements, built on first use; index 1 is the swap type. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { TicketSwapHistoryType.serializer() },
        )
    }
}
