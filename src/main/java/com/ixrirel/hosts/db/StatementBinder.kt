/*
 * Runs one SQL statement with positional arguments on the SQLiteConnection passed to invoke. The
 * object holds the SQL and the argument list. invoke prepares the SQL, binds the items from index
 * 1 upward in list order, steps once and then closes the statement. Nothing is returned and no
 * rows are read, so any result the SQL produces is discarded.
 */
package com.ixrirel.hosts.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList

// Runs sql with every item of itemIds bound in order; kind 0 binds numbers, the other kinds bind strings
class StatementBinder(
    val kind: Int,
    val sql: String,
    val itemIds: ArrayList<*>,
) : Function1<Any?, Unit> {

    /**
     * The argument is cast to SQLiteConnection, so passing anything else throws ClassCastException
     * before any statement exists.
     */
    override fun invoke(
        _connection: Any?
    ) {
        when (kind) {
            0 -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    // The index starts at 1 because SQLite parameters are 1-based. With an empty
                    // itemIds nothing is bound and the SQL runs as written, and any placeholder
                    // left unbound takes NULL.
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        // Each Number is narrowed to Int and then widened to Long, so 7.9 binds as
                        // 7.
                        _stmt.bindLong(_argIndex, (_item as Number).toInt().toLong())
                        _argIndex++
                    }
                    // step runs once and its Boolean result is ignored. The finally block then
                    // closes the statement, even if a cast or bind threw earlier.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            // Kinds 1 to 4, and any other value, bind each item as text. A non-String item throws
            // ClassCastException, and the statement is then closed without stepping.
            1 -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            2 -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            3 -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            4 -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                val _connection = _connection as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(sql)
                try {
                    var _argIndex: Int = 1
                    for (_item in itemIds) {
                        _stmt.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
