package app.models

import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.Serializable

/**
 * swappedFrom and swappedTo may be omitted and then decode as null.
 */
@Serializable
data class TicketSwapHistory(
    var orderId: String,
    var type: TicketSwapHistoryType,
    var swappedFrom: String? = null,
    var swappedTo: String? = null
)
