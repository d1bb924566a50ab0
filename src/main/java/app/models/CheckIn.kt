package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.CheckInSource

import kotlinx.serialization.Serializable

/**
 * Data required for check-in and un-check-in.
 * @property checkedIn Checked in status
 * @property date Date of check-in
 * @property userId Check-in user id
 * @property deviceId Check-in device id
 * @property source Check-in source
 */
@Serializable(with = CheckInSerializer::class)
data class CheckIn (
    var checkedIn: Boolean? = null,
    var date: String? = null,
    var userId: String? = null,
    var deviceId: String? = null,
    var source: CheckInSource? = null
) {
    companion object {
        /** Child serializers in element order, built on first use; index 4 is the source enum. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { CheckInSource.serializer() },
        )
    }
}
