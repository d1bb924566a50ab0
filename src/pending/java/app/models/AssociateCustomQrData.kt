package app.models

import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.Serializable

/**
 * Both fields are optional, and null means absent.
 */
@Serializable
data class AssociateCustomQrData(
    var enabled: Boolean? = null,
    var appliesTo: List<TicketSwapHistoryType>? = null
)
