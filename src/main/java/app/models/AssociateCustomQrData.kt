/*
 * Holds an optional enabled flag and an optional list of ScanningMessageAppliesTo values, with
 * child serializers built lazily in PUBLICATION mode: concurrent first reads may each run the
 * builder, but all of them see one stored value.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.TicketSwapHistoryType
import kotlinx.serialization.Serializable

@Serializable
data class AssociateCustomQrData(
    var enabled: Boolean? = null,
    var appliesTo: List<ScanningMessageAppliesTo>? = null
) {
    companion object {
        /** Child serializers in element order, built on first use; index 1 is appliesTo. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ScanningMessageAppliesToSerializer) },
        )
    }
}
