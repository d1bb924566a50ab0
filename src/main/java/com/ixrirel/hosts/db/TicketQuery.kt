/*
 * Runs a single-row lookup in the tickets table and maps the row, if any, into a TicketEntity. It
 * picks the SQL by kind, binds the three constructor strings by position, takes every column index
 * before reading, builds the entity and closes the statement in every case.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.util.a_2

/**
 * Reads at most one ticket row. Kind 0 binds the three string arguments as ticket id, event id and
 * event date id; any other kind binds them as event id, event date id and the custom QR code of a
 * completed ticket.
 */
class TicketQuery(
    val ticketId: String,
    val eventId: String,
    val eventDateId: String,
    val converters: TicketDaoImpl,
    val kind: Int,
) : (s7.a_2) -> TicketEntity? {
    override fun invoke(connection: s7.a_2): TicketEntity? {
        // Both statements hold exactly three placeholders, matching the three bindings below; kind
        // 1's literal 'Complete' matches only rows whose status text, as written by
        // TicketDaoImpl.ticketStatusToString, is exactly that string.
        val sql = when (kind) { 0 -> "SELECT * FROM tickets WHERE _id = ? AND eventId = ? AND eventDateId = ? LIMIT 1"; else -> "SELECT * FROM tickets WHERE eventId = ? AND eventDateId = ? AND status = 'Complete' AND customQrFullCode = ? LIMIT 1" }
        val _stmt = connection.S(sql)
        try {
            // Positions 1 to 3 must follow the placeholder order of whichever statement was
            // chosen.
            var _argIndex = 1
            _stmt.d(_argIndex, ticketId)
            _argIndex = 2
            _stmt.d(_argIndex, eventId)
            _argIndex = 3
            _stmt.d(_argIndex, eventDateId)
            val _cursorIndexOfId = a_2.h(_stmt, "_id")
            val _cursorIndexOfEventId = a_2.h(_stmt, "eventId")
            val _cursorIndexOfOrderId = a_2.h(_stmt, "orderId")
            val _cursorIndexOfEventDateId = a_2.h(_stmt, "eventDateId")
            val _cursorIndexOfStatus = a_2.h(_stmt, "status")
            val _cursorIndexOfFirstName = a_2.h(_stmt, "firstName")
            val _cursorIndexOfLastName = a_2.h(_stmt, "lastName")
            val _cursorIndexOfFullName = a_2.h(_stmt, "_fullName")
            val _cursorIndexOfOrderName = a_2.h(_stmt, "orderName")
            val _cursorIndexOfTicketTypeId = a_2.h(_stmt, "ticketTypeId")
            val _cursorIndexOfTicketTypeName = a_2.h(_stmt, "ticketTypeName")
            val _cursorIndexOfCheckedIn = a_2.h(_stmt, "checkedIn")
            val _cursorIndexOfOrganisation = a_2.h(_stmt, "organisation")
            val _cursorIndexOfEmail = a_2.h(_stmt, "email")
            val _cursorIndexOfMobile = a_2.h(_stmt, "mobile")
            val _cursorIndexOfNumber = a_2.h(_stmt, "number")
            val _cursorIndexOfEarnings = a_2.h(_stmt, "earnings")
            val _cursorIndexOfCustomQrFullCode = a_2.h(_stmt, "customQrFullCode")
            val _cursorIndexOfDocument = a_2.h(_stmt, "document")
            // LIMIT 1 means at most one entity is built; with no matching row the query returns
            // null.
            val _result = if (_stmt.R()) {
                // Nullable columns are checked with isNull first and yield null. checkedIn reads
                // back as true for any nonzero stored value, so 1 gives true and 0 gives false,
                // matching how TicketInsertAdapter writes it. number is read as a long and
                // narrowed to Int.
                TicketEntity(
                    _id = _stmt.D(_cursorIndexOfId),
                    eventId = _stmt.D(_cursorIndexOfEventId),
                    orderId = _stmt.D(_cursorIndexOfOrderId),
                    eventDateId = _stmt.D(_cursorIndexOfEventDateId),
                    status = TicketDaoImpl.stringToTicketStatus(_stmt.D(_cursorIndexOfStatus)),
                    firstName = _stmt.D(_cursorIndexOfFirstName),
                    lastName = _stmt.D(_cursorIndexOfLastName),
                    _fullName = _stmt.D(_cursorIndexOfFullName),
                    orderName = _stmt.D(_cursorIndexOfOrderName),
                    ticketTypeId = _stmt.D(_cursorIndexOfTicketTypeId),
                    ticketTypeName = _stmt.D(_cursorIndexOfTicketTypeName),
                    checkedIn = if (_stmt.isNull(_cursorIndexOfCheckedIn)) null else (_stmt.getLong(_cursorIndexOfCheckedIn).toInt() != 0),
                    organisation = if (_stmt.isNull(_cursorIndexOfOrganisation)) null else _stmt.D(_cursorIndexOfOrganisation),
                    email = if (_stmt.isNull(_cursorIndexOfEmail)) null else _stmt.D(_cursorIndexOfEmail),
                    mobile = if (_stmt.isNull(_cursorIndexOfMobile)) null else _stmt.D(_cursorIndexOfMobile),
                    number = _stmt.getLong(_cursorIndexOfNumber).toInt(),
                    earnings = _stmt.getDouble(_cursorIndexOfEarnings),
                    customQrFullCode = if (_stmt.isNull(_cursorIndexOfCustomQrFullCode)) null else _stmt.D(_cursorIndexOfCustomQrFullCode),
                    document = converters.converter.s(_stmt.D(_cursorIndexOfDocument)),
                )
            } else {
                null
            }
            return _result
        } finally {
            // Runs on both the normal return and any exception thrown while binding or reading, so
            // the statement is closed either way.
            _stmt.close()
        }
    }
}
