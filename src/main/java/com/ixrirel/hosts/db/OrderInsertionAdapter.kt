/*
 * Binds an OrderEntity into the 18 positional parameters of an insert into the `orders` table. The
 * variant chosen at construction fixes the SQL that d returns, and a fills a prepared statement
 * with one entity. Enum fields are stored through TicketDao's string converters. The document is
 * encoded to text by the codec reached through `converters.converters`. Each nullable column gets
 * bindNull instead of a value, so SQL NULL rather than a string reaches the table.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import com.ixrirel.hosts.sync.schemas.SalesChannel
import s7.c_2

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
class OrderInsertionAdapter(
    val converters: TicketDao2,
    val variant: Int
) : androidx.room.e_2<OrderEntity>() {
    // Variant 0 replaces existing rows, any other variant inserts plainly
    override fun d(): String = when (variant) {
        0 -> "INSERT OR REPLACE INTO `orders` (`_id`,`eventId`,`eventDateId`,`status`,`earnings`,`donationTotalAfterTax`,`firstName`,`lastName`,`_fullName`,`orderName`,`organisation`,`email`,`mobile`,`salesChannel`,`deviceId`,`completedAt`,`lastFour`,`document`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT INTO `orders` (`_id`,`eventId`,`eventDateId`,`status`,`earnings`,`donationTotalAfterTax`,`firstName`,`lastName`,`_fullName`,`orderName`,`organisation`,`email`,`mobile`,`salesChannel`,`deviceId`,`completedAt`,`lastFour`,`document`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Parameter positions 1 to 18 follow the column list in the SQL from d. If a column is added
     * or reordered in one place and not the other, values land in the wrong columns.
     */
    override fun a(statement: c_2, entity: OrderEntity) {
        statement.d(1, entity._id)
        statement.d(2, entity.eventId)
        statement.d(3, entity.eventDateId)
        // Status is stored as the string from TicketDao.orderStatusToString, so reading it back
        // depends on the matching string-to-enum converter accepting the same text.
        statement.d(4, TicketDao.orderStatusToString(entity.status))
        statement.bindDouble(5, entity.earnings)
        statement.bindDouble(6, entity.donationTotalAfterTax)
        statement.d(7, entity.firstName)
        statement.d(8, entity.lastName)
        statement.d(9, entity._fullName)
        statement.d(10, entity.orderName)
        val _tmpOrganisation: String? = entity.organisation
        if (_tmpOrganisation == null) {
            statement.bindNull(11)
        } else {
            statement.d(11, _tmpOrganisation)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
            statement.bindNull(12)
        } else {
            statement.d(12, _tmpEmail)
        }
        val _tmpMobile: String? = entity.mobile
        if (_tmpMobile == null) {
            statement.bindNull(13)
        } else {
            statement.d(13, _tmpMobile)
        }
        val _tmpSalesChannel: SalesChannel? = entity.salesChannel
        if (_tmpSalesChannel == null) {
            statement.bindNull(14)
        } else {
            // Only a non-null channel reaches the converter, so a missing channel is stored as
            // NULL and not as a converted string.
            statement.d(14, TicketDao.salesChannelToString(_tmpSalesChannel))
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
            statement.bindNull(15)
        } else {
            statement.d(15, _tmpDeviceId)
        }
        val _tmpCompletedAt: String? = entity.completedAt
        if (_tmpCompletedAt == null) {
            statement.bindNull(16)
        } else {
            statement.d(16, _tmpCompletedAt)
        }
        val _tmpLastFour: String? = entity.lastFour
        if (_tmpLastFour == null) {
            statement.bindNull(17)
        } else {
            statement.d(17, _tmpLastFour)
        }
        // Column 18 has no null branch; it always takes the encoded document from the shared
        // converter.
        statement.d(18, converters.converters.encodeOrderDocument(entity.document))
    }
}
