package app.models

import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "_id" maps to id; no field has a default value.
 */
@Serializable
data class AppProfile(
    @SerialName("_id") var id: String,
    var name: String,
    var pin: String?,
    var type: AppProfileFilterType,
    var filters: List<AppProfileFilter>,
    var enabled: Boolean
)
