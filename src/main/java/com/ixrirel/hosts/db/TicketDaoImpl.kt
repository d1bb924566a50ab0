/*
 * Reads and writes the tickets table through a Room database. Every method returning a Flow builds
 * it with createFlow over the "tickets" table, so its query runs again after any write to that
 * table. Reads that return ticket rows share observeRows, which binds all arguments as text and
 * decodes each row with readTicketRow and converter. Writes go through the insert adapter inside a
 * suspending transaction or through executeWrite helpers on the database. The companion's
 * converters turn TicketStatus and SearchListingSqlOrder into the same strings the SQL literals
 * compare against.
 */
package com.ixrirel.hosts.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import codec.JsonCodec
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.coroutines.flow.Flow

class TicketDaoImpl(
     __db: RoomDatabase
) {
    val converter = JsonCodec(23)
    val __db: RoomDatabase = __db
    /**
     * Used by insertTickets for every ticket write.
     */
    val insertAdapterInsertAdapter = TicketInsertAdapter(this, 0)
    val updateAdapterUpdateAdapter = TicketUpdateAdapter(this, 0)

    init {
        // Builds the upsert adapter from a second insert/update adapter pair.
        val insertAdapter = TicketInsertAdapter(this, 1)
        val updateAdapter = TicketUpdateAdapter(this, 1)
        EntityUpsertAdapter(insertAdapter, updateAdapter as androidx.room.EntityDeleteOrUpdateAdapter<TicketEntity>)
    }

    /**
     * COUNT(*) always yields one row, so a single step is enough, and the result is 0 when no
     * ticket of the date is Incomplete.
     */
    fun observeIncompleteTickets(eventId: String, eventDateId: String): Flow<Int> = createFlow(__db, false, arrayOf("tickets")) { connection ->     connection.prepare("SELECT COUNT(*) FROM tickets WHERE eventId = ? AND eventDateId = ? AND status = 'Incomplete'").use { statement -> statement.bindText(1, eventId); statement.bindText(2, eventDateId); statement.step(); statement.getLong(0).toInt() }
}


    /**
     * Placeholders are filled in order from index 1 with args, so the SQL must contain exactly as
     * many ? as args are given; every row stepped is decoded into the list, which is empty when
     * nothing matches.
     */
    private fun observeRows(sql: String, vararg args: String): Flow<List<TicketEntity>> =
        createFlow(__db, false, arrayOf("tickets")) { connection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                // Steps until the statement runs out of rows; use closes the statement even when
                // decoding a row throws.
                buildList { while (statement.step()) add(readTicketRow(statement, converter)) }
            }
        }

    /** The tickets of one event date, re-read whenever tickets change. */
    fun observeTickets(eventId: String, eventDateId: String): Flow<List<TicketEntity>> =
        observeRows("SELECT * FROM tickets WHERE eventId = ? AND eventDateId = ?", eventId, eventDateId)

    /**
     * The tickets of one event date whose name, order name, organisation or email contain [query]
     * (all when it is empty), in [sort] order (by ticket number when null); re-read whenever tickets change.
     */
    fun searchTickets(eventId: String, eventDateId: String, query: String, sort: SearchListingSqlOrder?): Flow<List<TicketEntity>> =
        observeRows(
            """SELECT * FROM tickets WHERE eventId = ? AND eventDateId = ?
              AND (? = '' OR _fullName LIKE '%' || ? || '%' OR orderName LIKE '%' || ? || '%'
                   OR organisation LIKE '%' || ? || '%' OR email LIKE '%' || ? || '%')
            ORDER BY CASE ? WHEN 'FirstNameAsc' THEN firstName WHEN 'LastNameAsc' THEN lastName END ASC,
                     CASE ? WHEN 'FirstNameDesc' THEN firstName WHEN 'LastNameDesc' THEN lastName END DESC, number""",
            eventId, eventDateId, query, query, query, query, query, sort?.name ?: "", sort?.name ?: "",
        )

    /** The attendee's ticket (an attendee is one ticket), re-read whenever tickets change. */
    fun getTicketsForAttendee(ticketId: String): Flow<List<TicketEntity>> = observeRows("SELECT * FROM tickets WHERE _id = ?", ticketId)

    /**
     * All tickets of one order, sorted by ticket number and re-read whenever tickets change.
     */
    fun getTicketsForOrder(orderId: String): Flow<List<TicketEntity>> = observeRows("SELECT * FROM tickets WHERE orderId = ? ORDER BY number", orderId)

    /** The complete ticket of the event date whose custom QR code is [qrCode], if any. */
    suspend fun getTicketByQrCode(eventId: String, eventDateId: String, qrCode: String): TicketEntity? =
        androidx.room.util.performSuspending(__db, true, false) { TicketQuery(eventId, eventDateId, qrCode, this, 1).invoke(it) }

    /**
     * The whole list is written in one call inside a read-write transaction, so a failure part-way
     * stores none of the batch.
     */
    suspend fun insertTickets(tickets: List<TicketEntity>) {
        androidx.room.util.performSuspending(__db, false, true) { insertAdapterInsertAdapter.insert(it, tickets) }
    }

    suspend fun insertTicket(ticket: TicketEntity) = insertTickets(listOf(ticket))

    suspend fun deleteByEventDate(eventId: String, eventDateId: String) =
        __db.executeWrite("DELETE FROM tickets WHERE eventId = ? AND eventDateId = ?", eventId, eventDateId)

    /**
     * Unlike deleteByEventDate, the event id is not matched, so tickets with that date id under
     * any event are removed.
     */
    suspend fun deleteTicketsByEventDateId(eventDateId: String) = __db.executeWrite("DELETE FROM tickets WHERE eventDateId = ?", eventDateId)

    suspend fun deleteByIds(ids: List<String>) = __db.executeWriteIn("DELETE FROM tickets WHERE _id", ids)

    suspend fun clear() = __db.executeWrite("DELETE FROM tickets")

    /** Sold count and earnings per ticket type of one event date (the report's sales by ticket type). */
    fun getSalesByTicketType(eventId: String, eventDateId: String): Flow<List<TicketSalesByTicketType>> =
        createFlow(__db, false, arrayOf("tickets")) { connection ->
            connection.prepare(SALES_BY_TICKET_TYPE_SQL).use { statement ->
                statement.bindText(1, eventId)
                statement.bindText(2, eventDateId)
                // Columns are read by position: type id, type name, sold count, earnings. Example:
                // one type with Complete tickets earning 10 and 15 and a Cancelled one earning 5
                // gives soldCount 2 and totalEarnings 30, because earnings are summed over both
                // statuses while only Complete rows are counted.
                buildList { while (statement.step()) add(TicketSalesByTicketType(statement.getText(0), statement.getText(1), statement.getLong(2).toInt(), statement.getDouble(3))) }
            }
        }

    /**
     * Sold count and earnings of one event date over the ticket types [ticketTypeIds]; a [count] of 0
     * (no filter) takes every ticket type.
     */
    fun getSalesTotalWithFallback(eventId: String, eventDateId: String, count: Int, ticketTypeIds: List<String>): Flow<TicketSalesTotal> =
        createFlow(__db, false, arrayOf("tickets")) { connection ->
            val sql = StringBuilder(SALES_TOTAL_SQL)
            // SALES_TOTAL_SQL ends with an open IN list; this appends one ? per id, and the next
            // line closes both the IN list and the outer bracket. Example: two ids give "IN
            // (?,?))".
            androidx.room.util.appendPlaceholders(sql, ticketTypeIds.size)
            connection.prepare(sql.append("))").toString()).use { statement ->
                statement.bindText(1, eventId)
                statement.bindText(2, eventDateId)
                // Bound to the "? = 0" test: 0 makes the IN list irrelevant so every ticket type
                // counts, while any other value restricts the sum to ticketTypeIds.
                statement.bindLong(3, count.toLong())
                // Ids take placeholders 4 onward, after eventId, eventDateId and count; for
                // example, ids [a, b] bind at 4 and 5.
                ticketTypeIds.forEachIndexed { index, id -> statement.bindText(index + 4, id) }
                // The aggregate always returns one row, and COALESCE turns an empty match into 0.0
                // earnings and 0 sold.
                statement.step()
                TicketSalesTotal(statement.getDouble(0), statement.getLong(1).toInt())
            }
        }

    companion object {
        /** The first commit's sales-by-ticket-type query (EventScopedQuery kind 14). */
        const val SALES_BY_TICKET_TYPE_SQL = """
        SELECT
            ticketTypeId,
            ticketTypeName,
            SUM(CASE WHEN status = 'Complete' THEN 1 ELSE 0 END) AS soldCount,
            COALESCE(SUM(earnings), 0.0) AS totalEarnings
        FROM tickets
        WHERE eventId = ?
          AND eventDateId = ?
          AND status IN ('Complete', 'Cancelled')
        GROUP BY ticketTypeId
        """

        /** The same totals over all the chosen ticket types at once; the id placeholders follow. */
        const val SALES_TOTAL_SQL = """
        SELECT
            COALESCE(SUM(earnings), 0.0) AS totalEarnings,
            COALESCE(SUM(CASE WHEN status = 'Complete' THEN 1 ELSE 0 END), 0) AS soldCount
        FROM tickets
        WHERE eventId = ?
          AND eventDateId = ?
          AND status IN ('Complete', 'Cancelled')
          AND (? = 0 OR ticketTypeId IN ("""

        @JvmStatic
        fun ticketStatusToString(ticketStatus: TicketStatus) = when (ticketStatus) { TicketStatus.Pending -> "Pending"; TicketStatus.Incomplete -> "Incomplete"; TicketStatus.Complete -> "Complete"; TicketStatus.Cancelled -> "Cancelled"; TicketStatus.Resold -> "Resold" }
        /**
         * Inverse of ticketStatusToString; any text other than the five status names throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun stringToTicketStatus(sqliteValue: String) = when (sqliteValue) { "Pending" -> TicketStatus.Pending; "Incomplete" -> TicketStatus.Incomplete; "Complete" -> TicketStatus.Complete; "Cancelled" -> TicketStatus.Cancelled; "Resold" -> TicketStatus.Resold; else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $sqliteValue") }
        /**
         * Produces the same strings the CASE branches of searchTickets compare against.
         */
        @JvmStatic
        fun searchOrderToString(order: SearchListingSqlOrder) = when (order) { SearchListingSqlOrder.FirstNameAsc -> "FirstNameAsc"; SearchListingSqlOrder.FirstNameDesc -> "FirstNameDesc"; SearchListingSqlOrder.LastNameAsc -> "LastNameAsc"; SearchListingSqlOrder.LastNameDesc -> "LastNameDesc" }

        /**
         * Counts Complete tickets of one event date like observeIncompleteTickets does, but binds
         * the status through ticketStatusToString instead of writing it into the SQL.
         */
        @JvmStatic
        fun observeCompletedTickets(dao: TicketDaoImpl, eventId: String, eventDateId: String): Flow<Int> {
            val status = TicketStatus.Complete
            return createFlow(dao.__db, false, arrayOf("tickets")) { connection ->     connection.prepare("SELECT COUNT(*) FROM tickets WHERE eventId = ? AND eventDateId = ? AND status = ?").use { statement ->         statement.bindText(1, eventId); statement.bindText(2, eventDateId); statement.bindText(3, ticketStatusToString(status)); statement.step(); statement.getLong(0).toInt()     }
            }
        }
    }
}
