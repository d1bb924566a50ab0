/*
 * Declares EventAccess2, a record of a user id, an events list and an EventAccess, whose encoding
 * is handled by EventAccessSerializer2. The companion's lazy slots use PUBLICATION mode, so
 * concurrent first calls may each build a serializer, but all callers see one stored instance.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = EventAccessSerializer2::class)
data class EventAccess2(
    val userId: String,
    val events: List<Any>,
    val access: EventAccess,
) {
    companion object {
        /** Child serializers in element order, built on first use; index 1 is the events list. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PermissionEventsSerializer) },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { EventAccessSerializer },
        )
    }
}
