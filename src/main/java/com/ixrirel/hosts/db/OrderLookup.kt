/*
 * Loads one order by id from the orders table through the connection given to invoke. Depending on
 * kind, it returns either the bare order or the order paired with a related list. Both branches
 * run the same single-row query with orderId as its only argument, look up every column by name,
 * and rebuild an OrderEntity using the status, sales channel and document converters reached
 * through TicketDao and dao.converters. The related-records branch walks the statement twice:
 * first to gather ids into a map that dao.loadTicketsForOrders receives on the same connection,
 * then to build the entity and attach the list stored under its id. Every path closes the
 * statement in a finally block, and an id with no row yields null.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.util.a_2
import app.models.OrderDocument
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel

// kind 0 loads the order alone; any other kind also loads its related records.
class OrderLookup(
    private val orderId: String,
    private val dao: TicketDao2,
    private val kind: Int,
) : Function1<s7.a_2, Any?> {
    /**
     * The result is OrderEntity? when kind is 0 and OrderAndTickets? otherwise, but it is typed
     * Any?, so the caller must cast according to the kind it constructed this object with.
     */
    override fun invoke(connection: s7.a_2): Any? {
        // Only the exact value 0 selects the plain path; negative values and any value above 0 all
        // take the else branch.
        when (kind) {
            0 -> {
                // LIMIT 1 caps the result at one row, so at most one OrderEntity can come back
                // however many rows share the id.
                val _sql: String =
                    "SELECT * FROM orders WHERE _id = ? LIMIT 1"
                val _stmt: s7.c_2 = connection.S(_sql)
                // Everything from here on runs with _stmt open; the finally below closes it
                // whether a row is found, no row exists, or a converter throws while reading.
                try {
                    // _sql holds exactly one ?, and 1 is the index passed with orderId; _argIndex
                    // is never advanced because there is no second argument.
                    var _argIndex: Int = 1
                    _stmt.d(_argIndex, orderId)
                    // These column names, including the underscore-prefixed _id and _fullName,
                    // match the SET list that UpdateAdapter uses for kind 3, so renaming a column
                    // means changing the strings in both places.
                    val _columnIndexOfId: Int =
                           a_2.h(_stmt, "_id")
                    val _columnIndexOfEventId: Int =
                           a_2.h(_stmt, "eventId")
                    val _columnIndexOfEventDateId: Int =
                           a_2.h(_stmt, "eventDateId")
                    val _columnIndexOfStatus: Int =
                           a_2.h(_stmt, "status")
                    val _columnIndexOfEarnings: Int =
                           a_2.h(_stmt, "earnings")
                    val _columnIndexOfDonationTotalAfterTax: Int =
                           a_2.h(_stmt, "donationTotalAfterTax")
                    val _columnIndexOfFirstName: Int =
                           a_2.h(_stmt, "firstName")
                    val _columnIndexOfLastName: Int =
                           a_2.h(_stmt, "lastName")
                    val _columnIndexOfFullName: Int =
                           a_2.h(_stmt, "_fullName")
                    val _columnIndexOfOrderName: Int =
                           a_2.h(_stmt, "orderName")
                    val _columnIndexOfOrganisation: Int =
                           a_2.h(_stmt, "organisation")
                    val _columnIndexOfEmail: Int =
                           a_2.h(_stmt, "email")
                    val _columnIndexOfMobile: Int =
                           a_2.h(_stmt, "mobile")
                    val _columnIndexOfSalesChannel: Int =
                           a_2.h(_stmt, "salesChannel")
                    val _columnIndexOfDeviceId: Int =
                           a_2.h(_stmt, "deviceId")
                    val _columnIndexOfCompletedAt: Int =
                           a_2.h(_stmt, "completedAt")
                    val _columnIndexOfLastFour: Int =
                           a_2.h(_stmt, "lastFour")
                    val _columnIndexOfDocument: Int =
                           a_2.h(_stmt, "document")
                    // Assigned exactly once below: the built entity when a row is present, or null
                    // when the id matched nothing.
                    val _result: OrderEntity?
                    if (_stmt.R()) {
                        val _tmpId: String
                        _tmpId = _stmt.D(_columnIndexOfId)
                        val _tmpEventId: String
                        _tmpEventId = _stmt.D(_columnIndexOfEventId)
                        val _tmpEventDateId: String
                        _tmpEventDateId = _stmt.D(_columnIndexOfEventDateId)
                        val _tmpStatus: OrderStatus
                        val _tmp: String
                        _tmp = _stmt.D(_columnIndexOfStatus)
                        // Status is read with no isNull check, so the column is treated as always
                        // set; the text must be one that stringToOrderStatus accepts, and
                        // UpdateAdapter writes it with TicketDao2.orderStatusToString.
                        _tmpStatus = TicketDao.stringToOrderStatus(_tmp)
                        val _tmpEarnings: Double
                        // Both money totals are read as Double, the same type UpdateAdapter binds
                        // with bindDouble.
                        _tmpEarnings = _stmt.getDouble(_columnIndexOfEarnings)
                        val _tmpDonationTotalAfterTax: Double
                        _tmpDonationTotalAfterTax =
                            _stmt.getDouble(_columnIndexOfDonationTotalAfterTax)
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.D(_columnIndexOfFirstName)
                        val _tmpLastName: String
                        _tmpLastName = _stmt.D(_columnIndexOfLastName)
                        val _tmpFullName: String
                        _tmpFullName = _stmt.D(_columnIndexOfFullName)
                        val _tmpOrderName: String
                        _tmpOrderName = _stmt.D(_columnIndexOfOrderName)
                        // Nullable columns are tested with isNull before reading, so a SQL NULL
                        // becomes Kotlin null. The same pattern repeats for email, mobile, sales
                        // channel, device id, completion time and last four.
                        val _tmpOrganisation: String?
                        if (_stmt.isNull(_columnIndexOfOrganisation)) {
                            _tmpOrganisation = null
                        } else {
                            _tmpOrganisation = _stmt.D(_columnIndexOfOrganisation)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.D(_columnIndexOfEmail)
                        }
                        val _tmpMobile: String?
                        if (_stmt.isNull(_columnIndexOfMobile)) {
                            _tmpMobile = null
                        } else {
                            _tmpMobile = _stmt.D(_columnIndexOfMobile)
                        }
                        val _tmpSalesChannel: SalesChannel?
                        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                            _tmpSalesChannel = null
                        } else {
                            val _tmp_1: String
                            _tmp_1 = _stmt.D(_columnIndexOfSalesChannel)
                            // The converter runs only for a non-null value, so
                            // stringToSalesChannel never sees a missing column.
                            _tmpSalesChannel = TicketDao.stringToSalesChannel(_tmp_1)
                        }
                        val _tmpDeviceId: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId = null
                        } else {
                            _tmpDeviceId = _stmt.D(_columnIndexOfDeviceId)
                        }
                        val _tmpCompletedAt: String?
                        if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                            _tmpCompletedAt = null
                        } else {
                            _tmpCompletedAt = _stmt.D(_columnIndexOfCompletedAt)
                        }
                        val _tmpLastFour: String?
                        if (_stmt.isNull(_columnIndexOfLastFour)) {
                            _tmpLastFour = null
                        } else {
                            _tmpLastFour = _stmt.D(_columnIndexOfLastFour)
                        }
                        val _tmpDocument: OrderDocument
                        val _tmp_2: String
                        _tmp_2 = _stmt.D(_columnIndexOfDocument)
                        // The document column holds text that dao.converters.stringToOrderDocument
                        // turns back into an OrderDocument. UpdateAdapter writes it with
                        // orderDocumentToString on the same converters, so the two formats must
                        // stay in step.
                        _tmpDocument = dao.converters.stringToOrderDocument(_tmp_2)
                        // The 18 arguments are passed by position in the column order looked up
                        // above; adding a column needs a new lookup, a new read and an argument in
                        // the matching position.
                        _result =
                            OrderEntity(_tmpId,_tmpEventId,_tmpEventDateId,_tmpStatus,_tmpEarnings,_tmpDonationTotalAfterTax,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpOrderName,_tmpOrganisation,_tmpEmail,_tmpMobile,_tmpSalesChannel,_tmpDeviceId,_tmpCompletedAt,_tmpLastFour,_tmpDocument)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Runs after the return value is computed as well as on any exception.
                    _stmt.close()
                }
            }
            else -> {
                // Same query and argument as kind 0; what differs is the two-pass read and the
                // related list that follows.
                val _sql: String =
                    "SELECT * FROM orders WHERE _id = ? LIMIT 1"
                val _stmt: s7.c_2 = connection.S(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.d(_argIndex, orderId)
                    val _columnIndexOfId: Int =
                           a_2.h(_stmt, "_id")
                    val _columnIndexOfEventId: Int =
                           a_2.h(_stmt, "eventId")
                    val _columnIndexOfEventDateId: Int =
                           a_2.h(_stmt, "eventDateId")
                    val _columnIndexOfStatus: Int =
                           a_2.h(_stmt, "status")
                    val _columnIndexOfEarnings: Int =
                           a_2.h(_stmt, "earnings")
                    val _columnIndexOfDonationTotalAfterTax: Int =
                           a_2.h(_stmt, "donationTotalAfterTax")
                    val _columnIndexOfFirstName: Int =
                           a_2.h(_stmt, "firstName")
                    val _columnIndexOfLastName: Int =
                           a_2.h(_stmt, "lastName")
                    val _columnIndexOfFullName: Int =
                           a_2.h(_stmt, "_fullName")
                    val _columnIndexOfOrderName: Int =
                           a_2.h(_stmt, "orderName")
                    val _columnIndexOfOrganisation: Int =
                           a_2.h(_stmt, "organisation")
                    val _columnIndexOfEmail: Int =
                           a_2.h(_stmt, "email")
                    val _columnIndexOfMobile: Int =
                           a_2.h(_stmt, "mobile")
                    val _columnIndexOfSalesChannel: Int =
                           a_2.h(_stmt, "salesChannel")
                    val _columnIndexOfDeviceId: Int =
                           a_2.h(_stmt, "deviceId")
                    val _columnIndexOfCompletedAt: Int =
                           a_2.h(_stmt, "completedAt")
                    val _columnIndexOfLastFour: Int =
                           a_2.h(_stmt, "lastFour")
                    val _columnIndexOfDocument: Int =
                           a_2.h(_stmt, "document")
                    // Collect the order ids first so the related records can be fetched in one go
                    val _collectionRelations: androidx.collection.ArrayMap<String, ArrayList<Any>> =
                        androidx.collection.ArrayMap<String, ArrayList<Any>>(0)
                    // The loop runs until R() returns false. With LIMIT 1 this leaves zero or one
                    // key in the map, and an ArrayMap starting at capacity 0 is enough for that.
                    while (_stmt.R()) {
                        val _tmpKey: String
                        _tmpKey = _stmt.D(_columnIndexOfId)
                        // The containsKey check keeps one list per id, so a repeated id would not
                        // replace a list already in the map.
                        if (!_collectionRelations.containsKey(_tmpKey)) {
                            _collectionRelations.put(_tmpKey, ArrayList<Any>())
                        }
                    }
                    // The loop above has already run R() until false; reset() is called before the
                    // check below, which needs to reach the same order row a second time.
                    _stmt.reset()
                    // Called before any entity is built, on the same connection and while _stmt is
                    // still open. The cast lets the loader treat the ArrayList<Any> values as
                    // ticket lists, and whatever it leaves in each list is what the result
                    // carries. If the id matched nothing, the map is empty here and the result
                    // below becomes null.
                    dao.loadTicketsForOrders(connection, _collectionRelations as MutableMap<String, MutableList<TicketEntity>>)
                    // Null when no row matches, exactly as in kind 0.
                    val _result: OrderAndTickets?
                    if (_stmt.R()) {
                        val _tmpId: String
                        _tmpId = _stmt.D(_columnIndexOfId)
                        val _tmpEventId: String
                        _tmpEventId = _stmt.D(_columnIndexOfEventId)
                        val _tmpEventDateId: String
                        _tmpEventDateId = _stmt.D(_columnIndexOfEventDateId)
                        val _tmpStatus: OrderStatus
                        val _tmp: String
                        _tmp = _stmt.D(_columnIndexOfStatus)
                        _tmpStatus = TicketDao.stringToOrderStatus(_tmp)
                        val _tmpEarnings: Double
                        _tmpEarnings = _stmt.getDouble(_columnIndexOfEarnings)
                        val _tmpDonationTotalAfterTax: Double
                        _tmpDonationTotalAfterTax =
                            _stmt.getDouble(_columnIndexOfDonationTotalAfterTax)
                        val _tmpFirstName: String
                        _tmpFirstName = _stmt.D(_columnIndexOfFirstName)
                        val _tmpLastName: String
                        _tmpLastName = _stmt.D(_columnIndexOfLastName)
                        val _tmpFullName: String
                        _tmpFullName = _stmt.D(_columnIndexOfFullName)
                        val _tmpOrderName: String
                        _tmpOrderName = _stmt.D(_columnIndexOfOrderName)
                        val _tmpOrganisation: String?
                        if (_stmt.isNull(_columnIndexOfOrganisation)) {
                            _tmpOrganisation = null
                        } else {
                            _tmpOrganisation = _stmt.D(_columnIndexOfOrganisation)
                        }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.D(_columnIndexOfEmail)
                        }
                        val _tmpMobile: String?
                        if (_stmt.isNull(_columnIndexOfMobile)) {
                            _tmpMobile = null
                        } else {
                            _tmpMobile = _stmt.D(_columnIndexOfMobile)
                        }
                        val _tmpSalesChannel: SalesChannel?
                        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                            _tmpSalesChannel = null
                        } else {
                            val _tmp_1: String
                            _tmp_1 = _stmt.D(_columnIndexOfSalesChannel)
                            _tmpSalesChannel = TicketDao.stringToSalesChannel(_tmp_1)
                        }
                        val _tmpDeviceId: String?
                        if (_stmt.isNull(_columnIndexOfDeviceId)) {
                            _tmpDeviceId = null
                        } else {
                            _tmpDeviceId = _stmt.D(_columnIndexOfDeviceId)
                        }
                        val _tmpCompletedAt: String?
                        if (_stmt.isNull(_columnIndexOfCompletedAt)) {
                            _tmpCompletedAt = null
                        } else {
                            _tmpCompletedAt = _stmt.D(_columnIndexOfCompletedAt)
                        }
                        val _tmpLastFour: String?
                        if (_stmt.isNull(_columnIndexOfLastFour)) {
                            _tmpLastFour = null
                        } else {
                            _tmpLastFour = _stmt.D(_columnIndexOfLastFour)
                        }
                        val _tmpDocument: OrderDocument
                        val _tmp_2: String
                        _tmp_2 = _stmt.D(_columnIndexOfDocument)
                        _tmpDocument = dao.converters.stringToOrderDocument(_tmp_2)
                        // Same field-by-field mapping as kind 0, kept in a local so it can be
                        // paired with its list.
                        val _tmpOrder: OrderEntity =
                            OrderEntity(_tmpId,_tmpEventId,_tmpEventDateId,_tmpStatus,_tmpEarnings,_tmpDonationTotalAfterTax,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpOrderName,_tmpOrganisation,_tmpEmail,_tmpMobile,_tmpSalesChannel,_tmpDeviceId,_tmpCompletedAt,_tmpLastFour,_tmpDocument)
                        val _tmpRelationCollection: List<Any>
                        val _tmpKey_1: String
                        _tmpKey_1 = _stmt.D(_columnIndexOfId)
                        // The id is read again from the current row to pick its list. getValue
                        // throws NoSuchElementException for an absent key, but the first pass put
                        // every id it read into the map.
                        _tmpRelationCollection = _collectionRelations.getValue(_tmpKey_1)
                        // Pairs the order with the list stored under its id by the first pass and
                        // the loader.
                        _result = OrderAndTickets(_tmpOrder, _tmpRelationCollection)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closes the statement on this path too, including when loadTicketsForOrders
                    // or a converter throws.
                    _stmt.close()
                }
            }
        }
    }
}
