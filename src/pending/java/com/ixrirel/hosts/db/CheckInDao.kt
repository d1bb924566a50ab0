/*
 * Data access for check-in records. It holds the database, a JSON codec for document columns, and
 * insert and update adapters built with this DAO. loadTicketsForCheckIns fills a map from ticket
 * id to TicketEntity by querying `tickets` with an IN list. observeCheckInsWithTickets hands the
 * tables `checkInTransactions` and `tickets`, along with the user, event and event date ids, to a
 * Room coroutines call. The companion converts stored status strings to and from enums.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.RoomDatabase
import com.ixrirel.hosts.sync.schemas.TicketStatus
import codec.JsonCodec
import s7.a_2

class CheckInDao(__db: RoomDatabase) {
    val converters: JsonCodec = JsonCodec(23)
    val db: RoomDatabase = __db
    val insertAdapter: CheckInInsertionAdapter = CheckInInsertionAdapter(this, 0)
    val updateAdapter: CheckInUpdateAdapter = CheckInUpdateAdapter(this, 0)

    /**
     * The map's keys are ticket ids. Each key with a matching row gets its value replaced by a
     * TicketEntity, and keys without a row keep their existing value. An empty map returns before
     * any query runs.
     */
    fun loadTicketsForCheckIns(connection: a_2, map: androidx.collection.ArrayMap<String, TicketEntity?>) {
        val keySet = map.keys
        if (keySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay under SQLite's bound parameter limit
        if (map.size > 999) {
            // Above 999 keys the work is delegated, and the lambda calls this method again with
            // each map it receives.
            androidx.room.util.a_2.q(map, false) { loadTicketsForCheckIns(connection, it) }
            return
        }
        val builder = StringBuilder("SELECT `_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`customQrFullCode`,`document` FROM `tickets` WHERE `_id` IN (")
        androidx.room.util.a_2.a(keySet.size, builder)
        val statement = connection.S(builder.append(")").toString())
        // Placeholders are 1-based, so keys are bound from 1 upward in key-set iteration order.
        var argIndex = 1
        for (key in keySet) {
            statement.d(argIndex, key)
            argIndex++
        }
        try {
            val idIndex = androidx.room.util.a_2.b(statement, "_id")
            // An index of -1 returns without changing the map; the finally block still closes the
            // statement.
            if (idIndex == -1) {
                return
            }
            while (statement.R()) {
                val key = statement.D(idIndex)
                if (map.containsKey(key)) {
                    // Columns are read by fixed positions 0 to 18 that match the SELECT list
                    // order. The SELECT text and these indexes must change together.
                    val ticketRowId = statement.D(0)
                    val eventId = statement.D(1)
                    val orderId = statement.D(2)
                    val eventDateId = statement.D(3)
                    val status = stringToTicketStatus(statement.D(4))
                    val firstName = statement.D(5)
                    val lastName = statement.D(6)
                    val fullName = statement.D(7)
                    val orderName = statement.D(8)
                    val ticketTypeId = statement.D(9)
                    val ticketTypeName = statement.D(10)
                    // checkedIn has three states: NULL stays null, 0 becomes false, and any other
                    // integer becomes true. For example, a stored 2 reads as true.
                    val checkedInValue: Int? = if (statement.isNull(11)) null else statement.getLong(11).toInt()
                    val checkedIn: Boolean? = if (checkedInValue != null) checkedInValue != 0 else null
                    val organisation = if (statement.isNull(12)) null else statement.D(12)
                    val email = if (statement.isNull(13)) null else statement.D(13)
                    val mobile = if (statement.isNull(14)) null else statement.D(14)
                    val number = statement.getLong(15).toInt()
                    val earnings = statement.getDouble(16)
                    val customQrFullCode = if (statement.isNull(17)) null else statement.D(17)
                    // The document text is decoded through this DAO's JSON codec.
                    val document = converters.decodeTicketDocument(statement.D(18))
                    map.put(
                        key,
                        TicketEntity(
                            ticketRowId, eventId, orderId, eventDateId, status, firstName, lastName, fullName,
                            orderName, ticketTypeId, ticketTypeName, checkedIn, organisation, email, mobile, number,
                            earnings, customQrFullCode, document
                        )
                    )
                }
            }
        } finally {
            statement.close()
        }
    }

    fun observeCheckInsWithTickets(userId: String, eventId: String, eventDateId: String) =
        androidx.room.coroutines.x_2.a(
            db,
            true,
            arrayOf("checkInTransactions", "tickets"),
            androidx.compose.foundation.gestures.h_2(userId, 10, eventId, eventDateId)
        )

    companion object {
        // Strings must match exactly, case included. An unrecognised status throws
        // IllegalArgumentException, which aborts the whole ticket load.
        @JvmStatic
        fun stringToTicketStatus(value: String): TicketStatus = when (value) {
            "Resold" -> TicketStatus.Resold
            "Cancelled" -> TicketStatus.Cancelled
            "Complete" -> TicketStatus.Complete
            "Pending" -> TicketStatus.Pending
            "Incomplete" -> TicketStatus.Incomplete
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        @JvmStatic
        fun stringToTransactionStatus(value: String): TransactionStatus = when (value) {
            "SUCCESS" -> TransactionStatus.SUCCESS
            "PENDING" -> TransactionStatus.PENDING
            "AUTO_CHECK_IN_SUCCESS" -> TransactionStatus.AUTO_CHECK_IN_SUCCESS
            "FAILED" -> TransactionStatus.FAILED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
        }

        // Each status maps to its own constant name, so output from this function round-trips
        // through stringToTransactionStatus.
        @JvmStatic
        fun transactionStatusToString(dao: CheckInDao, status: TransactionStatus): String = when (status) {
            TransactionStatus.PENDING -> "PENDING"
            TransactionStatus.SUCCESS -> "SUCCESS"
            TransactionStatus.FAILED -> "FAILED"
            TransactionStatus.AUTO_CHECK_IN_SUCCESS -> "AUTO_CHECK_IN_SUCCESS"
        }
    }
}
