/*
 * Packs many small one-argument lambdas into one Function1 class, where the code `a` picks the
 * branch and the string `b` is the only captured value. Each call to invoke casts its argument to
 * the type that branch expects. It then uses `b` as a semantics value, a SQL bind argument, a URL
 * query value, a comparison target or a digest algorithm name. Passing an argument of another type
 * than the branch for `a` expects throws ClassCastException. Besides the two immutable fields, no
 * state is kept, so one instance can be invoked any number of times.
 */
package androidx.compose.foundation

import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.CheckInModeConverter
import com.ixrirel.hosts.db.OrderCheckInAndTotalCount
import com.ixrirel.hosts.db.SettingsEntity
import androidx.compose.ui.semantics.a0_2
import androidx.compose.ui.semantics.v_2
import androidx.compose.ui.semantics.x_2
import io.ktor.http.URLBuilder
import kotlinx.io.Source
import kotlinx.io.readAtMostTo
import java.nio.ByteBuffer
import java.security.MessageDigest
import androidx.compose.ui.semantics.a
import s7.*

class q0_2(
    val b: String,
    val a: Int
) : Function1<Any?, Any?> {

    // Ignores the converter and fixes `a` to 8, so instances built this way always run the
    // settings lookup; CheckInModeConverter is used statically there, not through this argument.
    constructor(b: String, converter: CheckInModeConverter) : this(b, 8)

    // Returns Unit for the delete and URL branches, a nullable SettingsEntity or an
    // OrderCheckInAndTotalCount for the queries, a Boolean for branch 18 and a ByteArray for the
    // digest branch. Values of `a` from 20 upward, or below 0, all fall into the digest branch.
    override fun invoke(receiver00 : Any?) : Any? {
        return when (a) {
            0 -> {
                val receiver: a0_2 = receiver00 as a0_2
                x_2.g(receiver, b)
                x_2.n(receiver, 5)
            }
            1 -> {
                val receiver: a0_2 = receiver00 as a0_2
                x_2.g(receiver, b)
                x_2.n(receiver, 5)
            }
            2 -> {
                val receiver: a0_2 = receiver00 as a0_2
                x_2.k(receiver, 1)
                x_2.l(receiver, b)
            }
            3 -> {
                val receiver: a0_2 = receiver00 as a0_2
                receiver.a(v_2.L, b)
            }
            4 ->{
                val receiver: a0_2 = receiver00 as a0_2
                x_2.g(receiver, b);
                x_2.n(receiver, 5)
            }
            5 -> {
                // Delete branches 5, 6, 7, 9 and 10 share one shape: one placeholder bound to `b`
                // at index 1, and the statement closed in finally even if execution throws.
                val _connection = receiver00 as s7.a_2

                val _sql = "DELETE FROM orders WHERE eventId = ?"

                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex, b)
                    _stmt.R()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            6 -> {
                val _connection = receiver00 as s7.a_2

                val _sql = "DELETE FROM discoveredPrinters WHERE identifier = ?"

                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex, b)
                    _stmt.R()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            7 -> {
                val _connection = receiver00 as s7.a_2
                val _sql = "DELETE FROM scanningMessages WHERE eventId = ?"
                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex, b)
                    _stmt.R()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            8 ->  {
                val _connection = receiver00 as s7.a_2
                val _sql = "SELECT * FROM settings WHERE userId = ? LIMIT 1"
                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex,b)
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping below does not depend on the column order that SELECT * returns.
                    val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
                    val _columnIndexOfDisableAttendeeListCheckIn = androidx.room.util.a_2.h(_stmt, "disableAttendeeListCheckIn")
                    val _columnIndexOfDisableAudioFeedback = androidx.room.util.a_2.h(_stmt, "disableAudioFeedback")
                    val _columnIndexOfFiltersLocked = androidx.room.util.a_2.h(_stmt, "filtersLocked")
                    val _columnIndexOfAutoCheckInTickets = androidx.room.util.a_2.h(_stmt, "autoCheckInTickets")
                    val _columnIndexOfCheckInMode = androidx.room.util.a_2.h(_stmt, "checkInMode")
                    // Null when the first R() call reports no row, meaning no settings exist for
                    // user `b`; LIMIT 1 keeps at most one row.
                    val _result: SettingsEntity?
                    if (_stmt.R()) {
                        val _tmpUserId: String
                        _tmpUserId = _stmt.D(_columnIndexOfUserId)
                        val _tmpDisableAttendeeListCheckIn: Boolean
                        val _tmp: Int
                        // Boolean columns come back as integers; any nonzero value maps to true,
                        // so a stored 1 gives true and 0 gives false.
                        _tmp = _stmt.getLong(_columnIndexOfDisableAttendeeListCheckIn).toInt()
                        _tmpDisableAttendeeListCheckIn = _tmp != 0
                        val _tmpDisableAudioFeedback: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfDisableAudioFeedback).toInt()
                        _tmpDisableAudioFeedback = _tmp_1 != 0
                        val _tmpFiltersLocked: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfFiltersLocked).toInt()
                        _tmpFiltersLocked = _tmp_2 != 0
                        val _tmpAutoCheckInTickets: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfAutoCheckInTickets).toInt()
                        _tmpAutoCheckInTickets = _tmp_3 != 0
                        val _tmpCheckInMode: CheckInMode
                        val _tmp_4: String
                        _tmp_4 = _stmt.D(_columnIndexOfCheckInMode)
                        // The stored text is turned into a CheckInMode by the converter; what it
                        // does with unknown text depends on that converter.
                        _tmpCheckInMode = CheckInModeConverter.toCheckInMode(_tmp_4)
                        _result = SettingsEntity(_tmpUserId,_tmpDisableAttendeeListCheckIn,_tmpDisableAudioFeedback,_tmpFiltersLocked,_tmpAutoCheckInTickets,_tmpCheckInMode)
                    } else {
                        _result = null
                    }
                    // The return from inside try still runs the finally block, so the statement is
                    // closed before the entity reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 ->  {
                val _connection = receiver00 as s7.a_2
                val _sql = "DELETE FROM syncTimestamps WHERE _id = ?"
                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex,b)
                    _stmt.R()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            10 ->  {
                val _connection = receiver00 as s7.a_2
                val _sql = "DELETE FROM tickets WHERE eventId = ?"
                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex,b)
                    _stmt.R()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            11 ->  {
                val _connection = receiver00 as s7.a_2
                // The aggregate always yields exactly one row; with 3 tickets for order `b`, 2 of
                // them checked in, the row is (2, 3). With no matching tickets, COUNT gives 0
                // while SUM gives SQL NULL.
                val _sql =
                    "\n            SELECT\n                SUM(CASE WHEN checkedIn THEN 1 ELSE 0 END) AS checkedInCount,\n                COUNT(*) AS totalCount\n            FROM tickets\n            WHERE orderId = ?\n            "
                val _stmt = _connection.S(_sql)
                try {
                    var _argIndex = 1
                    _stmt.d(_argIndex, b)
                    val _result: OrderCheckInAndTotalCount
                    if (_stmt.R()) {
                        val _tmpCheckedInCount: Int
                        val _tmp: Int
                        // Columns are read by position, 0 for checkedInCount and 1 for totalCount,
                        // so the SELECT list order must stay as written.
                        _tmp = _stmt.getLong(0).toInt()
                        _tmpCheckedInCount = _tmp
                        val _tmpTotalCount: Int
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(1).toInt()
                        _tmpTotalCount = _tmp_1
                        _result = OrderCheckInAndTotalCount(_tmpCheckedInCount,_tmpTotalCount)
                    } else {
                        // Reached only if R() reports no row, which the aggregate query is not
                        // expected to produce; the error is an IllegalStateException.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.ixrirel.hosts.db.OrderCheckInAndTotalCount'.")
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val receiver: URLBuilder = receiver00 as URLBuilder
                // Branches 12 and 13 add the same two sign-in parameters: prompt=select_account,
                // then login_hint set to `b`.
                receiver.parameters.append("prompt", "select_account")

                if (b != null) {
                    receiver.parameters.append("login_hint", b)
                }
                Unit
            }
            13 -> {
                val receiver: URLBuilder = receiver00 as URLBuilder
                receiver.parameters.append("prompt", "select_account")

                if (b != null) {
                    receiver.parameters.append("login_hint", b)
                }
                Unit
            }
            14 -> {
                val receiver: a0_2 = receiver00 as a0_2
                com.stripe.android.paymentsheet.utils.b(receiver, b)
            }
            15 -> {
                val receiver: a0_2 = receiver00 as a0_2
                com.stripe.android.paymentsheet.verticalmode.a(receiver, b)
            }
            16 -> {
                val receiver: a0_2 = receiver00 as a0_2
                com.stripe.android.paymentsheet.verticalmode.f(receiver, b)
            }
            17 ->  {
                val receiver: a0_2 = receiver00 as a0_2
                com.stripe.android.shoppay.a(receiver, b)
            }
            18 -> {
                val param: String = receiver00 as String
                // Works as a predicate: true only when the given string equals `b`, for example
                // with b = "x", "x" gives true and "y" gives false.
                param == b
            }
            19 -> {
                val receiver: a0_2 = receiver00 as a0_2
                io.intercom.android.sdk.m5.components.avatar.f(receiver, b)
            }
            else -> {
                val receiver: Source = receiver00 as Source
                // `b` must be a JCA algorithm name such as "SHA-256"; an unknown name throws
                // NoSuchAlgorithmException before any buffer is taken.
                val digest: MessageDigest = MessageDigest.getInstance(b)
                val tempArray = io.ktor.network.util.a_2.a.w() as ByteBuffer
                try {
                    while (!receiver.exhausted()) {
                        // The remaining space before the read is kept, so the number of bytes just
                        // read equals this length minus the space left afterwards.
                        val length = tempArray.remaining()
                        receiver.readAtMostTo(tempArray)
                        if (length - tempArray.remaining() == -1) break
                        // The flip makes the bytes just read the readable window for update, and
                        // clear resets the buffer so the next read starts at position 0.
                        tempArray.flip()
                        digest.update(tempArray)
                        tempArray.clear()
                    }
                    // Produces the hash of every byte read from the Source and is the value
                    // returned by this branch.
                    digest.digest()
                } finally {
                    // Runs on both normal and exceptional exit, so the buffer taken from this
                    // object is always passed back to it through O.
                    io.ktor.network.util.a_2.a.O(tempArray)
                }
            }
        }
    }

}
