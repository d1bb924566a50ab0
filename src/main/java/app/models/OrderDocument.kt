/*
 * Defines the order record read and written by OrderDocumentSerializer as a 26-element structure
 * whose positions follow the primary constructor's parameter order. The secondary constructor
 * turns a decoder's presence mask into that record. The companion supplies child serializers per
 * index, each built only when first asked for.
 */
package app.models

import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Element positions count from _id at 0 to deleted at 25. In the decoder constructor, bit 14
 * (0x4000) is additionalFields and bit 25 (0x2000000) is deleted, so a mask without bit 14 yields
 * an empty ArrayList and one without bit 25 yields false. Required values passed as null fail with
 * NullPointerException from the !! casts.
 */
@Serializable(with = OrderDocumentSerializer::class)
data class OrderDocument(
    @SerialName("_id")
    val _id: String,
    val eventDateId: String? = null,
    val eventId: String? = null,
    val orderName: String,
    val status: OrderStatus,
    val paymentGateway: String,
    val currency: String,
    val financialStatus: FinancialStatus,
    val manualOrder: Boolean,
    val salesChannel: SalesChannel? = null,
    val transactionHistory: TransactionHistory? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val organisation: String? = null,
    val additionalFields: List<AdditionalField> = ArrayList(),
    val email: String? = null,
    val location: String? = null,
    val mobile: String? = null,
    val notes: String? = null,
    val completedAt: String? = null,
    val totalsV2: OrderTotalsV2,
    val clientDonationV2: ClientDonation? = null,
    val signKey: String? = null,
    val appDeviceDetails: AppDeviceDetails? = null,
    val payments: List<OrderPayment>? = null,
    val deleted: Boolean = false,
) : EventItemDocument() {
    /**
     * Decoder constructor: bit n of [seen] marks element n as present; an absent optional element
     * takes the default above, and the required ones must be there.
     */
    constructor(
        seen: Int, id: String?, eventDateId: String?, eventId: String?, orderName: String?,
        status: OrderStatus?, paymentGateway: String?, currency: String?,
        financialStatus: FinancialStatus?, manualOrder: Boolean, salesChannel: SalesChannel?,
        transactionHistory: TransactionHistory?, firstName: String?, lastName: String?,
        organisation: String?, additionalFields: List<AdditionalField>?, email: String?,
        location: String?, mobile: String?, notes: String?, completedAt: String?,
        totalsV2: OrderTotalsV2?, clientDonationV2: ClientDonation?, signKey: String?,
        appDeviceDetails: AppDeviceDetails?, payments: List<OrderPayment>?, deleted: Boolean,
    ) : this(
        id!!, eventDateId, eventId, orderName!!, status!!, paymentGateway!!, currency!!,
        financialStatus!!, manualOrder, salesChannel, transactionHistory, firstName, lastName,
        organisation, if (seen and 0x4000 == 0) ArrayList() else additionalFields!!, email,
        location, mobile, notes, completedAt, totalsV2!!, clientDonationV2, signKey,
        appDeviceDetails, payments, if (seen and 0x2000000 == 0) false else deleted,
    )

    /**
     * Each of the 26 slots holds its own Lazy, so reading one index builds only that serializer;
     * an index outside 0..25 throws from the array access.
     */
    companion object {
        /** Child serializers in element order, built on first use (4, 7, 9, 14 and 24 are read). */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(26) { index ->
            lazy(kotlin.LazyThreadSafetyMode.PUBLICATION) {
                // Indices match element positions: 4 status, 7 financialStatus, 9 salesChannel, 14
                // additionalFields and 24 payments; every other index gets the String serializer.
                when (index) {
                    4 -> OrderStatus.serializer()
                    7 -> FinancialStatus.serializer()
                    9 -> SalesChannel.serializer()
                    14 -> ListSerializer(AdditionalFieldSerializer)
                    24 -> ListSerializer(OrderPaymentSerializer)
                    else -> String.serializer()
                }
            }
        }
    }
}
