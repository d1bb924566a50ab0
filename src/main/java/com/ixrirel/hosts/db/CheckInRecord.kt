package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.models.CustomQrCodeData
import app.models.TicketDocument
import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One check-in (or check-out) made on this device, kept in `checkInTransactions` until it is
 * pushed: PENDING with attempts 0 is new, PENDING with attempts >= 1 is a retry, then SUCCESS or
 * FAILED. [id] 0 lets SQLite assign the row id.
 */
@Serializable(with = CheckInTransactionSerializer::class)
@Entity(tableName = "checkInTransactions")
data class CheckInRecord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val userId: String,
    val eventId: String,
    val eventDateId: String,
    val ticketId: String,
    val checkedIn: Boolean,
    val timestamp: Long,
    val deviceId: String,
    val deviceName: String,
    val status: TransactionStatus = TransactionStatus.PENDING,
    val attempts: Int = 0,
    val customQrCodeData: CustomQrCodeData? = null,
) {
    /** A new pending record for [ticket], checked in (or out) by [checkerId] at [date]. */
    constructor(
        checkerId: String,
        ticket: TicketDocument,
        checkIn: Boolean,
        deviceId: String,
        deviceName: String,
        date: Instant,
        customQrCodeData: CustomQrCodeData?,
    ) : this(
        userId = checkerId,
        eventId = ticket.eventId,
        eventDateId = ticket.eventDateId,
        ticketId = ticket._id,
        checkedIn = checkIn,
        timestamp = date.toEpochMilliseconds(),
        deviceId = deviceId,
        deviceName = deviceName,
        customQrCodeData = customQrCodeData,
    )

    companion object {
        /** Child serializers the hand-written serializer reads lazily; index 9 is the status. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(12) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                if (index == 9) TransactionStatus.serializer() else CustomQrCodeData.serializer()
            }
        }
    }
}
