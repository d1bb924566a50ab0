/*
 * Holds the Room access to the local event store, plus a navigator pop predicate used by the
 * app-profile flow. EventDao reads events together with their dates as EventDateSnapshot rows. It
 * splits non-archived events into past and active lists by comparing each non-deleted date's end
 * time with SQLite's CURRENT_TIMESTAMP. It also keeps per-user, per-event check-in filters,
 * scanning messages, report counts, the till terminal, settings and sync timestamps.
 * Flow-returning queries emit again whenever Room sees a write to a table they read, while plain
 * methods run once on the calling thread; clearAll empties the user-scoped tables together, and
 * events go separately through the suspending clear.
 */
package com.ixrirel.hosts.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import cafe.adriel.voyager.core.screen.Screen
import com.ixrirel.hosts.screens.event.AppProfilePinScreen
import com.ixrirel.hosts.screens.event.AppProfileSelectScreen
import com.ixrirel.hosts.screens.eventlist.EventDateListScreen
import kotlinx.coroutines.flow.Flow

/**
 * The screen predicates the app-profile choice pops the navigator with (AppProfilePinDigitHandler):
 * kind 10 stops at the event's date list, over which the event home is pushed; kind 11 stops at
 * the screen that opened the profile choice (the settings), past the profile screens.
 */
class DbActionHandler(private val kind: Int) : (Screen) -> Boolean {
    /**
     * Only kind 10 is matched explicitly, so every other kind value, not just 11, takes the else
     * branch and stops at the first screen that is neither the PIN screen nor the profile-select
     * screen.
     */
    override fun invoke(screen: Screen): Boolean = when (kind) {
        10 -> screen is EventDateListScreen
        else -> screen !is AppProfilePinScreen && screen !is AppProfileSelectScreen
    }
}

@Dao
interface EventDao {

    /**
     * The transaction keeps the event row and whatever rows Room loads into EventDateSnapshot in
     * one consistent read; the result is null when no event has this id.
     */
    @Transaction
    @Query("SELECT * FROM events WHERE _id = :eventId LIMIT 1")
    fun eventById(eventId: String): EventDateSnapshot?

    // Same row without its event dates, as a Flow for UI
    @Transaction
    @Query("SELECT * FROM events WHERE _id = :eventId LIMIT 1")
    fun observeEventById(eventId: String): Flow<EventEntity?>

    /**
     * Fetches all events whose end dates are in the past (before "now")
     * given a search query in the name. Results are ordered from most recently
     * past to furthest in the past.
     */
    @Transaction
    @Query(
        """
        SELECT e.*
        FROM events AS e
        INNER JOIN eventDates AS ed
            ON ed.eventId = e._id
        WHERE e.visibleToUserId = :visibleToUserId
          AND e.name LIKE '%' || :searchText || '%'
          AND DateTime(ed.endDate) < CURRENT_TIMESTAMP
          AND ed.deleted = 0
          AND e.isArchived = 0
        GROUP BY e._id
        ORDER BY MAX(DateTime(ed.endDate)) DESC
        """
    )
    /**
     * An event qualifies if any one of its non-deleted dates has ended, so an event with dates
     * ending yesterday and tomorrow shows up both here and in searchActiveEvents. An empty
     * searchText matches every name, and % or _ inside it act as LIKE wildcards. An endDate that
     * DateTime cannot parse yields NULL, which drops that date.
     */
    fun searchPastEvents(
        visibleToUserId: String,
        searchText: String
    ): List<EventDateSnapshot>

    /**
     * Fetches all events whose end dates are in the future (or "now")
     * given a search query in the name. Results are ordered from
     * soonest-upcoming to furthest-in-the-future.
     */
    @Transaction
    @Query(
        """
        SELECT e.*
        FROM events AS e
        INNER JOIN eventDates AS ed
            ON ed.eventId = e._id
        WHERE e.visibleToUserId = :visibleToUserId
          AND e.name LIKE '%' || :searchText || '%'
          AND DateTime(ed.endDate) >= CURRENT_TIMESTAMP
          AND ed.deleted = 0
          AND e.isArchived = 0
        GROUP BY e._id
        ORDER BY MIN(DateTime(ed.endDate)) ASC
        """
    )
    /**
     * Each event is ordered by the earliest of its still-running end dates, so an event whose next
     * date ends in an hour sorts before one whose only date ends next week.
     */
    fun searchActiveEvents(
        visibleToUserId: String,
        searchText: String
    ): List<EventDateSnapshot>

    /**
     * The composite primary key allows at most one row here, and the result is null when no mode
     * was ever saved for this pair.
     */
    @Query("SELECT * FROM reportFilterMode WHERE userId = :userId AND eventId = :eventId")
    fun getFilterModeForEvent(userId: String, eventId: String): CheckInFilterModeEntity?

