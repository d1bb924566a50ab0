package app.models

import com.ixrirel.hosts.sync.schemas.FinancialStatus
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sync form of an order. Fields with defaults may be missing from input, while fields without
 * defaults must be present to decode.
 */
@Serializable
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
    val additionalFields: List<Any> = ArrayList(),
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
) : SyncDocument()
