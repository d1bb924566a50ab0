package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.db.CheckInFilterDao
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.ReportFilterDao
import com.ixrirel.hosts.db.ScanningMessageDao
import com.ixrirel.hosts.db.SyncTimestampDao
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.TicketDao2
import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.db.CheckInModeConverter
import com.ixrirel.hosts.db.clear
import com.ixrirel.hosts.db.executeWrite
import com.ixrirel.hosts.db.executeWriteIn
import com.ixrirel.hosts.networking.SyncType
import kotlinx.coroutines.flow.first

class DeleteService(
    private val checkInFilterDao: CheckInFilterDao,
    private val checkInTransactionDao: TicketDao,
    private val eventDao: EventDateInserter,
    private val orderDao: TicketDao2,
    private val reportFilterDao: ReportFilterDao,
    private val scanningMessageDao: ScanningMessageDao,
    private val settingsDao: CheckInModeConverter,
    private val syncTimestampDao: SyncTimestampDao,
    private val ticketDao: TicketDaoImpl,
    private val userDao: UserDao,
    private val defaultPaymentMethodDao: BoxOfficePaymentMethodConverters,
) : IDeleteService, MarkerInterface08 {

    /**
     * Removes every locally stored record tied to one event date, leaving the other dates of the
     * same event untouched. Filters are keyed by both event and date, so both ids are needed.
     */
    override suspend fun clearEventLocalData(eventId: String, orgId: String, eventDateId: String) {
        // Tickets and orders are removed by event date only, so the event id plays no part in these
        // deletes. Scanning messages are stored per event: only those of this date alone go (one
        // that also applies to another date stays, as that date's sync does not send it again).
        ticketDao.deleteTicketsByEventDateId(eventDateId)
        orderDao.deleteOrdersByEventDateId(eventDateId)
        scanningMessageDao.deleteByIds(
            scanningMessageDao.observeMessagesForEvent(eventId).first()
                .filter { message -> message.document.eventDateIds == listOf(eventDateId) }
                .map { it._id }
        )
        // Order sync timestamps are keyed by owner (orgId), event and event date (SyncRequest.key)
        syncTimestampDao.deleteSyncTimestamp(
            SyncType.ORDERS,
            "$orgId-$eventId-$eventDateId"
        )
        // Check-in and report filters are stored separately; each keeps its own mode, group and
        // ticket type rows, so all three must go.
        checkInFilterDao.deleteFilterMode(eventId, eventDateId)
        checkInFilterDao.deleteGroupFilters(eventId, eventDateId)
        checkInFilterDao.deleteTicketTypeFilters(eventId, eventDateId)
        reportFilterDao.deleteFilterMode(eventId, eventDateId)
        reportFilterDao.deleteGroupFilters(eventId, eventDateId)
        reportFilterDao.deleteTicketTypeFilters(eventId, eventDateId)
    }

    /**
     * Wipes all local data across every table, including the default payment method, so nothing
     * from the previous session remains.
     */
    override suspend fun clientReset() {
        checkInFilterDao.deleteAll()
        clearEvents()
        clearOrders()
        reportFilterDao.deleteAll()
        scanningMessageDao.clear()
        syncTimestampDao.clear()
        clearTickets()
        clearUsers()
        defaultPaymentMethodDao.clear()
    }

    override suspend fun clearEvents() {
        eventDao.clear()
    }

    override suspend fun clearOrders() {
        orderDao.clearOrders()
    }

    override suspend fun clearTickets() {
        ticketDao.clear()
    }

    override suspend fun clearUsers() {
        userDao.clear()
    }

    /** Removes only the users with these ids (the events sync's user deletion documents). */
    suspend fun clearUsers(ids: List<String>) {
        userDao.db.executeWriteIn("DELETE FROM users WHERE _id", ids)
    }

    /**
     * Removes only the events with these ids and their dates (the events sync's event deletion
     * documents). Every DAO shares the one app database, so the user DAO's handle runs it.
     */
    suspend fun clearEvents(ids: List<String>) {
        userDao.db.executeWriteIn("DELETE FROM eventDates WHERE eventId", ids)
        userDao.db.executeWriteIn("DELETE FROM events WHERE _id", ids)
    }

    /**
     * The settings screen's "clear event data": what is stored for every date of one event (tickets,
     * orders, scanning messages, filters, and the orders sync timestamps of [userId], the user the
     * orders were synced for, else of [ownerId]), so the next orders sync starts again; the event stays.
     */
    suspend fun deleteEntitiesByEvent(userId: String?, ownerId: String, eventId: String) {
        for (date in eventDao.observeEventDates(eventId).first()) {
            clearEventLocalData(eventId, ownerId, date._id)
            syncTimestampDao.deleteByKey("${userId ?: ownerId}-$eventId-${date._id}")
        }
    }

    /** The admin tools' wipes (AdminModel), one kind of local data each. */
    suspend fun clearCheckInFilters() = checkInFilterDao.deleteAll()
    suspend fun clearCheckInTransactions() = checkInTransactionDao.__db.executeWrite("DELETE FROM checkInTransactions")
    suspend fun clearReportingFilters() = reportFilterDao.deleteAll()
    suspend fun clearSettings() = settingsDao.clear()

    /**
     * Drops only the stored timestamp for this sync type, so its next sync starts again.
     */
    override suspend fun clearSyncTimestamp(type: SyncType) {
        syncTimestampDao.deleteSyncTimestamp(type)
    }
}
