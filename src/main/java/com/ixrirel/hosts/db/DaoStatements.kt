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

/** One `tickets` row (any column order), its document decoded with [codec]. */
internal fun readTicketRow(statement: androidx.sqlite.SQLiteStatement, codec: codec.JsonCodec): TicketEntity {
    fun index(name: String) = androidx.room.util.getColumnIndexOrThrow(statement, name)
    fun text(name: String): String? = index(name).let { if (statement.isNull(it)) null else statement.getText(it) }
    return TicketEntity(
        text("_id")!!, text("eventId")!!, text("orderId")!!, text("eventDateId")!!,
        TicketDaoImpl.stringToTicketStatus(text("status")!!), text("firstName")!!, text("lastName")!!,
        text("_fullName")!!, text("orderName")!!, text("ticketTypeId")!!, text("ticketTypeName")!!,
        index("checkedIn").let { if (statement.isNull(it)) null else statement.getLong(it) != 0L },
        text("organisation"), text("email"), text("mobile"),
        statement.getLong(index("number")).toInt(), statement.getDouble(index("earnings")),
        text("customQrFullCode"), codec.s(text("document")!!),
    )
}
