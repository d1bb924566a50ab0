/*
 * Writes a full TicketEntity back to its `tickets` row. b() gives the UPDATE text for this
 * adapter's kind, and a() binds the entity's values to that text's 20 placeholders by position, so
 * the column order in the SQL and the binding order in a() must stay in step. Both kinds bind
 * exactly the same values. They differ only in the conflict clause of the SQL.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import s7.c_2

// kind 0 updates with OR ABORT, any other kind uses a plain UPDATE.
class TicketUpdateAdapter(
    private val dao: TicketDaoImpl,
    private val kind: Int,
) : androidx.room.g_2<Any>() {
    /**
     * The SET list has 19 placeholders and the WHERE clause adds a 20th, so every SQL change here
     * must be mirrored by a matching binding in a().
     */
    override fun b(): String = when (kind) {
        // With OR ABORT, SQLite aborts this statement and undoes its changes on a constraint
        // conflict. The else text leaves conflict handling to the table's own default.
        0 ->           "UPDATE OR ABORT `tickets` SET `_id` = ?,`eventId` = ?,`orderId` = ?,`eventDateId` = ?,`status` = ?,`firstName` = ?,`lastName` = ?,`_fullName` = ?,`orderName` = ?,`ticketTypeId` = ?,`ticketTypeName` = ?,`checkedIn` = ?,`organisation` = ?,`email` = ?,`mobile` = ?,`number` = ?,`earnings` = ?,`customQrFullCode` = ?,`document` = ? WHERE `_id` = ?"
        else ->           "UPDATE `tickets` SET `_id` = ?,`eventId` = ?,`orderId` = ?,`eventDateId` = ?,`status` = ?,`firstName` = ?,`lastName` = ?,`_fullName` = ?,`orderName` = ?,`ticketTypeId` = ?,`ticketTypeName` = ?,`checkedIn` = ?,`organisation` = ?,`email` = ?,`mobile` = ?,`number` = ?,`earnings` = ?,`customQrFullCode` = ?,`document` = ? WHERE `_id` = ?"
      }

    /**
     * entity arrives untyped and is cast to TicketEntity, so passing any other type throws
     * ClassCastException before anything is bound.
     */
    override fun a(statement: c_2, entity: Any) {
        when (kind) {
            0 -> {
                val entity = entity as TicketEntity
                // Placeholders 1 to 19 follow the SET column order exactly. Moving a column in the
                // SQL without moving its binding here writes values into the wrong columns.
                statement.d(1, entity._id)
                statement.d(2, entity.eventId)
                statement.d(3, entity.orderId)
                statement.d(4, entity.eventDateId)
                // status is stored as the string that TicketDaoImpl.ticketStatusToString produces
                // for the enum.
                statement.d(5, TicketDaoImpl.ticketStatusToString(entity.status))
                statement.d(6, entity.firstName)
                statement.d(7, entity.lastName)
                statement.d(8, entity._fullName)
                statement.d(9, entity.orderName)
                statement.d(10, entity.ticketTypeId)
                statement.d(11, entity.ticketTypeName)
                // checkedIn is a nullable Boolean and keeps three states in the column: true binds
                // 1, false binds 0 and null binds SQL NULL.
                val _tmp: Int?
                val _tmpCheckedIn: Boolean? = entity.checkedIn
                if (_tmpCheckedIn == null) {
                  _tmp = null
                } else {
                  _tmp = if (_tmpCheckedIn) 1 else 0
                }
                if (_tmp == null) {
                  statement.bindNull(12)
                } else {
                  statement.bindLong(12, _tmp.toLong())
                }
                // organisation, email, mobile and customQrFullCode are nullable, so each checks
                // for null first and binds NULL instead of taking the non-null path.
                val _tmpOrganisation: String? = entity.organisation
                if (_tmpOrganisation == null) {
                  statement.bindNull(13)
                } else {
                  statement.d(13, _tmpOrganisation)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                  statement.bindNull(14)
                } else {
                  statement.d(14, _tmpEmail)
                }
                val _tmpMobile: String? = entity.mobile
                if (_tmpMobile == null) {
                  statement.bindNull(15)
                } else {
                  statement.d(15, _tmpMobile)
                }
                // number is widened to Long for bindLong, and earnings is bound as a Double as it
                // is.
                statement.bindLong(16, entity.number.toLong())
                statement.bindDouble(17, entity.earnings)
                val _tmpCustomQrFullCode: String? = entity.customQrFullCode
                if (_tmpCustomQrFullCode == null) {
                  statement.bindNull(18)
                } else {
                  statement.d(18, _tmpCustomQrFullCode)
                }
                // document is turned into a string by the DAO's converter, so the whole document
                // is stored in a single column.
                statement.d(19, dao.converter.documentToString(entity.document))
                // Placeholder 20 feeds WHERE `_id` = ? with the same _id as placeholder 1. Only
                // the row whose id already equals entity._id is updated, and an entity whose _id
                // matches no row changes nothing.
                statement.d(20, entity._id)
              }
            else -> {
                // This branch binds the same values in the same order as kind 0; only the SQL
                // chosen by b() differs.
                val entity = entity as TicketEntity
                statement.d(1, entity._id)
                statement.d(2, entity.eventId)
                statement.d(3, entity.orderId)
                statement.d(4, entity.eventDateId)
                statement.d(5, TicketDaoImpl.ticketStatusToString(entity.status))
                statement.d(6, entity.firstName)
                statement.d(7, entity.lastName)
                statement.d(8, entity._fullName)
                statement.d(9, entity.orderName)
                statement.d(10, entity.ticketTypeId)
                statement.d(11, entity.ticketTypeName)
                val _tmp: Int?
                val _tmpCheckedIn: Boolean? = entity.checkedIn
                if (_tmpCheckedIn == null) {
                  _tmp = null
                } else {
                  _tmp = if (_tmpCheckedIn) 1 else 0
                }
                if (_tmp == null) {
                  statement.bindNull(12)
                } else {
                  statement.bindLong(12, _tmp.toLong())
                }
                val _tmpOrganisation: String? = entity.organisation
                if (_tmpOrganisation == null) {
                  statement.bindNull(13)
                } else {
                  statement.d(13, _tmpOrganisation)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                  statement.bindNull(14)
                } else {
                  statement.d(14, _tmpEmail)
                }
                val _tmpMobile: String? = entity.mobile
                if (_tmpMobile == null) {
                  statement.bindNull(15)
                } else {
                  statement.d(15, _tmpMobile)
                }
                statement.bindLong(16, entity.number.toLong())
                statement.bindDouble(17, entity.earnings)
                val _tmpCustomQrFullCode: String? = entity.customQrFullCode
                if (_tmpCustomQrFullCode == null) {
                  statement.bindNull(18)
                } else {
                  statement.d(18, _tmpCustomQrFullCode)
                }
                statement.d(19, dao.converter.documentToString(entity.document))
                statement.d(20, entity._id)
              }
          }
    }
}