    @Query("SELECT * FROM reportGroupFilters WHERE userId = :userId AND eventId = :eventId")
    fun reportGroupFilters(userId: String, eventId: String): List<CheckInGroupFilterEntity>

    @Query("SELECT * FROM reportTicketTypeFilters WHERE userId = :userId AND eventId = :eventId")
    fun reportTicketTypeFilters(userId: String, eventId: String): List<CheckInFilterTicketTypeEntity>

    /**
     * The group by keeps a single message for each eventDate.
     */
    @Query(
        """
        SELECT *
        FROM scanningMessages
        WHERE eventId = :eventId
        GROUP BY eventDateId
        ORDER BY sentDate DESC
        LIMIT 1
        """
    )
    /**
     * Because of LIMIT 1, the list holds at most one message for the whole event, never one per
     * date.
     */
    fun messagesLimitOne(eventId: String): List<ScanningMessageEntity>

    @Query(
        """
        SELECT * 
        FROM scanningMessages
        WHERE eventId = :eventId AND eventDateId  = :eventDateId
        ORDER BY sentDate DESC
        """
    )
    /**
     * Room takes the first row of the ordered result, so this is the message with the newest
     * sentDate, or null when the date has none.
     */
    fun latestMessageForEventDate(
        eventId: String,
        eventDateId: String
    ): ScanningMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScanningMessages(messages: List<ScanningMessageEntity>)

    /**
     * A message whose primary key already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScanningMessage(messages: ScanningMessageEntity)

    /**
     * The filter on t.email discards the NULL rows of the left join, so only dates with at least
     * one ticket for this email are returned. GROUP BY collapses a date holding three such tickets
     * into a single row.
     */
    @Query(
        """
        SELECT ed.* FROM eventDates AS ed
        LEFT JOIN tickets AS t
            ON t.eventDateId = ed._id
        WHERE ed.eventId = :eventId AND t.email = :email
        GROUP BY ed._id
    """
    )
    fun eventDatesWithEmail(eventId: String, email: String): List<EventDateEntity>

    /**
     * The till terminal is kept as a single row with id 0.
     */
    @Query("SELECT * FROM tillTerminal WHERE id = 0")
    fun getTillTerminal(): TillTerminalEntity?

    @Query("DELETE FROM tillTerminal")
    fun deleteTillTerminal()

    /**
     * Each sync section keeps its own timestamp row, keyed by the section id.
     */
    @Query("SELECT * FROM syncTimestamps WHERE _id = :id LIMIT 1")
    fun getTimestampForSection(id: Int): SyncTimestampEntity?

    @Transaction
    @Upsert
    fun insertOrUpdateTimestamp(timestamp: SyncTimestampEntity)

    @Upsert(SettingsEntity::class)
    fun insertOrUpdateSettings(settings: SettingsEntity)

    /**
     * The settings table is read as a single row, and only the first row is returned when there
     * are several.
     */
    @Query("SELECT * FROM settings LIMIT 1")
    fun getSettings(): SettingsEntity?

    @Query(
        """
            SELECT COUNT(*)
            FROM multiTicketPurchases AS mt
            INNER JOIN orders AS o
                ON o._id = mt.orderId
            INNER JOIN eventDates AS ed
                ON ed._id = o.eventDateId
            WHERE ed.eventId LIKE :eventId
                AND mt.status = 'checked-in'
                AND o.deleted = 0
            """
    )
    /**
     * eventId is matched with LIKE, so it compares case-insensitively and treats % or _ as
     * wildcards. Only purchases whose order is not deleted and whose status is exactly
     * 'checked-in' are counted.
     */
    fun getNumMultiTicketPurchasesCheckinForEvent(eventId: String): Long

    @Query(
        """
            SELECT
                t.status as ticketStatus,
                COUNT(t._id) as ticketCount
            FROM tickets AS t
            INNER JOIN eventDates AS ed
                ON ed._id = t.eventDateId
            WHERE ed.eventId LIKE :eventId
                AND t.deleted = 0
            GROUP BY t.status
            """
    )
    /**
     * Each distinct ticket status yields one TicketCount, and statuses that no live ticket has are
     * absent rather than zero.
     */
    fun getTicketStatusCountsForEvent(eventId: String): List<TicketCount>

