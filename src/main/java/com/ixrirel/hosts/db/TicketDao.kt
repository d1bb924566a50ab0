package com.ixrirel.hosts.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import codec.JsonCodec
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus

/**
 * Generated-style implementation of the check-in transactions DAO (`checkInTransactions`), which
 * also holds the enum converters the order queries share.
 */
class TicketDao(val __db: RoomDatabase) : CheckInTransactionDao {
    val typeConverters: JsonCodec = JsonCodec(23)
    override val converters: JsonCodec = typeConverters

    private val __insertAdapterOfCheckInRecord = object : EntityInsertAdapter<CheckInRecord>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `checkInTransactions` (`id`,`userId`,`eventId`,`eventDateId`,`ticketId`,`checkedIn`,`timestamp`,`deviceId`,`deviceName`,`status`,`attempts`,`customQrCodeData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CheckInRecord) {
            statement.bindLong(1, entity.id.toLong())
            bindColumns(statement, entity, 2)
        }
    }

    private val __updateAdapterOfCheckInRecord = object : EntityDeleteOrUpdateAdapter<CheckInRecord>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `checkInTransactions` SET `id` = ?,`userId` = ?,`eventId` = ?,`eventDateId` = ?,`ticketId` = ?,`checkedIn` = ?,`timestamp` = ?,`deviceId` = ?,`deviceName` = ?,`status` = ?,`attempts` = ?,`customQrCodeData` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: CheckInRecord) {
            statement.bindLong(1, entity.id.toLong())
            bindColumns(statement, entity, 2)
            statement.bindLong(13, entity.id.toLong())
        }
    }

    private fun bindColumns(statement: SQLiteStatement, entity: CheckInRecord, first: Int) {
        statement.bindText(first, entity.userId)
        statement.bindText(first + 1, entity.eventId)
        statement.bindText(first + 2, entity.eventDateId)
        statement.bindText(first + 3, entity.ticketId)
        statement.bindLong(first + 4, if (entity.checkedIn) 1L else 0L)
        statement.bindLong(first + 5, entity.timestamp)
        statement.bindText(first + 6, entity.deviceId)
        statement.bindText(first + 7, entity.deviceName)
        statement.bindText(first + 8, typeConverters.fromTransactionStatus(entity.status))
        statement.bindLong(first + 9, entity.attempts.toLong())
        val qr = typeConverters.fromCustomQrCodeData(entity.customQrCodeData)
        if (qr == null) statement.bindNull(first + 10) else statement.bindText(first + 10, qr)
    }

    fun toTransactionStatus(value: String): TransactionStatus = typeConverters.toTransactionStatus(value)

    fun fromTicketStatus(status: TicketStatus): String = ticketStatusToString(status)

    suspend fun insert(record: CheckInRecord): Long =
        performSuspending(__db, false, true) { __insertAdapterOfCheckInRecord.insertAndReturnId(it, record) }

    suspend fun updateCheckInTransactions(records: List<CheckInRecord>): Int =
        performSuspending(__db, false, true) { __updateAdapterOfCheckInRecord.handleMultiple(it, records) }

    /** The auto check-in recorded for [ticketId], if any. */
    suspend fun findByTicketId(ticketId: String): CheckInRecord? =
        performSuspending(__db, true, false) { CheckInTransactionQuery(ticketId, this, 0).invoke(it) as CheckInRecord? }

    /** Up to 100 pending records of [userId] that were already tried at least once. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRetryCheckIns(userId: String): List<CheckInRecord> =
        performSuspending(__db, true, false) { CheckInTransactionQuery(userId, this, 1).invoke(it) as List<CheckInRecord> }

    /** Up to 100 pending records of [userId] that were never tried. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPendingCheckIns(userId: String): List<CheckInRecord> =
        performSuspending(__db, true, false) { CheckInTransactionQuery(userId, this, 2).invoke(it) as List<CheckInRecord> }

    /** Runs one write statement ([sql] with its parameters bound by [bind]), e.g. a bulk FAILED update. */
    suspend fun databaseWriteStatement(sql: String, bind: (SQLiteStatement) -> Unit) {
        performSuspending(__db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                bind(statement)
                statement.step()
            }
        }
    }

    /** The never-tried pending check-ins of [userId], re-read whenever check-ins change. */
    @Suppress("UNCHECKED_CAST")
    fun loadTickets(userId: String): kotlinx.coroutines.flow.Flow<List<CheckInRecord>> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("checkInTransactions")) { CheckInTransactionQuery(userId, this, 2).invoke(it) as List<CheckInRecord> }

    /** The pending check-ins of [userId] already tried at least once (the retry set). */
    @Suppress("UNCHECKED_CAST")
    fun loadUnsyncedCheckIns(userId: String): kotlinx.coroutines.flow.Flow<List<CheckInRecord>> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("checkInTransactions")) { CheckInTransactionQuery(userId, this, 1).invoke(it) as List<CheckInRecord> }

    /** Records the check-in and sets the ticket's checkedIn column to match, in one transaction. */
    override suspend fun insertThenUpdateTicket(record: CheckInRecord) {
        performSuspending(__db, false, true) { connection ->
            __insertAdapterOfCheckInRecord.insert(connection, record)
            connection.prepare("UPDATE tickets SET checkedIn = ? WHERE _id = ?").use { statement ->
                statement.bindLong(1, if (record.checkedIn) 1L else 0L)
                statement.bindText(2, record.ticketId)
                statement.step()
            }
        }
    }

    companion object {
        fun toTransactionStatus(value: String): TransactionStatus = TransactionStatus.valueOf(value)

        fun ticketStatusToString(status: TicketStatus): String = status.name

        fun orderStatusToString(status: OrderStatus): String = status.name

        fun stringToOrderStatus(value: String): OrderStatus = when (value) {
            "Pending" -> OrderStatus.Pending
            "Incomplete" -> OrderStatus.Incomplete
            "Complete" -> OrderStatus.Complete
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        fun salesChannelToString(channel: SalesChannel): String = channel.name

        fun stringToSalesChannel(value: String): SalesChannel = SalesChannel.valueOf(value)

        fun searchOrderToString(order: SearchListingSqlOrder): String = order.name
    }
}
