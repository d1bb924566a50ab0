package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

class ReportFilterDao_Impl(private val __db: RoomDatabase) : ReportFilterDao {

    private val filterAdapter = MultiEntityAdapter(this, 6)

    private val groupFilterAdapter = MultiEntityAdapter(7)

    private val ticketTypeFilterAdapter = MultiEntityAdapter(8)

    // Transaction methods run the interface's default implementations inside a transaction.
    override suspend fun deleteAll() {
        // Running the default body in one transaction keeps its steps from being seen half done.
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.deleteAll()
        }
    }

    override suspend fun deleteGroupFilters(userId: String, eventId: String) {
        // The final number picks which query FilterQueryFunction runs; here it is the group-filter
        // delete.
        performSuspending(__db, false, true, FilterQueryFunction(userId, eventId, 12))
    }

    override suspend fun deleteTicketTypeFilters(userId: String, eventId: String) {
        performSuspending(__db, false, true, FilterQueryFunction(userId, eventId, 13))
    }

    override suspend fun deleteFilterMode(userId: String, eventId: String) {
        performSuspending(__db, false, true, FilterQueryFunction(userId, eventId, 8))
    }

    /**
     * The flow re-queries whenever the listed table changes, so the table name must match the one
     * the query reads.
     */
    override fun observeGroupFilters(userId: String, eventId: String) =
        createFlow(__db, false, arrayOf("reportGroupFilters"), FilterQueryFunction(userId, eventId, 9))

    override fun observeFilterMode(userId: String, eventId: String) =
        createFlow(__db, false, arrayOf("reportFilterMode"), FilterQueryFunction(userId, eventId, 11, this))

    override fun observeTicketTypeFilters(userId: String, eventId: String) =
        createFlow(__db, false, arrayOf("reportTicketTypeFilters"), FilterQueryFunction(userId, eventId, 10))

    override suspend fun replaceAllWithGroupFilters(
        userId: String,
        eventId: String,
        filters: List<CheckInGroupFilterEntity>
    ) {
        // The delete and insert happen together, so observers never see an empty filter set in
        // between.
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.replaceAllWithGroupFilters(userId, eventId, filters)
        }
    }

    override suspend fun replaceAllWithTicketTypeFilters(
        userId: String,
        eventId: String,
        filters: List<CheckInFilterTicketTypeEntity>
    ) {
        performInTransactionSuspending(__db) {
            super@ReportFilterDao_Impl.replaceAllWithTicketTypeFilters(userId, eventId, filters)
        }
    }
}
