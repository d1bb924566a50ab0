/*
 * Reads rows of the checkInTransactions table through a prepared SQLite statement and turns each
 * row into a CheckInRecord. An object is built with a key string, a TicketDao and a kind, and
 * invoke is then called with an SQLiteConnection. The key is always bound as the only query
 * parameter: as a ticket id for kind 0 and as a user id for every other kind. Status text goes
 * through converters.toTransactionStatus, and the nullable customQrCodeData text goes through
 * converters.typeConverters. Kind 0 yields a CheckInRecord or null, and every other kind yields a
 * MutableList<CheckInRecord> of at most 100 rows.
 */
package com.ixrirel.hosts.db

import androidx.room.util.a_2
import androidx.sqlite.SQLiteConnection
import app.models.CustomQrCodeData

// kind picks the query: 0 = auto check-in by ticket, 1 = retried pending for a user, else = untried pending for a user
class CheckInTransactionQuery(
    val key: String,
    val converters: TicketDao,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Any?, so the caller must cast by kind: CheckInRecord? for kind 0 and
     * MutableList<CheckInRecord> otherwise. Every branch first casts the argument to
     * SQLiteConnection, so any other argument throws ClassCastException before a statement is
     * prepared.
     */
    override fun invoke(
        _connection: Any?,
    ): Any? {
        // Any kind other than 0 and 1, for example 2 or -1, falls to the else branch and gets the
        // attempts = 0 query.
        when (kind) {
            0 -> {
                val _connection = _connection as SQLiteConnection
                // SQLite parameters are 1-based, so the single ? placeholder takes index 1.
                val _argIndex = 1
                val _stmt =
                    _connection.prepare("SELECT * FROM checkInTransactions WHERE ticketId = ? AND status = 'AUTO_CHECK_IN_SUCCESS' LIMIT 1")
                // The try/finally closes the statement in every case: a row is read, no row
                // matches, or a read or conversion throws.
                try {
                    _stmt.bindText(_argIndex, key)
                    // Each value from these calls is passed as the column index to the getters
                    // below, so each name here is tied to the CheckInRecord argument read with it.
                    val _columnIndexOfId = a_2.h(_stmt, "id")
                    val _columnIndexOfUserId = a_2.h(_stmt, "userId")
                    val _columnIndexOfEventId = a_2.h(_stmt, "eventId")
                    val _columnIndexOfEventDateId = a_2.h(_stmt, "eventDateId")
                    val _columnIndexOfTicketId = a_2.h(_stmt, "ticketId")
                    val _columnIndexOfCheckedIn = a_2.h(_stmt, "checkedIn")
                    val _columnIndexOfTimestamp = a_2.h(_stmt, "timestamp")
                    val _columnIndexOfDeviceId = a_2.h(_stmt, "deviceId")
                    val _columnIndexOfDeviceName = a_2.h(_stmt, "deviceName")
                    val _columnIndexOfStatus = a_2.h(_stmt, "status")
                    val _columnIndexOfAttempts = a_2.h(_stmt, "attempts")
                    val _columnIndexOfCustomQrCodeData = a_2.h(_stmt, "customQrCodeData")
                    val _result: CheckInRecord?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpEventId: String
                        _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                        val _tmpEventDateId: String
                        _tmpEventDateId = _stmt.getText(_columnIndexOfEventDateId)
                        val _tmpTicketId: String
                        _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        // checkedIn is stored as an integer and any non-zero value maps to true,
                        // so 1 or 5 give true and only 0 gives false.
                        val _tmpCheckedIn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfCheckedIn).toInt()
                        _tmpCheckedIn = _tmp != 0
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpDeviceName: String
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                        // Status is stored as text and mapped by converters, and the WHERE clause
                        // guarantees that the text on this row is AUTO_CHECK_IN_SUCCESS.
                        val _tmpStatus: TransactionStatus
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus)
                        _tmpStatus = converters.toTransactionStatus(_tmp_1)
                        val _tmpAttempts: Int
                        _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                        val _tmpCustomQrCodeData: CustomQrCodeData?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfCustomQrCodeData)) {
                            // customQrCodeData is the only column checked for SQL NULL here; a
                            // NULL reaches the converter as null instead of being read with
                            // getText.
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfCustomQrCodeData)
                        }
                        _tmpCustomQrCodeData = converters.typeConverters.toCustomQrCodeData(_tmp_2)
                        _result =
                            CheckInRecord(_tmpId,
                                _tmpUserId,
                                _tmpEventId,
                                _tmpEventDateId,
                                _tmpTicketId,
                                _tmpCheckedIn,
                                _tmpTimestamp,
                                _tmpDeviceId,
                                _tmpDeviceName,
                                _tmpStatus,
                                _tmpAttempts,
                                _tmpCustomQrCodeData)
                    } else {
                        // With LIMIT 1, step is called at most once, and a ticket with no matching
                        // row gives null, not an error.
                        _result = null
                    }
                    // The return happens inside try, so the finally block still closes the
                    // statement after the record is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Kind 1 takes PENDING rows with attempts of 1 or more, and the else branch takes
            // attempts = 0. A user's PENDING rows are therefore split between the two: a row with
            // attempts 0 appears only in the else result, and a row with attempts 2 appears only
            // here.
            1 -> {
                val _connection = _connection as SQLiteConnection
                val _argIndex = 1
                val _stmt =
                    _connection.prepare("SELECT * FROM checkInTransactions WHERE userId = ? AND status = 'PENDING' and attempts >= 1 LIMIT 100")
                try {
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfId = a_2.h(_stmt, "id")
                    val _columnIndexOfUserId = a_2.h(_stmt, "userId")
                    val _columnIndexOfEventId = a_2.h(_stmt, "eventId")
                    val _columnIndexOfEventDateId = a_2.h(_stmt, "eventDateId")
                    val _columnIndexOfTicketId = a_2.h(_stmt, "ticketId")
                    val _columnIndexOfCheckedIn = a_2.h(_stmt, "checkedIn")
                    val _columnIndexOfTimestamp = a_2.h(_stmt, "timestamp")
                    val _columnIndexOfDeviceId = a_2.h(_stmt, "deviceId")
                    val _columnIndexOfDeviceName = a_2.h(_stmt, "deviceName")
                    val _columnIndexOfStatus = a_2.h(_stmt, "status")
                    val _columnIndexOfAttempts = a_2.h(_stmt, "attempts")
                    val _columnIndexOfCustomQrCodeData = a_2.h(_stmt, "customQrCodeData")
                    // The list starts empty, so a user with no matching rows yields an empty list,
                    // never null.
                    val _result = mutableListOf<CheckInRecord>()
                    // Each step moves to the next row, and LIMIT 100 caps the list at 100 records.
                    // The SQL has no ORDER BY, so when more rows match, which 100 come back is not
                    // fixed.
                    while (_stmt.step()) {
                        val _item: CheckInRecord
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpEventId: String
                        _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                        val _tmpEventDateId: String
                        _tmpEventDateId = _stmt.getText(_columnIndexOfEventDateId)
                        val _tmpTicketId: String
                        _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        val _tmpCheckedIn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfCheckedIn).toInt()
                        _tmpCheckedIn = _tmp != 0
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpDeviceName: String
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                        val _tmpStatus: TransactionStatus
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus)
                        // The status text is converted as in kind 0, but here the WHERE clause
                        // guarantees it is PENDING.
                        _tmpStatus = converters.toTransactionStatus(_tmp_1)
                        val _tmpAttempts: Int
                        _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                        val _tmpCustomQrCodeData: CustomQrCodeData?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfCustomQrCodeData)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfCustomQrCodeData)
                        }
                        _tmpCustomQrCodeData = converters.typeConverters.toCustomQrCodeData(_tmp_2)
                        _item =
                            CheckInRecord(_tmpId,
                                _tmpUserId,
                                _tmpEventId,
                                _tmpEventDateId,
                                _tmpTicketId,
                                _tmpCheckedIn,
                                _tmpTimestamp,
                                _tmpDeviceId,
                                _tmpDeviceName,
                                _tmpStatus,
                                _tmpAttempts,
                                _tmpCustomQrCodeData)
                        _result.add(_item)
                    }
                    // The list is returned from inside try, so the statement is closed only after
                    // every row has been copied out.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // This branch uses the same row mapping as kind 1 but selects only PENDING rows
                // with attempts = 0, also capped at 100.
                val _connection = _connection as SQLiteConnection
                val _argIndex = 1
                val _stmt =
                    _connection.prepare("SELECT * FROM checkInTransactions WHERE userId = ? AND status = 'PENDING' and attempts = 0 LIMIT 100")
                try {
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfId = a_2.h(_stmt, "id")
                    val _columnIndexOfUserId = a_2.h(_stmt, "userId")
                    val _columnIndexOfEventId = a_2.h(_stmt, "eventId")
                    val _columnIndexOfEventDateId = a_2.h(_stmt, "eventDateId")
                    val _columnIndexOfTicketId = a_2.h(_stmt, "ticketId")
                    val _columnIndexOfCheckedIn = a_2.h(_stmt, "checkedIn")
                    val _columnIndexOfTimestamp = a_2.h(_stmt, "timestamp")
                    val _columnIndexOfDeviceId = a_2.h(_stmt, "deviceId")
                    val _columnIndexOfDeviceName = a_2.h(_stmt, "deviceName")
                    val _columnIndexOfStatus = a_2.h(_stmt, "status")
                    val _columnIndexOfAttempts = a_2.h(_stmt, "attempts")
                    val _columnIndexOfCustomQrCodeData = a_2.h(_stmt, "customQrCodeData")
                    val _result = mutableListOf<CheckInRecord>()
                    while (_stmt.step()) {
                        val _item: CheckInRecord
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpEventId: String
                        _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                        val _tmpEventDateId: String
                        _tmpEventDateId = _stmt.getText(_columnIndexOfEventDateId)
                        val _tmpTicketId: String
                        _tmpTicketId = _stmt.getText(_columnIndexOfTicketId)
                        val _tmpCheckedIn: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfCheckedIn).toInt()
                        _tmpCheckedIn = _tmp != 0
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                        val _tmpDeviceId: String
                        _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                        val _tmpDeviceName: String
                        _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
                        val _tmpStatus: TransactionStatus
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfStatus)
                        _tmpStatus = converters.toTransactionStatus(_tmp_1)
                        val _tmpAttempts: Int
                        _tmpAttempts = _stmt.getLong(_columnIndexOfAttempts).toInt()
                        val _tmpCustomQrCodeData: CustomQrCodeData?
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfCustomQrCodeData)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfCustomQrCodeData)
                        }
                        _tmpCustomQrCodeData = converters.typeConverters.toCustomQrCodeData(_tmp_2)
                        _item =
                            CheckInRecord(_tmpId,
                                _tmpUserId,
                                _tmpEventId,
                                _tmpEventDateId,
                                _tmpTicketId,
                                _tmpCheckedIn,
                                _tmpTimestamp,
                                _tmpDeviceId,
                                _tmpDeviceName,
                                _tmpStatus,
                                _tmpAttempts,
                                _tmpCustomQrCodeData)
                        _result.add(_item)
                    }
                    // It follows the same return contract as kind 1: a MutableList<CheckInRecord>
                    // that may be empty.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