    @Query(
        """
            SELECT COUNT(*)
            FROM tickets AS t
            INNER JOIN scanningHistory AS s
                ON s.ticketId = t._id
            INNER JOIN eventDates AS ed
                ON ed._id = t.eventDateId
            WHERE s.status = 'checked-in'
                AND ed.eventId LIKE :eventId
                AND t.deleted = 0
                AND DateTime(s.timestamp) BETWEEN DateTime(ed.startDate) AND DateTime(ed.endDate)
            """
    )
    /**
     * Every matching scan is counted, so a ticket with two checked-in scans inside its date's
     * window adds 2. BETWEEN includes both the start and end instants, and scans outside the
     * window are not counted.
     */
    fun getCheckedInCountForEvent(eventId: String): Long

    @Query(
        """
            SELECT * FROM tickets 
            WHERE groupId LIKE :multiId AND deleted = 0
            ORDER BY ticketType DESC
            """
    )
    /**
     * The Flow emits the ticket list again after each write to tickets, sorted by ticketType in
     * descending order.
     */
    fun observeTicketsForMultiTicket(multiId: String): Flow<List<TicketEntity>?>

    @Query(
        """
            SELECT * FROM tickets 
            WHERE groupId LIKE :multiId AND deleted = 0
            ORDER BY ticketType DESC
            """
    )
    /**
     * Same query as observeTicketsForMultiTicket, read once.
     */
    fun getTicketsForMultiTicket(multiId: String): List<TicketEntity>?

    @Query(
        """
            SELECT * FROM eventDates
            WHERE eventId = :eventId
            ORDER BY startDate ASC
        """
    )
    /**
     * Unlike the search queries, this does not filter out dates marked deleted.
     */
    fun eventDates(eventId: String): List<EventDateEntity>

    /**
     * Rows with an existing key replace the stored selection; clearSelectedEventDates is the only
     * way to drop entries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSelectedEventDates(selectedEventDates: List<SelectedEventDateEntity>)

    @Query("DELETE FROM selectedEventDates")
    fun clearSelectedEventDates()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateTillTerminal(entity: TillTerminalEntity)

    /**
     * Saving a mode for an existing userId and eventId pair replaces the previous mode.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckInFilterMode(filterMode: CheckInFilterModeEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckInTicketTypeFilters(filters: List<CheckInFilterTicketTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCheckInGroupFilters(filters: List<CheckInGroupFilterEntity>)

    /**
     * These clear* queries empty the whole table for all users and events, not only for one pair.
     */
    @Query("DELETE FROM reportGroupFilters")
    fun clearCheckInGroupFilters()

    @Query("DELETE FROM reportFilterMode")
    fun clearCheckInFilterMode()

    @Query("DELETE FROM reportTicketTypeFilters")
    fun clearCheckInTicketTypeFilters()

    /**
     * Emits null while no event has this id, and emits again on any write to events.
     */
    @Query("select * from events where _id = :id")
    fun observeEvent(id: String): Flow<EventEntity?>

    /** The event with its dates, re-read on every change; null while no event has this id. */
    @Transaction
    @Query("SELECT * FROM events WHERE _id = :eventId")
    fun getEventById(eventId: String): Flow<EventDateSnapshot?>

    /** The event's dates, re-read whenever they change. */
    @Query("SELECT * FROM eventDates WHERE eventId = :eventId ORDER BY startDate ASC")
    fun observeEventDates(eventId: String): Flow<List<EventDateEntity>>

    /**
     * The date must belong to the given event; a matching _id under another event yields null.
     */
    @Query("SELECT * FROM eventDates WHERE _id = :eventDateId AND eventId = :eventId LIMIT 1")
    fun observeEventDateById(eventId: String, eventDateId: String): Flow<EventDateEntity?>

    /** Every event; their dates go with them (ON DELETE CASCADE). */
    @Query("DELETE FROM events")
    suspend fun clear()

    /**
     * Events with an existing key are updated in place and new ones are inserted.
     */
    @Upsert
    suspend fun insertEvents(events: List<EventEntity>)

    @Upsert
    suspend fun insertDates(dates: List<EventDateEntity>)

    @Query("DELETE FROM eventDates WHERE _id IN (:ids)")
    suspend fun deleteDatesByIds(ids: List<String>)

    @Query("DELETE FROM tickets")
    fun clearTickets()

    @Query("DELETE FROM scanningMessages")
    fun clearScanningMessages()

    @Query("DELETE FROM users")
    fun clearUsers()

    @Query("DELETE FROM settings")
    fun clearSettings()

    @Query("DELETE FROM syncTimestamps")
    fun clearSyncTimestamps()

    /**
     * The transaction makes the clears all-or-nothing. Events, event dates, selected dates and the
     * till terminal are left untouched.
     */
    @Transaction
    fun clearAll() {
        clearCheckInGroupFilters()
        clearCheckInFilterMode()
        clearCheckInTicketTypeFilters()
        clearTickets()
        clearScanningMessages()
        clearUsers()
        clearSettings()
        clearSyncTimestamps()
    }
}
