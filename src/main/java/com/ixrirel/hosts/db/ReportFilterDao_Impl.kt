/*
 * Implements the report-filter DAO on a Room database: reads and deletes run FilterQueryFunction
 * objects chosen by a numeric selector, and inserts go through HostsEntityInsertAdapter instances.
 * The replace methods and deleteAll wrap the interface's own default bodies in a transaction.
 * Observers get Flows that rerun their query whenever the named table changes, so writes made
 * through this DAO reach any open observer.
 */
package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.Flow

class ReportFilterDao_Impl(private val __db: RoomDatabase) : ReportFilterDao {

    private val filterAdapter = HostsEntityInsertAdapter(this, 6)

    private val groupFilterAdapter = HostsEntityInsertAdapter(8)

    private val ticketTypeFilterAdapter = HostsEntityInsertAdapter(7)

    // Transaction methods run the interface's default implementations inside a transaction.
    override suspend fun deleteAll() {
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.deleteAll()
        }
    }

    override suspend fun deleteGroupFilters(userId: String, eventId: String) {
        // Writes use a read-write connection inside a transaction (isReadOnly false, inTransaction
        // true).
        performSuspending(__db, false, true, FilterQueryFunction<Unit>(userId, eventId, 12))
    }

    override suspend fun deleteTicketTypeFilters(userId: String, eventId: String) {
        performSuspending(__db, false, true, FilterQueryFunction<Unit>(userId, eventId, 13))
    }

    override suspend fun deleteFilterMode(userId: String, eventId: String) {
        performSuspending(__db, false, true, FilterQueryFunction<Unit>(userId, eventId, 8))
    }

    /**
     * The flow emits the current list when collected and re-queries whenever reportGroupFilters is
     * written.
     */
    override fun observeGroupFilters(userId: String, eventId: String): Flow<List<ReportFilterGroupEntity>> =
        createFlow(__db, false, arrayOf("reportGroupFilters"), FilterQueryFunction(userId, eventId, 9))

    override fun observeFilterMode(userId: String, eventId: String): Flow<ReportFilterModeEntity?> =
        createFlow(__db, false, arrayOf("reportFilterMode"), FilterQueryFunction(userId, eventId, 11, this))

    override fun observeTicketTypeFilters(userId: String, eventId: String): Flow<List<ReportFilterTicketTypeEntity>> =
        createFlow(__db, false, arrayOf("reportTicketTypeFilters"), FilterQueryFunction(userId, eventId, 10))

    override suspend fun replaceAllWithGroupFilters(
        userId: String,
        eventId: String,
        filters: List<String>
    ) {
        // Running the default body in one transaction makes all its writes commit together, or
        // none if it throws, so observers of the filter tables see only the before or after state.
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.replaceAllWithGroupFilters(userId, eventId, filters)
        }
    }

    override suspend fun replaceAllWithTicketTypeFilters(
        userId: String,
        eventId: String,
        filters: List<String>
    ) {
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.replaceAllWithTicketTypeFilters(userId, eventId, filters)
        }
    }

    override fun getMode(userId: String, eventId: String): ReportFilterModeEntity? =
        performBlocking(__db, true, false) { FilterQueryFunction<ReportFilterModeEntity?>(userId, eventId, 11, this)(it) }

    override suspend fun insertMode(entity: ReportFilterModeEntity) {
        performSuspending(__db, false, true) { filterAdapter.insert(it, entity) }
    }

    override fun getTicketTypeFilterIds(userId: String, eventId: String): List<String> =
        performBlocking(__db, true, false) { FilterQueryFunction<List<ReportFilterTicketTypeEntity>>(userId, eventId, 10)(it) }
            .map { it.ticketTypeId }

    override suspend fun insertTicketTypeFilters(entities: List<ReportFilterTicketTypeEntity>) {
        // The whole list is inserted by one adapter call within a single transaction.
        performSuspending(__db, false, true) { ticketTypeFilterAdapter.insert(it, entities) }
    }

    override fun getGroupFilterIds(userId: String, eventId: String): List<String> =
        performBlocking(__db, true, false) { FilterQueryFunction<List<ReportFilterGroupEntity>>(userId, eventId, 9)(it) }
            .map { it.groupId }

    override suspend fun insertGroupFilters(entities: List<ReportFilterGroupEntity>) {
        performSuspending(__db, false, true) { groupFilterAdapter.insert(it, entities) }
    }

    /**
     * Unlike the two-argument overload, this clears the mode rows for every user and event.
     */
    override suspend fun deleteFilterMode() = __db.executeWrite("DELETE FROM reportFilterMode")

    override suspend fun deleteTicketTypeFilters() = __db.executeWrite("DELETE FROM reportTicketTypeFilters")

    override suspend fun deleteGroupFilters() = __db.executeWrite("DELETE FROM reportGroupFilters")
}
