/*
 * Models an app profile as a serializable record whose encoding is delegated to
 * AppProfileSerializer, with the id read and written under the key "_id". The no-argument
 * constructor gives a blank profile for a decoder to fill in, and the companion holds one lazily
 * built child serializer per property, in declaration order.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a var, so a decoder can start from the empty constructor and assign the fields
 * one at a time.
 */
@Serializable(with = AppProfileSerializer::class)
data class AppProfile(
    @SerialName("_id") var id: String,
    var name: String,
    var pin: String?,
    var type: AppProfileFilterType,
    var filters: List<AppProfileFilter>,
    var enabled: Boolean
) {
    /** Empty instance, filled by the decoder. */
    constructor() : this("", "", null, AppProfileFilterType.CheckInGroups, emptyList(), false)

    /**
     * PUBLICATION mode lets racing threads each build a serializer, but only the first stored
     * value is kept and returned to all callers.
     */
    companion object {
        /** Child serializers in element order, built on first use; 3 is the filter type, 4 the filters. */
        val fieldSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { AppProfileFilterType.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AppProfileFilterSerializer) },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
        )
    }
}
