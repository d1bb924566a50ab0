/*
 * Computes order totals for one event date as a function object that takes a connection and
 * returns a single result row. A caseIndex of 0 sums donationTotalAfterTax into an
 * OrderDonationTotal, and any other value sums earnings and counts rows into an
 * OrderEarningsTotal. Both branches filter on eventId, eventDateId and the status as text. Both
 * close their statement before returning or throwing.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import com.ixrirel.hosts.sync.schemas.OrderStatus

class OrderTotalsQuery(
    val eventId: kotlin.String,
    val eventDateId: kotlin.String,
    val orderStatusConverter: TicketDao2,
    val status: OrderStatus,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val p0 = eventId
                val p1 = eventDateId
                val p2 = orderStatusConverter
                val p3 = status
                val _connection = o as s7.a_2
                // In SQL, SUM over no matching rows is NULL, and COALESCE turns it into 0.0. An
                // aggregate without GROUP BY still yields one row, so an event date with no orders
                // gives 0.0 rather than an empty result.
                val _sql: String = """
        SELECT COALESCE(SUM(donationTotalAfterTax), 0.0) AS totalDonations
        FROM orders
        WHERE eventId = ?
          AND eventDateId = ?
          AND status = ?
        """
                val _stmt: s7.c_2 = _connection.S(_sql)
                try {
                    // Argument positions 1 to 3 follow the order of the ? placeholders: eventId,
                    // then eventDateId, then status.
                    var _argIndex: Int = 1
                    _stmt.d(_argIndex, p0)
                    _argIndex = 2
                    _stmt.d(_argIndex, p1)
                    _argIndex = 3
                    // TicketDao2.orderStatusToString turns the enum into text, so rows match only
                    // if their status column holds that same text form.
                    val _tmp: String = TicketDao2.orderStatusToString(p3)
                    _stmt.d(_argIndex, _tmp)
                    if (_stmt.R()) {
                        val _result: OrderDonationTotal
                        val _tmpTotalDonations: Double
                        _tmpTotalDonations = _stmt.getDouble(0)
                        _result = OrderDonationTotal(_tmpTotalDonations)
                        return _result
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixrirel.hosts.db.OrderDonationTotal'.")
                    }
                } finally {
                    // This runs after both the return and the error call, so the statement is
                    // closed either way.
                    _stmt.close()
                }
            }
            else -> {
                val p0 = eventId
                val p1 = eventDateId
                val p2 = orderStatusConverter
                val p3 = status
                val _connection = o as s7.a_2
                val _sql: String = """
        SELECT COALESCE(SUM(earnings), 0.0) AS totalEarnings,
               COUNT(*) AS orderCount
        FROM orders
        WHERE eventId = ?
          AND eventDateId = ?
          AND status = ?
        """
                val _stmt: s7.c_2 = _connection.S(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.d(_argIndex, p0)
                    _argIndex = 2
                    _stmt.d(_argIndex, p1)
                    _argIndex = 3
                    val _tmp: String = TicketDao2.orderStatusToString(p3)
                    _stmt.d(_argIndex, _tmp)
                    if (_stmt.R()) {
                        val _result: OrderEarningsTotal
                        val _tmpTotalEarnings: Double
                        _tmpTotalEarnings = _stmt.getDouble(0)
                        val _tmpCount: Int
                        // COUNT(*) is read as a long and narrowed with toInt, which would wrap
                        // past Int.MAX_VALUE. With no matching rows the count is 0 and earnings
                        // are 0.0.
                        _tmpCount = _stmt.getLong(1).toInt()
                        _result = OrderEarningsTotal(_tmpTotalEarnings,_tmpCount)
                        return _result
                    } else {
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixrirel.hosts.db.OrderEarningsTotal'.")
                    }
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
