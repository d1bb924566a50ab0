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

    override suspend fun searchCheckIns(userId: String, eventId: String, eventDateId: String, query: String): List<CheckInRecord> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare(SEARCH_CHECK_INS).use { statement ->
                listOf(userId, eventId, eventDateId).plus(List(7) { query }).forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                buildList {
                    while (statement.step()) add(
                        CheckInRecord(
                            statement.getLong(0).toInt(), statement.getText(1), statement.getText(2), statement.getText(3),
                            statement.getText(4), statement.getLong(5) != 0L, statement.getLong(6), statement.getText(7),
                            statement.getText(8), toTransactionStatus(statement.getText(9)), statement.getLong(10).toInt(),
                            typeConverters.toCustomQrCodeData(if (statement.isNull(11)) null else statement.getText(11)),
                        )
                    )
                }
            }
        }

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

    override fun getDeviceTotalWithFallback(userId: String, eventId: String, eventDateId: String, count: Int, ticketTypeIds: List<String>): kotlinx.coroutines.flow.Flow<DeviceTotal> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("checkInTransactions", "tickets")) { connection ->
            val sql = StringBuilder(DEVICE_TOTAL_SQL).append(" AND (? = 0 OR t.ticketTypeId IN (")
            androidx.room.util.appendPlaceholders(sql, ticketTypeIds.size)
            connection.prepare(sql.append("))").toString()).use { statement ->
                statement.bindText(1, userId)
                statement.bindText(2, eventId)
                statement.bindText(3, eventDateId)
                statement.bindLong(4, count.toLong())
                ticketTypeIds.forEachIndexed { index, id -> statement.bindText(index + 5, id) }
                statement.step()
                DeviceTotal(statement.getLong(0).toInt(), statement.getLong(1).toInt(), statement.getLong(2).toInt())
            }
        }

    override fun getDeviceTotalByTicketType(userId: String, eventId: String, eventDateId: String): kotlinx.coroutines.flow.Flow<List<DeviceTotalByTicketType>> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("checkInTransactions", "tickets")) { connection ->
            connection.prepare(DEVICE_TOTAL_BY_TICKET_TYPE_SQL).use { statement ->
                statement.bindText(1, userId)
                statement.bindText(2, eventId)
                statement.bindText(3, eventDateId)
                buildList {
                    while (statement.step()) {
                        add(DeviceTotalByTicketType(statement.getText(0), statement.getText(1), statement.getLong(2).toInt(), statement.getLong(3).toInt(), statement.getLong(4).toInt()))
                    }
                }
            }
        }

    override fun getCheckInCountWithFallback(eventId: String, eventDateId: String, status: TicketStatus, count: Int, ticketTypeIds: List<String>): kotlinx.coroutines.flow.Flow<TicketCheckInCount> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("tickets")) { connection ->
            val sql = StringBuilder(CHECK_IN_COUNT_SQL)
            androidx.room.util.appendPlaceholders(sql, ticketTypeIds.size)
            TicketCheckInCountQuery(sql.append("))").toString(), eventId, eventDateId, this, status, count, ticketTypeIds).invoke(connection)
        }

    override fun getCheckInCountByTicketType(eventId: String, eventDateId: String, status: TicketStatus): kotlinx.coroutines.flow.Flow<List<TicketCheckInCountByTicketType>> =
        androidx.room.coroutines.createFlow(__db, false, arrayOf("tickets")) { connection ->
            connection.prepare(CHECK_INS_BY_TICKET_TYPE_SQL).use { statement ->
                statement.bindText(1, eventId)
                statement.bindText(2, eventDateId)
                statement.bindText(3, fromTicketStatus(status))
                buildList { while (statement.step()) add(TicketCheckInCountByTicketType(statement.getText(0), statement.getText(1), statement.getLong(2).toInt(), statement.getLong(3).toInt())) }
            }
        }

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
        /** The check-in history search (the first commit's, in androidx/activity/compose/b_2.kt), reading the check-in columns in table order. */
        private const val SEARCH_CHECK_INS = """
            SELECT c.id, c.userId, c.eventId, c.eventDateId, c.ticketId, c.checkedIn, c.timestamp, c.deviceId, c.deviceName, c.status, c.attempts, c.customQrCodeData
            FROM checkInTransactions c
            INNER JOIN tickets t ON c.ticketId = t._id
            INNER JOIN orders o on t.orderId = o._id
            WHERE c.userId = ?
                AND c.eventId = ?
                AND c.eventDateId = ?
                AND (t._fullName LIKE '%' || ? || '%' OR
                   t.orderName LIKE '%' || ? || '%' OR
                   t.organisation LIKE '%' || ? || '%' OR
                   t.email LIKE '%' || ? || '%' OR
                   t.mobile LIKE '%' || ? || '%' OR
                   t.ticketTypeName LIKE '%' || ? || '%' OR
                   o._fullName LIKE '%' || ? || '%')
            ORDER BY c.timestamp DESC
            """

        /**
         * Check-ins of one user for one event date: tickets checked in from here and still checked
         * in, then the check-in and check-out actions.
         */
        const val DEVICE_TOTAL_SQL = """
            SELECT
                COUNT(DISTINCT CASE WHEN c.checkedIn = 1 AND t.checkedIn = 1 THEN c.ticketId END) AS checkInTotal,
                COALESCE(SUM(CASE WHEN c.checkedIn = 1 THEN 1 ELSE 0 END), 0) AS checkInActions,
                COALESCE(SUM(CASE WHEN c.checkedIn = 0 THEN 1 ELSE 0 END), 0) AS checkOutActions
            FROM checkInTransactions c
            INNER JOIN tickets t ON c.ticketId = t._id
            WHERE c.userId = ?
              AND c.eventId = ?
              AND c.eventDateId = ?"""

        /** The device totals per ticket type, by ticket type name. */
        const val DEVICE_TOTAL_BY_TICKET_TYPE_SQL = """
            SELECT
                t.ticketTypeId,
                t.ticketTypeName,
                COUNT(DISTINCT CASE WHEN c.checkedIn = 1 AND t.checkedIn = 1 THEN c.ticketId END) AS checkInTotal,
                COALESCE(SUM(CASE WHEN c.checkedIn = 1 THEN 1 ELSE 0 END), 0) AS checkInActions,
                COALESCE(SUM(CASE WHEN c.checkedIn = 0 THEN 1 ELSE 0 END), 0) AS checkOutActions
            FROM checkInTransactions c
            INNER JOIN tickets t ON c.ticketId = t._id
            WHERE c.userId = ?
              AND c.eventId = ?
              AND c.eventDateId = ?
            GROUP BY t.ticketTypeId
            ORDER BY t.ticketTypeName
            """

        /** Checked-in against all tickets of one event date and status; the ticket type placeholders follow. */
        const val CHECK_IN_COUNT_SQL = """
            SELECT
                COALESCE(SUM(CASE WHEN checkedIn = 1 THEN 1 ELSE 0 END), 0) AS checkedInCount,
                COUNT(*) AS totalCount
            FROM tickets
            WHERE eventId = ?
              AND eventDateId = ?
              AND status = ?
              AND (? = 0 OR ticketTypeId IN ("""

        /** The first commit's check-ins by ticket type query (the merged lambda animation.core.a_2, kind 5). */
        const val CHECK_INS_BY_TICKET_TYPE_SQL = """
        SELECT
            ticketTypeId,
            ticketTypeName,
            SUM(CASE WHEN checkedIn = 1 THEN 1 ELSE 0 END) AS checkedInCount,
            COUNT(*) AS totalCount
        FROM tickets
        WHERE eventId = ?
          AND eventDateId = ?
          AND status = ?
        GROUP BY ticketTypeId
        """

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
