package codec

import app.models.CustomQrCodeData
import app.models.EventDocument
import app.models.UserDocument
import app.models.UserDocumentSerializer
import app.models.OrderDocument
import app.models.ScanningMessageDocument
import app.models.TicketDocument
import com.ixrirel.hosts.db.TransactionStatus
import kotlinx.serialization.json.Json

/**
 * The database's type converters: sync documents are stored as their JSON text (the same shape the
 * server sends), enums under their constant names. [kind] is the id the generated DAOs pass; every
 * DAO shares the same conversions.
 */
class JsonCodec(val kind: Int = 0) {
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    // Tickets
    fun t(document: TicketDocument): String = json.encodeToString(TicketDocument.serializer(), document)
    fun s(text: String): TicketDocument = json.decodeFromString(TicketDocument.serializer(), text)
    fun documentToString(document: TicketDocument): String = t(document)
    fun decodeTicketDocument(text: String): TicketDocument = s(text)

    // Orders
    fun encodeOrderDocument(document: OrderDocument): String = json.encodeToString(OrderDocument.serializer(), document)
    fun orderDocumentToString(document: OrderDocument): String = encodeOrderDocument(document)
    fun decodeOrderDocument(text: String): OrderDocument = json.decodeFromString(OrderDocument.serializer(), text)
    fun stringToOrderDocument(text: String): OrderDocument = decodeOrderDocument(text)

    // Scanning messages
    fun scanningMessageDocumentToString(document: ScanningMessageDocument): String =
        json.encodeToString(ScanningMessageDocument.serializer(), document)
    fun stringToScanningMessageDocument(text: String): ScanningMessageDocument =
        json.decodeFromString(ScanningMessageDocument.serializer(), text)

    // Check-in transactions
    fun fromCustomQrCodeData(data: CustomQrCodeData?): String? =
        data?.let { json.encodeToString(CustomQrCodeData.serializer(), it) }
    fun toCustomQrCodeData(text: String?): CustomQrCodeData? =
        text?.let { json.decodeFromString(CustomQrCodeData.serializer(), it) }
    fun toTransactionStatus(text: String): TransactionStatus = TransactionStatus.valueOf(text)
    fun fromTransactionStatus(status: TransactionStatus): String = status.name

    // Events
    fun toDocument(text: String): EventDocument = json.decodeFromString(EventDocument.serializer(), text)
    fun eventDocumentToString(document: EventDocument): String = json.encodeToString(EventDocument.serializer(), document)

    // Users
    fun encode(document: UserDocument): String = json.encodeToString(UserDocumentSerializer.instance, document)
    fun userDocumentToString(document: UserDocument): String = encode(document)
    fun stringToUserDocument(text: String): UserDocument = json.decodeFromString(UserDocumentSerializer.instance, text)
}
