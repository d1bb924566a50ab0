package com.ixrirel.hosts.db

import androidx.sqlite.SQLiteConnection

/**
 * One report filter statement of [ReportFilterDao_Impl] for a user and event, picked by [code]:
 * 8 deletes the mode, 9 reads the group filters, 10 the ticket type filters, 11 the mode (null when
 * none is saved), 12 deletes the group filters, 13 the ticket type filters.
 */
@Suppress("UNCHECKED_CAST")
class FilterQueryFunction<R>(
    private val userId: String,
    private val eventId: String,
    private val code: Int,
    private val dao: Any? = null,
) : (SQLiteConnection) -> R {
    override fun invoke(connection: SQLiteConnection): R {
        val sql = when (code) {
            8 -> "DELETE FROM reportFilterMode WHERE userId = ? AND eventId = ?"
            9 -> "SELECT `userId`,`eventId`,`groupId` FROM reportGroupFilters WHERE userId = ? AND eventId = ?"
            10 -> "SELECT `userId`,`eventId`,`ticketTypeId` FROM reportTicketTypeFilters WHERE userId = ? AND eventId = ?"
            11 -> "SELECT `userId`,`eventId`,`mode` FROM reportFilterMode WHERE userId = ? AND eventId = ? LIMIT 1"
            12 -> "DELETE FROM reportGroupFilters WHERE userId = ? AND eventId = ?"
            13 -> "DELETE FROM reportTicketTypeFilters WHERE userId = ? AND eventId = ?"
            else -> throw IllegalArgumentException("Unknown report filter query $code")
        }
        return connection.prepare(sql).use { statement ->
            statement.bindText(1, userId)
            statement.bindText(2, eventId)
            when (code) {
                9 -> buildList { while (statement.step()) add(ReportFilterGroupEntity(statement.getText(0), statement.getText(1), statement.getText(2))) }
                10 -> buildList { while (statement.step()) add(ReportFilterTicketTypeEntity(statement.getText(0), statement.getText(1), statement.getText(2))) }
                11 -> if (statement.step()) ReportFilterModeEntity(statement.getText(0), statement.getText(1), ReportFilterMode.valueOf(statement.getText(2))) else null
                else -> statement.step().let { Unit }
            }
        } as R
    }
}
