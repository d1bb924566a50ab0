package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

/** Runs one write statement with its text arguments bound in order (as the generated DAOs do). */
internal suspend fun RoomDatabase.executeWrite(sql: String, vararg args: String) {
    performSuspending(this, false, true) { connection ->
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
            statement.step()
        }
    }
}

/** `[sqlPrefix] IN (?, ?, …)` for every id; nothing runs for an empty list. */
internal suspend fun RoomDatabase.executeWriteIn(sqlPrefix: String, ids: List<String>) {
    if (ids.isEmpty()) return
    val sql = StringBuilder(sqlPrefix).append(" IN (")
    appendPlaceholders(sql, ids.size)
    executeWrite(sql.append(")").toString(), *ids.toTypedArray())
}
