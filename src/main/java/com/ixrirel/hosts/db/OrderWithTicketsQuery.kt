/*
 * Runs a caller-supplied SQL query for orders and attaches each order's tickets, returning a list
 * of OrderAndTickets. invoke binds parameters at fixed positions, then reads the result rows
 * twice. The first pass collects every order id, and TicketDao2.loadTicketsForOrders fills all the
 * ticket lists in one batch. After the statement is reset, a second pass builds each OrderEntity
 * and pairs it with its list. The statement is closed on every path, including a failure while
 * binding.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import s7.a_2

class OrderWithTicketsQuery(
    val sql: String,
    val userId: String,
    val eventId: String,
    val eventDateId: String,
    val ticketCount: Int,
    val ticketIds: List<String>,
    val sortIndex: Int,
    val sortOrder: SearchListingSqlOrder?,
    val converters: TicketDao2
) : (a_2) -> List<OrderAndTickets> {

    /**
     * The sql must lay out its placeholders in this order: user, event, event date five times,
     * ticket count, the ticket ids, then the sort order twice. For the sort to follow the ids,
     * sortIndex must equal the number of ids. For example, three ids fill 9 to 11, and sortIndex 3
     * puts the sort order at 12 and 13.
     */
    override fun invoke(connection: a_2): List<OrderAndTickets> {
        val statement = connection.S(sql)
        try {
            statement.d(1, userId)
            statement.d(2, eventId)
            statement.d(3, eventDateId)
            // The same eventDateId is bound at positions 3 to 7 because the query text refers to
            // it five times.
            statement.d(4, eventDateId)
            statement.d(5, eventDateId)
            statement.d(6, eventDateId)
            statement.d(7, eventDateId)
            // The ticket count is bound as a long because SQLite integer parameters are 64-bit.
            statement.bindLong(8, ticketCount.toLong())
            for ((idx, ticketId) in ticketIds.withIndex()) {
                statement.d(idx + 9, ticketId)
            }
        } catch (t: Throwable) {
            // The later try/finally has not been entered yet, so a binding failure must close the
            // statement here before rethrowing.
            statement.close()
            throw t
        }
        val pos = sortIndex + 9
        val order = sortOrder
        try {
            // A null sort order binds NULL at both positions. Otherwise the same converted string
            // fills both.
            if (order == null) {
                statement.bindNull(pos)
            } else {
                statement.d(pos, TicketDao.searchOrderToString(order))
            }
            if (order == null) {
                statement.bindNull(sortIndex + 10)
            } else {
                statement.d(sortIndex + 10, TicketDao.searchOrderToString(order))
            }
            val c_idIdx = androidx.room.util.a_2.h(statement, "_id")
            val c_eventIdIdx = androidx.room.util.a_2.h(statement, "eventId")
            val c_eventDateIdIdx = androidx.room.util.a_2.h(statement, "eventDateId")
            val c_statusIdx = androidx.room.util.a_2.h(statement, "status")
            val c_earningsIdx = androidx.room.util.a_2.h(statement, "earnings")
            val c_donationTotalAfterTaxIdx = androidx.room.util.a_2.h(statement, "donationTotalAfterTax")
            val c_firstNameIdx = androidx.room.util.a_2.h(statement, "firstName")
            val c_lastNameIdx = androidx.room.util.a_2.h(statement, "lastName")
            val c_fullNameIdx = androidx.room.util.a_2.h(statement, "_fullName")
            val c_orderNameIdx = androidx.room.util.a_2.h(statement, "orderName")
            val c_organisationIdx = androidx.room.util.a_2.h(statement, "organisation")
            val c_emailIdx = androidx.room.util.a_2.h(statement, "email")
            val c_mobileIdx = androidx.room.util.a_2.h(statement, "mobile")
            val c_salesChannelIdx = androidx.room.util.a_2.h(statement, "salesChannel")
            val c_deviceIdIdx = androidx.room.util.a_2.h(statement, "deviceId")
            val c_completedAtIdx = androidx.room.util.a_2.h(statement, "completedAt")
            val c_lastFourIdx = androidx.room.util.a_2.h(statement, "lastFour")
            val c_documentIdx = androidx.room.util.a_2.h(statement, "document")
            // Keys are order ids, each starting with an empty list. The containsKey check means
            // rows repeating an order id share one list.
            val _collectionTickets = androidx.collection.ArrayMap<String, List<TicketEntity>>(0)
            while (statement.R()) {
                val key = statement.D(c_idIdx)
                if (!_collectionTickets.containsKey(key)) {
                    _collectionTickets.put(key, ArrayList<TicketEntity>())
                }
            }
            // The statement is rewound so the second pass reads the same rows after the tickets
            // are loaded. Tickets must be filled in before any OrderAndTickets is built.
            statement.reset()
            // The cast lets the loader append into the lists created above. The lists then handed
            // to each OrderAndTickets are those same instances.
            converters.loadTicketsForOrders(connection, _collectionTickets as MutableMap<String, MutableList<TicketEntity>>)
            val _result = ArrayList<OrderAndTickets>()
            while (statement.R()) {
                val tmpValue = OrderEntity(
                    _id = statement.D(c_idIdx),
                    eventId = statement.D(c_eventIdIdx),
                    eventDateId = statement.D(c_eventDateIdIdx),
                    status = TicketDao.stringToOrderStatus(statement.D(c_statusIdx)),
                    earnings = statement.getDouble(c_earningsIdx),
                    donationTotalAfterTax = statement.getDouble(c_donationTotalAfterTaxIdx),
                    firstName = statement.D(c_firstNameIdx),
                    lastName = statement.D(c_lastNameIdx),
                    _fullName = statement.D(c_fullNameIdx),
                    orderName = statement.D(c_orderNameIdx),
                    organisation = if (statement.isNull(c_organisationIdx)) { null } else { statement.D(c_organisationIdx) },
                    email = if (statement.isNull(c_emailIdx)) { null } else { statement.D(c_emailIdx) },
                    mobile = if (statement.isNull(c_mobileIdx)) { null } else { statement.D(c_mobileIdx) },
                    salesChannel = if (statement.isNull(c_salesChannelIdx)) { null } else {
                        TicketDao.stringToSalesChannel(statement.D(c_salesChannelIdx))
                    },
                    deviceId = if (statement.isNull(c_deviceIdIdx)) { null } else { statement.D(c_deviceIdIdx) },
                    completedAt = if (statement.isNull(c_completedAtIdx)) { null } else { statement.D(c_completedAtIdx) },
                    lastFour = if (statement.isNull(c_lastFourIdx)) { null } else { statement.D(c_lastFourIdx) },
                    document = converters.converters.decodeOrderDocument(statement.D(c_documentIdx))
                )
                val _item: OrderAndTickets
                // getValue finds a key here because the first pass added every id that appears in
                // these same rows.
                val tmpTicketsCollection = _collectionTickets.getValue(statement.D(c_idIdx))
                _item = OrderAndTickets(order = tmpValue, tickets = tmpTicketsCollection)
                _result.add(_item)
            }
            // A query with no rows yields an empty list, after calling the loader with an empty
            // map.
            return _result
        } finally {
            statement.close()
        }
    }
}
