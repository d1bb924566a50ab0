package app.models

import com.ixrirel.hosts.sync.schemas.ScanningMessageAppliesToType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Targets for a scanning rule. Both id lists are optional and mutable; type is the only required
 * field when decoding.
 */
@Serializable
data class ScanningMessageAppliesTo(
    @SerialName("_id")
    var _id: String? = null,
    var ticketIds: List<String>? = null,
    var ticketTypeIds: List<String>? = null,
    var type: ScanningMessageAppliesToType
)
