/*
 * Supplies the SQL text and the per-row parameter binding for storing TicketEntity rows in the
 * tickets table. Kind 0 selects INSERT OR REPLACE, so a conflicting row replaces the existing one;
 * any other kind uses plain INSERT, which SQLite rejects on a conflict.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.e_2
import s7.c_2

class TicketInsertAdapter(
    val converters: TicketDaoImpl,
    val kind: Int,
) : e_2<TicketEntity>() {
    override fun d(): String = when (kind) { 0 -> "INSERT OR REPLACE INTO `tickets` (`_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`customQrFullCode`,`document`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; else -> "INSERT INTO `tickets` (`_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`customQrFullCode`,`document`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" }
    /**
     * Parameter positions 1 to 19 follow the column list in d, so a column added to the SQL needs
     * its binding added at the same position here.
     */
    override fun a(statement: c_2, entity: TicketEntity) {
        statement.d(1, entity._id)
        statement.d(2, entity.eventId)
        statement.d(3, entity.orderId)
        statement.d(4, entity.eventDateId)
        // Status is stored as the text produced by TicketDaoImpl.ticketStatusToString, the form
        // that TicketQuery's completed-ticket lookup compares against.
        statement.d(5, TicketDaoImpl.ticketStatusToString(entity.status))
        statement.d(6, entity.firstName)
        statement.d(7, entity.lastName)
        statement.d(8, entity._fullName)
        statement.d(9, entity.orderName)
        statement.d(10, entity.ticketTypeId)
        statement.d(11, entity.ticketTypeName)
        // checkedIn is a nullable Boolean stored as 1 for true, 0 for false, or NULL when absent.
        val _tmp = entity.checkedIn?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmp.toLong())
        }
        val _tmp_1 = entity.organisation
        if (_tmp_1 == null) {
            statement.bindNull(13)
        } else {
            statement.d(13, _tmp_1)
        }
        val _tmp_2 = entity.email
        if (_tmp_2 == null) {
            statement.bindNull(14)
        } else {
            statement.d(14, _tmp_2)
        }
        val _tmp_3 = entity.mobile
        if (_tmp_3 == null) {
            statement.bindNull(15)
        } else {
            statement.d(15, _tmp_3)
        }
        statement.bindLong(16, entity.number.toLong())
        statement.bindDouble(17, entity.earnings)
        val _tmp_4 = entity.customQrFullCode
        if (_tmp_4 == null) {
            statement.bindNull(18)
        } else {
            statement.d(18, _tmp_4)
        }
        // TicketQuery reads this column back through the same converter object held by converters.
        statement.d(19, converters.converter.t(entity.document))
    }
}
