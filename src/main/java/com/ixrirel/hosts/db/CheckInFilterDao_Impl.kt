package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/**
 * Generated-style implementation of [CheckInFilterDao] on the tables the schema has
 * (`checkInFilterMode`, `checkInTicketTypeFilters`, `checkInGroupFilters`); the replace and
 * delete-all defaults of the interface run in one transaction each.
 */
class CheckInFilterDao_Impl(private val __db: RoomDatabase) : CheckInFilterDao {
    private val __insertAdapterOfCheckInFilterModeEntity = HostsEntityInsertAdapter(this, 0)
    private val __insertAdapterOfCheckInFilterTicketTypeEntity = HostsEntityInsertAdapter(this, 1)
    private val __insertAdapterOfCheckInGroupFilterEntity = HostsEntityInsertAdapter(this, 2)

    private suspend fun <T> read(sql: String, userId: String, eventId: String, row: (androidx.sqlite.SQLiteStatement) -> T): List<T> =
        performSuspending(__db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, userId)
                statement.bindText(2, eventId)
                buildList { while (statement.step()) add(row(statement)) }
            }
        }

    private suspend fun write(sql: String, vararg args: String) {
        performSuspending(__db, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                statement.step()
            }
        }
    }

    override suspend fun getFilterMode(userId: String, eventId: String): CheckInFilterModeEntity? =
        read("SELECT * FROM checkInFilterMode WHERE userId = ? AND eventId = ?", userId, eventId) {
            CheckInFilterModeEntity(it.getText(0), it.getText(1), CheckInFilterMode.valueOf(it.getText(2)))
        }.firstOrNull()

    override suspend fun getGroupFilters(userId: String, eventId: String): List<CheckInGroupFilterEntity> =
        read("SELECT * FROM checkInGroupFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
            CheckInGroupFilterEntity(it.getText(0), it.getText(1), it.getText(2))
        }

    override suspend fun getTicketTypeFilters(userId: String, eventId: String): List<CheckInFilterTicketTypeEntity> =
        read("SELECT * FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
            CheckInFilterTicketTypeEntity(it.getText(0), it.getText(1), it.getText(2))
        }

    override suspend fun deleteFilterMode(userId: String, eventId: String) =
        write("DELETE FROM checkInFilterMode WHERE userId = ? AND eventId = ?", userId, eventId)

    override suspend fun deleteTicketTypeFilters(userId: String, eventId: String) =
        write("DELETE FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?", userId, eventId)

    override suspend fun deleteGroupFilters(userId: String, eventId: String) =
        write("DELETE FROM checkInGroupFilters WHERE userId = ? AND eventId = ?", userId, eventId)

    override suspend fun insertTicketTypeFilters(filters: List<CheckInFilterTicketTypeEntity>) {
        performSuspending(__db, false, true) { __insertAdapterOfCheckInFilterTicketTypeEntity.insert(it, filters) }
    }

    override suspend fun insertGroupFilters(filters: List<CheckInGroupFilterEntity>) {
        performSuspending(__db, false, true) { __insertAdapterOfCheckInGroupFilterEntity.insert(it, filters) }
    }

    override suspend fun insertFilterMode(mode: CheckInFilterModeEntity) {
        performSuspending(__db, false, true) { __insertAdapterOfCheckInFilterModeEntity.insert(it, mode) }
    }

    override suspend fun deleteAllFilterModes() = write("DELETE FROM checkInFilterMode")

    override suspend fun deleteAllTicketTypeFilters() = write("DELETE FROM checkInTicketTypeFilters")

    override suspend fun deleteAllGroupFilters() = write("DELETE FROM checkInGroupFilters")

    override suspend fun deleteAll() = performInTransactionSuspending(__db) { super.deleteAll() }

    override suspend fun replaceAllWithTicketTypeFilters(userId: String, eventId: String, ticketTypeIds: List<String>) =
        performInTransactionSuspending(__db) { super.replaceAllWithTicketTypeFilters(userId, eventId, ticketTypeIds) }

    override suspend fun replaceAllWithGroupFilters(userId: String, eventId: String, groupIds: List<String>) =
        performInTransactionSuspending(__db) { super.replaceAllWithGroupFilters(userId, eventId, groupIds) }

    private fun <T> observe(table: String, sql: String, userId: String, eventId: String, row: (androidx.sqlite.SQLiteStatement) -> T): Flow<List<T>> =
        createFlow(__db, false, arrayOf(table)) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, userId)
                statement.bindText(2, eventId)
                buildList { while (statement.step()) add(row(statement)) }
            }
        }

    override fun observeFilterMode(userId: String, eventId: String): Flow<CheckInFilterModeEntity?> =
        createFlow(__db, false, arrayOf("checkInFilterMode")) { connection ->
            connection.prepare("SELECT * FROM checkInFilterMode WHERE userId = ? AND eventId = ? LIMIT 1").use { statement ->
                statement.bindText(1, userId)
                statement.bindText(2, eventId)
                if (statement.step()) CheckInFilterModeEntity(statement.getText(0), statement.getText(1), CheckInFilterMode.valueOf(statement.getText(2))) else null
            }
        }

    override fun observeTicketTypeFilters(userId: String, eventId: String): Flow<List<CheckInFilterTicketTypeEntity>> =
        observe("checkInTicketTypeFilters", "SELECT * FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
            CheckInFilterTicketTypeEntity(it.getText(0), it.getText(1), it.getText(2))
        }

    override fun observeGroupFilters(userId: String, eventId: String): Flow<List<CheckInGroupFilterEntity>> =
        observe("checkInGroupFilters", "SELECT * FROM checkInGroupFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
            CheckInGroupFilterEntity(it.getText(0), it.getText(1), it.getText(2))
        }
}
