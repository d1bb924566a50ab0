/*
 * Models a synced ticket. It links the ticket to its event, event date, order and ticket type, and
 * carries holder contact details, check-in, status, swap links and history, seating, package data,
 * order totals, custom QR data and a deleted flag. Like OrderDeletedDocument, it extends
 * EventItemDocument, and its companion keeps lazily built child serializers indexed by element.
 */
package app.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields without defaults are _id, eventId, eventDateId, status, orderName, ticketTypeId,
 * ticketTypeName, orderId, number and totalsV2, so each must be supplied. The list fields default
 * to an empty ArrayList rather than null, and deleted defaults to false, unlike the true default
 * on OrderDeletedDocument.
 */
@Serializable(with = TicketDocumentSerializer::class)
data class TicketDocument(
    @SerialName("_id")
    val _id: String,
    val eventId: String,
    val eventDateId: String,

    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val checkIn: CheckIn? = null,
    val status: TicketStatus,

    val swappedFrom: TicketSwap? = null,
    val swappedTo: TicketSwap? = null,
    val swapHistory: List<TicketSwapHistory> = ArrayList(),

    val orderName: String,
    val ticketTypeId: String,
    val ticketTypeName: String,
    val additionalFields: List<AdditionalField> = ArrayList(),
    val orderId: String,
    val number: Int,
    val seatingLocation: SeatingLocation? = null,
    val organisation: String? = null,

    val totalsV2: OrderTotalsV2,

    val packageId: String? = null,
    val packageName: String? = null,
    val packageGroupId: String? = null,
    val packagePrice: Double? = null,

    val customQrCodeData: CustomQrCodeData? = null,

    val deleted: Boolean = false
) : EventItemDocument() {
    /** The ticket's id, as EventDocument names its own. */
    val documentId: String get() = _id

    /**
     * The indices follow the order in which the fields are declared: 0 to 2 are the ids, 3 to 6
     * the contact fields, 7 checkIn, 9 and 10 the swap links, and 12 to 14 orderName, ticketTypeId
     * and ticketTypeName. Adding or moving a field before additionalFields shifts these indices,
     * and any index from 16 onward has no entry.
     */
    companion object {
        /** Child serializers of the first sixteen elements, built on first use; 8 is status, 11 swapHistory, 15 additionalFields (the others are not read). */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { TicketStatus.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TicketSwapHistorySerializer) },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AdditionalFieldSerializer) },
        )
    }
}
