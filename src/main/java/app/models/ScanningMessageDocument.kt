/*
 * Describes a scanning message for an event, made of a header and message text, optional event
 * date ids and appliesTo, and a deleted flag that defaults to false. It extends EventItemDocument
 * and is encoded by ScanningMessageDocumentSerializer.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ScanningMessageDocumentSerializer::class)
data class ScanningMessageDocument(
    val _id: String,
    val eventId: String,
    val eventDateIds: List<String>? = null,
    val header: String,
    val message: String,
    val appliesTo: ScanningMessageAppliesTo? = null,
    val deleted: Boolean = false
) : EventItemDocument() {

    /**
     * In PUBLICATION mode several threads may run an initializer at once, but all of them then
     * read the first value stored.
     */
    companion object {
        /** Child serializers of the first elements, built on first use; index 2 is eventDateIds. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
        )
    }

}
