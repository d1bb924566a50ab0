/*
 * Puts one of two jobs behind a single Function1 object, and which job runs depends on the
 * constructor that built it. The first constructor stores SQL and its bind values; invoke then
 * binds them on an SQLiteConnection, reads one row of three integer columns into a DeviceTotal and
 * closes the statement. The second constructor stores list items, an f1_2, an index, a coroutine
 * scope, a callback and a d0_2 in the same fields, and invoke passes them along with its argument
 * to c. Because the two modes share these fields, each field must be cast back to the type stored
 * for its kind.
 */
package com.ixrirel.hosts.db

import androidx.compose.foundation.lazy.d0_2
import androidx.compose.foundation.lazy.x_2
import androidx.compose.runtime.f1_2
import androidx.sqlite.SQLiteConnection
import io.intercom.android.sdk.ui.preview.ui.c
import kotlinx.coroutines.CoroutineScope

// kind 0 runs the device total query on a connection; kind 1 fills a lazy list scope
class DeviceTotalQuery : Function1<Any?, Any?> {
    val kind: Int
    /**
     * Each of these fields has one meaning per kind. For example, limitOrIndex is the bound row
     * limit for kind 0 and the index passed on for kind 1.
     */
    val sqlOrState: Any?
    val deviceIdOrScope: Any?
    val eventIdOrCallback: Any?
    val eventDateIdOrListState: Any?
    val limitOrIndex: Int
    val idsOrItems: List<*>

    constructor(
        sql: String,
        deviceId: String,
        eventId: String,
        eventDateId: String,
        limit: Int,
        ids: List<*>,
    ) {
        kind = 0
        sqlOrState = sql
        deviceIdOrScope = deviceId
        eventIdOrCallback = eventId
        eventDateIdOrListState = eventDateId
        limitOrIndex = limit
        idsOrItems = ids
    }

    constructor(
        items: List<*>,
        state: f1_2,
        index: Int,
        scope: CoroutineScope,
        callback: Function1<*, *>,
        listState: d0_2,
    ) {
        kind = 1
        idsOrItems = items
        sqlOrState = state
        limitOrIndex = index
        deviceIdOrScope = scope
        eventIdOrCallback = callback
        eventDateIdOrListState = listState
    }

    override fun invoke(
        input: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val _sql = sqlOrState as String
                val deviceId = deviceIdOrScope as String
                val eventId = eventIdOrCallback as String
                val eventDateId = eventDateIdOrListState as String
                val limit = limitOrIndex
                val ids = idsOrItems
                val _connection = input as SQLiteConnection
                val _stmt = _connection.prepare(_sql)
                try {
                    // The fixed parameters take indexes 1 to 4 in the order deviceId, eventId,
                    // eventDateId, limit, and the ids follow from index 5. With three ids, for
                    // example, the SQL needs placeholders 1 to 7.
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, deviceId)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, eventId)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, eventDateId)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, limit.toLong())
                    var _argIndex_1: Int = 5
                    for (_item in ids) {
                        _stmt.bindText(_argIndex_1, _item as String)
                        _argIndex_1++
                    }
                    val _result: DeviceTotal
                    // Columns are read by position 0, 1 and 2, not by name, so the first three
                    // SELECT columns become checkedIn, checkedInTotal and total, in that order.
                    if (_stmt.step()) {
                        val _tmpCheckedIn: Int
                        _tmpCheckedIn = _stmt.getLong(0).toInt()
                        val _tmpCheckedInTotal: Int
                        _tmpCheckedInTotal = _stmt.getLong(1).toInt()
                        val _tmpTotal: Int
                        _tmpTotal = _stmt.getLong(2).toInt()
                        _result = DeviceTotal(_tmpCheckedIn, _tmpCheckedInTotal, _tmpTotal)
                    } else {
                        // An empty result is an error here, not null: error throws
                        // IllegalStateException, and the finally block still closes the statement.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixrirel.hosts.db.DeviceTotal'.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                // Any kind other than 0 lands here. Each field is cast back to what the second
                // constructor stored, and the invoke argument must be an x_2.
                val state = sqlOrState as f1_2
                val scope = deviceIdOrScope as CoroutineScope
                val callback = eventIdOrCallback as Function1<*, *>
                val listState = eventDateIdOrListState as d0_2
                val lazyListScope = input as x_2
                return c(idsOrItems, state, limitOrIndex, scope, callback, listState, lazyListScope)
            }
        }
    }
}
