/*
 * Reads and writes orders and tickets through Room: it batch-loads tickets into per-order lists,
 * inserts and deletes orders, and exposes flows of one order, an order with its tickets, per-date
 * totals and a filtered order list. Each flow hands a query object (OrderLookup, OrderTotalsQuery,
 * OrderSearchQuery) to createFlow together with the tables whose changes re-run it. Enum columns
 * are stored as their names and converted by the companion functions, while the ticket document
 * column is decoded by converters. loadTicketsForOrders expects the caller to fill the map with a
 * list per order id beforehand and only appends to those lists.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.RoomDatabase
import codec.JsonCodec
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel
import com.ixrirel.hosts.sync.schemas.TicketStatus

class TicketDao2(val database: RoomDatabase) {
    /**
     * Used only to decode column 18 (document) of each ticket row in loadTicketsForOrders.
     */
    val converters = JsonCodec(23)

    /**
     * Used by insertOrders.
     */
    val insertAdapter = OrderInsertionAdapter(this, 0)

    init {
        // Upsert adapters; built here but not kept.
        val entityInsertAdapter = OrderInsertionAdapter(this, 1)
        val entityDeleteOrUpdateAdapter = UpdateAdapter(this, 3)
    }

    /**
     * Fills the map's values in place: each ticket row whose orderId is a key is appended to that
     * key's list, other rows are ignored, and lists of orders with no tickets stay as they were.
     */
    fun loadTicketsForOrders(connection: s7.a_2, map: MutableMap<String, MutableList<TicketEntity>>) {
        val keys = map.keys
        // No keys means no query, so an empty IN () list is never built.
        if (keys.isEmpty()) {
            return
        }
        // Each key binds one parameter, so the statement would bind map.size values; above 999
        // keys the map goes to a_2.q with a callback into this method instead of one query here.
        if (map.size > 999) {
            androidx.room.util.a_2.q(map, true) { loadTicketsForOrders(connection, it) }
            return
        }
        val builder = StringBuilder("SELECT `_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`customQrFullCode`,`document` FROM `tickets` WHERE `orderId` IN (")
        androidx.room.util.a_2.a(keys.size, builder)
        val preparedStatement = connection.S(builder.append(")").toString())
        // Parameters are 1-based and bound in the key set's iteration order, which doesn't matter
        // for IN.
        var recIndex = 1
        for (item in keys) {
            preparedStatement.d(recIndex, item)
            recIndex++
        }
        try {
            val orderIdIndex = androidx.room.util.a_2.b(preparedStatement, "orderId")
            // Without an orderId column, rows can't be matched to lists, so it returns with the
            // map unchanged; the finally block still closes the statement.
            if (orderIdIndex == -1) {
                return
            }
            while (preparedStatement.R()) {
                val list = map[preparedStatement.D(orderIdIndex)]
                if (list != null) {
                    // Indices 0 to 18 follow the column order in the SELECT text, so a column
                    // added or moved there must be mirrored here. Nullable columns are checked
                    // with isNull first; checkedIn (11) becomes true for any non-zero integer,
                    // such as 1 or 2, and false for 0. An unknown status at 4 throws from
                    // stringToTicketStatus and ends the whole load.
                    val ticketEntity = TicketEntity(
                        preparedStatement.D(0),
                        preparedStatement.D(1),
                        preparedStatement.D(2),
                        preparedStatement.D(3),
                        stringToTicketStatus(preparedStatement.D(4)),
                        preparedStatement.D(5),
                        preparedStatement.D(6),
                        preparedStatement.D(7),
                        preparedStatement.D(8),
                        preparedStatement.D(9),
                        preparedStatement.D(10),
                        if (preparedStatement.isNull(11)) null else preparedStatement.getLong(11).toInt() != 0,
                        if (preparedStatement.isNull(12)) null else preparedStatement.D(12),
                        if (preparedStatement.isNull(13)) null else preparedStatement.D(13),
                        if (preparedStatement.isNull(14)) null else preparedStatement.D(14),
                        preparedStatement.getLong(15).toInt(),
                        preparedStatement.getDouble(16),
                        if (preparedStatement.isNull(17)) null else preparedStatement.D(17),
                        converters.decodeTicketDocument(preparedStatement.D(18))
                    )
                    list.add(ticketEntity)
                }
            }
        } finally {
            preparedStatement.close()
        }
    }


    suspend fun insertOrders(orders: List<OrderEntity>) {
        // All orders are written in one performSuspending call, opened for writing inside a
        // transaction.
        androidx.room.util.performSuspending(database, false, true) { insertAdapter.insert(it, orders) }
    }

    /**
     * Needs both ids to match; deleteOrdersByEventDateId below ignores eventId.
     */
    suspend fun deleteByEventDate(eventId: String, eventDateId: String) =
        database.executeWrite("DELETE FROM orders WHERE eventId = ? AND eventDateId = ?", eventId, eventDateId)

    suspend fun deleteOrdersByEventDateId(eventDateId: String) = database.executeWrite("DELETE FROM orders WHERE eventDateId = ?", eventDateId)

    /**
     * The SQL text stops at the _id column; the id list is passed to executeWriteIn along with it.
     */
    suspend fun deleteByIds(ids: List<String>) = database.executeWriteIn("DELETE FROM orders WHERE _id", ids)

    suspend fun clearOrders() = database.executeWrite("DELETE FROM orders")

    /** The order with [orderId], re-read whenever orders change; null while there is none. */
    fun getById(orderId: String): kotlinx.coroutines.flow.Flow<OrderEntity?> =
        androidx.room.coroutines.createFlow(database, false, arrayOf("orders")) { OrderLookup(orderId, this, 0).invoke(it) as OrderEntity? }

    /**
     * Alias of getById; only changes to orders re-run it.
     */
    fun observeOrderById(orderId: String): kotlinx.coroutines.flow.Flow<OrderEntity?> = getById(orderId)

    /** The order with its tickets, re-read whenever orders or tickets change. */
    fun observeOrderAndTickets(orderId: String): kotlinx.coroutines.flow.Flow<OrderAndTickets?> =
        androidx.room.coroutines.createFlow(database, true, arrayOf("tickets", "orders")) { OrderLookup(orderId, this, 1).invoke(it) as OrderAndTickets? }

    /**
     * Alias of observeOrderAndTickets, which watches both tickets and orders, so a ticket change
     * alone re-emits the order.
     */
    fun getOrderFlow(orderId: String): kotlinx.coroutines.flow.Flow<OrderAndTickets?> = observeOrderAndTickets(orderId)

    /** Earnings and count of the orders of one event date in [status]. */
    fun observeOrderTotals(eventId: String, eventDateId: String, status: OrderStatus): kotlinx.coroutines.flow.Flow<OrderEarningsTotal> =
        androidx.room.coroutines.createFlow(database, false, arrayOf("orders")) { OrderTotalsQuery(eventId, eventDateId, this, status, 1).invoke(it) as OrderEarningsTotal }

    /** Donations of the orders of one event date in [status]. */
    fun observeDonationTotals(eventId: String, eventDateId: String, status: OrderStatus): kotlinx.coroutines.flow.Flow<OrderDonationTotal> =
        androidx.room.coroutines.createFlow(database, false, arrayOf("orders")) { OrderTotalsQuery(eventId, eventDateId, this, status, 0).invoke(it) as OrderDonationTotal }

    /**
     * The orders of one event date in [status] sold through [salesChannel], of one device (all
     * devices when [deviceId] is null), whose names, email or last four digits contain [query],
     * oldest or newest completed first; re-read whenever orders change (OrderSearchQuery).
     */
    fun observeByEventAndDateFiltered(eventId: String, eventDateId: String, status: OrderStatus, salesChannel: SalesChannel, deviceId: String?, query: String, oldestFirst: Boolean): kotlinx.coroutines.flow.Flow<List<OrderEntity>> =
        androidx.room.coroutines.createFlow(database, false, arrayOf("orders")) { OrderSearchQuery(eventId, eventDateId, this, status, salesChannel, deviceId, query, oldestFirst).invoke(it) }

    companion object {
        @JvmStatic
        fun orderStatusToString(value: OrderStatus): String {
            return when (value) {
                OrderStatus.Pending -> "Pending"
                OrderStatus.Incomplete -> "Incomplete"
                OrderStatus.Complete -> "Complete"
            }
        }

        @JvmStatic
        fun stringToOrderStatus(value: String): OrderStatus {
            return when (value) {
                "Complete" -> OrderStatus.Complete
                "Pending" -> OrderStatus.Pending
                "Incomplete" -> OrderStatus.Incomplete
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        @JvmStatic
        fun salesChannelToString(value: SalesChannel): String {
            return when (value) {
                SalesChannel.Online -> "Online"
                SalesChannel.Manual -> "Manual"
                SalesChannel.BoxOffice -> "BoxOffice"
                SalesChannel.Resale -> "Resale"
                SalesChannel.Swap -> "Swap"
                SalesChannel.PaymentPlan -> "PaymentPlan"
            }
        }

        /**
         * Inverse of salesChannelToString; any text outside those six names throws.
         */
        @JvmStatic
        fun stringToSalesChannel(value: String): SalesChannel {
            return when (value) {
                "Manual" -> SalesChannel.Manual
                "PaymentPlan" -> SalesChannel.PaymentPlan
                "Online" -> SalesChannel.Online
                "Swap" -> SalesChannel.Swap
                "Resale" -> SalesChannel.Resale
                "BoxOffice" -> SalesChannel.BoxOffice
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }

        /**
         * One-way mapping: no function here turns these names back into SearchListingSqlOrder.
         */
        @JvmStatic
        fun searchOrderToString(value: SearchListingSqlOrder): String {
            return when (value) {
                SearchListingSqlOrder.FirstNameAsc -> "FirstNameAsc"
                SearchListingSqlOrder.FirstNameDesc -> "FirstNameDesc"
                SearchListingSqlOrder.LastNameAsc -> "LastNameAsc"
                SearchListingSqlOrder.LastNameDesc -> "LastNameDesc"
            }
        }

        /**
         * Accepts five names; loadTicketsForOrders calls it for every row, so one unexpected
         * status fails the whole batch.
         */
        @JvmStatic
        fun stringToTicketStatus(value: String): TicketStatus {
            return when (value) {
                "Cancelled" -> TicketStatus.Cancelled
                "Pending" -> TicketStatus.Pending
                "Incomplete" -> TicketStatus.Incomplete
                "Resold" -> TicketStatus.Resold
                "Complete" -> TicketStatus.Complete
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
        }
    }
}
