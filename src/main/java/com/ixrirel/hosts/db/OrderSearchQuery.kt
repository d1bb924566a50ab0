/*
 * Runs a filtered, sorted search on the orders table and maps each row into an OrderEntity. An
 * instance holds all filter values from construction. invoke takes an open connection, prepares
 * the statement, binds its fourteen placeholders in order, steps through at most 1000 rows and
 * closes the statement when done. Status and sales channel go through TicketDao2's string
 * converters both when binding and when reading back. The JSON document column is decoded through
 * converter. Nothing is kept between calls.
 */
package com.ixrirel.hosts.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel

/**
 * Each constructor field feeds one or more placeholders: a null deviceId means any device, and an
 * empty searchText means no text filter.
 */
class OrderSearchQuery(
    @JvmField val eventId: String,
    @JvmField val eventDateId: String,
    @JvmField val converter: TicketDao2,
    @JvmField val status: OrderStatus,
    @JvmField val salesChannel: SalesChannel,
    @JvmField val deviceId: String?,
    @JvmField val searchText: String,
    @JvmField val ascending: Boolean
) : Function1<SQLiteConnection, List<OrderEntity>> {

    override fun invoke(connection: SQLiteConnection): List<OrderEntity> {

        val ascFlag = if (ascending) 1L else 0L

        // Orders with no completedAt always sort after completed ones. Only one of the two
        // completedAt CASE terms is live. With the flag at 1, the DESC term is NULL for every row
        // and adds nothing, and with 0 the ASC term is. completedAt is text, so it sorts by string
        // comparison. LIKE with '%' on both sides is a substring match, case-insensitive for ASCII
        // by SQLite's default, and any '%' or '_' in searchText acts as a wildcard.
        val query = connection.prepare("""
        SELECT * FROM orders o
        WHERE o.eventId = ?
          AND o.eventDateId = ?
          AND o.status = ?
          AND o.salesChannel = ?
          AND (? IS NULL OR o.deviceId = ?)
          AND (
              ? = ''
              OR o._fullName LIKE '%' || ? || '%'
              OR o.orderName LIKE '%' || ? || '%'
              OR o.organisation LIKE '%' || ? || '%'
              OR o.email LIKE '%' || ? || '%'
              OR o.lastFour LIKE '%' || ? || '%'
          )
        ORDER BY
            CASE WHEN o.completedAt IS NULL THEN 1 ELSE 0 END,
            CASE WHEN ? = 1 THEN o.completedAt END ASC,
            CASE WHEN ? = 0 THEN o.completedAt END DESC
        LIMIT 1000
        """)

        // use closes the statement on return and on any exception thrown while binding or reading
        // rows.
        query.use { bin ->
            bin.bindText(1, eventId)
            bin.bindText(2, eventDateId)
            bin.bindText(3, TicketDao2.orderStatusToString(status))
            bin.bindText(4, TicketDao2.salesChannelToString(salesChannel))

            // deviceId fills both placeholders 5 and 6. When it is null, '? IS NULL' is true and
            // orders from every device pass; otherwise only orders with that deviceId match.
            if (deviceId == null) {
                bin.bindNull(5)
            } else {
                bin.bindText(5, deviceId)
            }

            if (deviceId == null) {
                bin.bindNull(6)
            } else {
                bin.bindText(6, deviceId)
            }

            // The same text fills the empty check and all five LIKE terms. For example, searchText
            // "smi" keeps an order whose _fullName is "Smith" even if its email does not match,
            // while "" skips the text filter entirely.
            bin.bindText(7, searchText)
            bin.bindText(8, searchText)
            bin.bindText(9, searchText)
            bin.bindText(10, searchText)
            bin.bindText(11, searchText)
            bin.bindText(12, searchText)

            // The flag is bound twice, once for each CASE term; ascending true binds 1 and puts
            // the smallest completedAt string first.
            bin.bindLong(13, ascFlag)
            bin.bindLong(14, ascFlag)

            // Column positions are looked up by name in the SELECT * result, so a renamed or
            // dropped column throws here before any row is read.
            val idxId = getColumnIndexOrThrow(bin, "_id")
            val idxEventId = getColumnIndexOrThrow(bin, "eventId")
            val idxEventDateId = getColumnIndexOrThrow(bin, "eventDateId")
            val idxStatus = getColumnIndexOrThrow(bin, "status")
            val idxEarnings = getColumnIndexOrThrow(bin, "earnings")
            val idxDonation = getColumnIndexOrThrow(bin, "donationTotalAfterTax")
            val idxFirstName = getColumnIndexOrThrow(bin, "firstName")
            val idxLastName = getColumnIndexOrThrow(bin, "lastName")
            val idxFullName = getColumnIndexOrThrow(bin, "_fullName")
            val idxOrderName = getColumnIndexOrThrow(bin, "orderName")
            val idxOrganisation = getColumnIndexOrThrow(bin, "organisation")
            val idxEmail = getColumnIndexOrThrow(bin, "email")
            val idxMobile = getColumnIndexOrThrow(bin, "mobile")
            val idxSalesChannel = getColumnIndexOrThrow(bin, "salesChannel")
            val idxDeviceId = getColumnIndexOrThrow(bin, "deviceId")
            val idxCompletedAt = getColumnIndexOrThrow(bin, "completedAt")
            val idxLastFour = getColumnIndexOrThrow(bin, "lastFour")
            val idxDocument = getColumnIndexOrThrow(bin, "document")

            val result = ArrayList<OrderEntity>()

            // Columns read without an isNull check are taken to hold a value; the nullable ones
            // become null in the entity when the column is NULL.
            while (bin.step()) {
                result.add(
                    OrderEntity(
                        _id = bin.getText(idxId),
                        eventId = bin.getText(idxEventId),
                        eventDateId = bin.getText(idxEventDateId),
                        status = TicketDao2.stringToOrderStatus(bin.getText(idxStatus)),
                        earnings = bin.getDouble(idxEarnings),
                        donationTotalAfterTax = bin.getDouble(idxDonation),
                        firstName = bin.getText(idxFirstName),
                        lastName = bin.getText(idxLastName),
                        _fullName = bin.getText(idxFullName),
                        orderName = bin.getText(idxOrderName),
                        organisation = if (bin.isNull(idxOrganisation)) null else bin.getText(idxOrganisation),
                        email = if (bin.isNull(idxEmail)) null else bin.getText(idxEmail),
                        mobile = if (bin.isNull(idxMobile)) null else bin.getText(idxMobile),
                        salesChannel = if (bin.isNull(idxSalesChannel)) null else TicketDao2.stringToSalesChannel(bin.getText(idxSalesChannel)),
                        deviceId = if (bin.isNull(idxDeviceId)) null else bin.getText(idxDeviceId),
                        completedAt = if (bin.isNull(idxCompletedAt)) null else bin.getText(idxCompletedAt),
                        lastFour = if (bin.isNull(idxLastFour)) null else bin.getText(idxLastFour),
                        document = converter.converters.decodeOrderDocument(
                            bin.getText(idxDocument)
                        )
                    )
                )
            }

            return result
        }
    }
}
