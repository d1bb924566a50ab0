/*
 * Persists check-in filters for each user and event across three tables: group filters,
 * ticket-type filters and a saved filter mode. The replace and deleteAll methods run the
 * interface's own default bodies inside one Room transaction, so their several writes commit
 * together. Each single-table delete runs as a one-statement read-write transaction. Each observe
 * method returns a Flow that is queried again whenever its own table changes, and it decodes rows
 * by column position in the order the SELECT lists them.
 */
package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

class CheckInFilterDaoImpl(
     val __db: RoomDatabase
) : CheckInFilterDao {
    val groupFilterInsertAdapterInsertAdapter = CheckInFilterInsertAdapter(this, 0)
    val ticketTypeFilterInsertAdapterInsertAdapter = CheckInFilterInsertAdapter(1)
    val filterModeInsertAdapterInsertAdapter = CheckInFilterInsertAdapter(2)
    /**
     * super calls the default implementation in CheckInFilterDao; wrapping it here makes all its
     * deletes and inserts commit together or roll back together.
     */
    override suspend fun replaceAllWithGroupFilters(userId: String, eventId: String, filters: List<Any>): Unit = performInTransactionSuspending(__db) { super.replaceAllWithGroupFilters(userId, eventId, filters) }
    override suspend fun replaceAllWithTicketTypeFilters(userId: String, eventId: String, filters: List<Any>): Unit = performInTransactionSuspending(__db) { super.replaceAllWithTicketTypeFilters(userId, eventId, filters) }
    override suspend fun deleteAll(): Unit = performInTransactionSuspending(__db) { super.deleteAll() }
    /**
     * argCount binds userId at 1 and eventId at 2; SQLite ignores the trailing newline and spaces
     * in the SQL.
     */
    override suspend fun deleteGroupFilters(userId: String, eventId: String): Unit =
        performSuspending(__db, false, true) { statement -> statement.prepare("DELETE FROM checkInGroupFilters WHERE userId = ? AND eventId = ?\n        ").use { stmt ->
            var argCount = 1; stmt.bindText(argCount++, userId); stmt.bindText(argCount, eventId); stmt.step() } }
    override suspend fun deleteTicketTypeFilters(userId: String, eventId: String): Unit =
        performSuspending(__db, false, true) { statement -> statement.prepare("DELETE FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?\n        ").use { stmt ->
            var argCount = 1; stmt.bindText(argCount++, userId); stmt.bindText(argCount, eventId); stmt.step() } }
    /**
     * Removes only rows matching both this user and this event, so other users' modes for the same
     * event stay.
     */
    override suspend fun deleteFilterMode(userId: String, eventId: String): Unit =
        performSuspending(__db, false, true) { statement -> statement.prepare("DELETE FROM checkInFilterMode WHERE userId = ? AND eventId = ?").use { stmt ->
            stmt.bindText(1, userId); stmt.bindText(2, eventId); stmt.step() } }
    /**
     * Emits an empty list when no filters are stored; appliedAt is read as a long.
     */
    override fun observeGroupFilters(userId: String, eventId: String): Flow<List<CheckInGroupFilterRow>> = createFlow(__db, false, arrayOf("checkInGroupFilters")) { statement -> statement.prepare("SELECT filterAttributeName, filterAttributeValue, userId, eventId, appliedAt FROM checkInGroupFilters WHERE userId = ? AND eventId = ?").use { stmt ->
        var argCount = 1; stmt.bindText(argCount++, userId); stmt.bindText(argCount, eventId); buildList { while (stmt.step()) { add(CheckInGroupFilterRow(filterAttributeName = stmt.getText(0), filterAttributeValue = stmt.getText(1), userId = stmt.getText(2), eventId = stmt.getText(3), appliedAt = stmt.getLong(4))) } } } }
    override fun observeTicketTypeFilters(userId: String, eventId: String): Flow<List<CheckInTicketTypeFilterRow>> = createFlow(__db, false, arrayOf("checkInTicketTypeFilters")) { statement -> statement.prepare("SELECT ticketTypeName, userId, eventId FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?").use { stmt ->
        var argCount = 1; stmt.bindText(argCount++, userId); stmt.bindText(argCount, eventId); buildList { while (stmt.step()) { add(CheckInTicketTypeFilterRow(ticketTypeName = stmt.getText(0), userId = stmt.getText(1),
        eventId = stmt.getText(2))) } } } }
    /**
     * Only the first matching row is read, so if several exist for a user and event the rest are
     * ignored, and no row gives null. savedMode must be SHOW_ALL, APPLY_FILTERS or NONE; any other
     * value makes decoding throw IllegalArgumentException and the flow fails.
     */
    override fun observeFilterMode(userId: String, eventId: String): Flow<CheckInFilterModeRow?> = createFlow(__db, false, arrayOf("checkInFilterMode")) { statement -> statement.prepare("SELECT userId, eventId, savedMode FROM checkInFilterMode WHERE userId = ? AND eventId = ?").use { stmt ->
        var argCount = 1; stmt.bindText(argCount++, userId); stmt.bindText(argCount, eventId); if (stmt.step()) { CheckInFilterModeRow(userId = stmt.getText(0), eventId = stmt.getText(1),
        savedMode = when (stmt.getText(2)) { "SHOW_ALL" -> CheckInFilterMode.SHOW_ALL; "APPLY_FILTERS" -> CheckInFilterMode.APPLY_FILTERS; "NONE" -> CheckInFilterMode.NONE; else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${stmt.getText(2)}") }) } else null } }
}
