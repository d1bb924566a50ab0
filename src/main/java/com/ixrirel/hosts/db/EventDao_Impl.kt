/*
 * Implements EventDateInserter queries directly against Room's SQLite connection API. One-shot
 * reads run through performBlocking, observed queries through createFlow, which re-runs the block
 * when any of the listed tables changes, and writes run in write transactions. Small shared
 * helpers prepare a statement, bind arguments, step it and close it in finally, while reader
 * functions turn a row into an entity by column name or by position. Event snapshots are assembled
 * in two steps: events are read first, then their dates are fetched in one IN query keyed by event
 * id and attached to each event.
 */
package com.ixrirel.hosts.db

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import codec.JsonCodec
import com.ixrirel.hosts.db.MultiUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.models.EventDocument
import com.ixrirel.hosts.networking.SyncType

class EventDao_Impl(
  __db: RoomDatabase,
) : EventDateInserter {
  val __db: RoomDatabase

  /**
   * Used by insertEvents to insert event rows, updating a row instead when it already exists.
   */
  val __upsertAdapterOfEventEntity: EntityUpsertAdapter<Any>

  /**
   * Converts the stored text of document columns to and from their model objects, both when
   * reading rows and when inserting scanning messages.
   */
  val __converters: JsonCodec = JsonCodec()

  /**
   * Used by insertDates with the same insert-or-update behaviour for eventDates rows.
   */
  val __upsertAdapterOfEventDateEntity: EntityUpsertAdapter<Any>

  init {
    this.__db = __db
    this.__upsertAdapterOfEventEntity = EntityUpsertAdapter<Any>(MultiEntityInsertAdapter(this, 2), UpdateAdapter(this, 2))
    this.__upsertAdapterOfEventDateEntity = EntityUpsertAdapter<Any>(HostsEntityInsertAdapter(3), MultiUpdateAdapter(0))
  }

  /**
   * Fills each event id's list in _map with its eventDates rows. The caller must supply every key
   * with a list already present, because rows whose eventId is not a key are dropped.
   */
  fun fetchRelationshipEventDates(_connection: SQLiteConnection, _map: MutableMap<String, MutableList<EventDateEntity>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks
    if (_map.size > 999) {
      recursiveFetchMap(_map, true) { _tmpMap ->
        fetchRelationshipEventDates(_connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder per key; for three keys the SQL ends in IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`eventId`,`startDate`,`endDate`,`disabled`,`deleted` FROM `eventDates` WHERE `eventId` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are 1-based and are bound in key-set iteration order; the order does not matter
    // for an IN list.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "eventId")
      // If the result has no eventId column, nothing can be matched to a key, so the lists are
      // left as they were; the finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Columns are read by position, matching the explicit SELECT list order: _id, eventId,
        // startDate, endDate, disabled, deleted.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<EventDateEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: EventDateEntity
          val _tmp_id: String
          _tmp_id = _stmt.getText(0)
          val _tmpEventId: String
          _tmpEventId = _stmt.getText(1)
          val _tmpStartDate: String
          _tmpStartDate = _stmt.getText(2)
          val _tmpEndDate: String
          _tmpEndDate = _stmt.getText(3)
          val _tmpDisabled: Boolean
          // Booleans are stored as integers, so any non-zero value reads as true.
          _tmpDisabled = _stmt.getLong(4).toInt() != 0
          val _tmpDeleted: Boolean
          _tmpDeleted = _stmt.getLong(5).toInt() != 0
          _item_1 = EventDateEntity(_tmp_id,_tmpEventId,_tmpStartDate,_tmpEndDate,_tmpDisabled,_tmpDeleted)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits the event with this id, or null when no row matches, and re-queries whenever the events
   * table changes.
   */
  override fun observeEvent(id: String): Flow<EventEntity?> {
    val _sql: String = "select * from events where _id = ?"
    return createFlow(__db, false, arrayOf("events")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfVisibleToUserId: Int = getColumnIndexOrThrow(_stmt, "visibleToUserId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBannerImageHandle: Int = getColumnIndexOrThrow(_stmt, "bannerImageHandle")
        val _columnIndexOfIsArchived: Int = getColumnIndexOrThrow(_stmt, "isArchived")
        val _columnIndexOfDocument: Int = getColumnIndexOrThrow(_stmt, "document")
        val _result: EventEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpVisibleToUserId: String
          _tmpVisibleToUserId = _stmt.getText(_columnIndexOfVisibleToUserId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBannerImageHandle: String?
          if (_stmt.isNull(_columnIndexOfBannerImageHandle)) {
            _tmpBannerImageHandle = null
          } else {
            _tmpBannerImageHandle = _stmt.getText(_columnIndexOfBannerImageHandle)
          }
          val _tmpIsArchived: Boolean
          _tmpIsArchived = _stmt.getBoolean(_columnIndexOfIsArchived)
          val _tmpDocument: EventDocument
          _tmpDocument = __converters.toDocument(_stmt.getText(_columnIndexOfDocument))
          _result = EventEntity(_tmpId,_tmpVisibleToUserId,_tmpName,_tmpBannerImageHandle,_tmpIsArchived,_tmpDocument)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the inherited implementation inside one suspending transaction, so its inserts commit
   * together, or none of them do if it throws.
   */
  public override suspend fun insertEventsWithDates(
    userId: String,
    events: List<EventDocument>,
  ): Unit = performInTransactionSuspending(__db) {
    super@EventDao_Impl.insertEventsWithDates(userId, events)
  }

  // ---- EventDao: generated-style bodies of the interface's queries, as its annotations say ----

  private fun readEvent(_stmt: SQLiteStatement): EventEntity {
    // Columns are looked up by name, so the reader works with SELECT * whatever the table's column
    // order. A NULL bannerImageHandle becomes null.
    val _cursorIndexOfBannerImageHandle: Int = getColumnIndexOrThrow(_stmt, "bannerImageHandle")
    return EventEntity(
      _stmt.getText(getColumnIndexOrThrow(_stmt, "_id")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "visibleToUserId")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
      if (_stmt.isNull(_cursorIndexOfBannerImageHandle)) null else _stmt.getText(_cursorIndexOfBannerImageHandle),
      _stmt.getBoolean(getColumnIndexOrThrow(_stmt, "isArchived")),
      __converters.toDocument(_stmt.getText(getColumnIndexOrThrow(_stmt, "document"))),
    )
  }

  /**
   * Boolean columns go through getBoolean, so any non-zero stored value is read as true.
   */
  private fun readEventDate(_stmt: SQLiteStatement): EventDateEntity = EventDateEntity(
    _stmt.getText(getColumnIndexOrThrow(_stmt, "_id")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "eventId")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "startDate")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "endDate")),
    _stmt.getBoolean(getColumnIndexOrThrow(_stmt, "disabled")),
    _stmt.getBoolean(getColumnIndexOrThrow(_stmt, "deleted")),
  )

  private fun readScanningMessage(_stmt: SQLiteStatement): ScanningMessageEntity = ScanningMessageEntity(
    _stmt.getText(getColumnIndexOrThrow(_stmt, "_id")),
    _stmt.getText(getColumnIndexOrThrow(_stmt, "eventId")),
    __converters.stringToScanningMessageDocument(_stmt.getText(getColumnIndexOrThrow(_stmt, "document"))),
  )

  /**
   * The text helper returns null for SQL NULL. The non-null assertions on required columns throw
   * if such a column is NULL. checkedIn keeps three states: null, true or false.
   */
  private fun readTicket(_stmt: SQLiteStatement): TicketEntity {
    fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
    val _cursorIndexOfCheckedIn: Int = getColumnIndexOrThrow(_stmt, "checkedIn")
    return TicketEntity(
      text("_id")!!, text("eventId")!!, text("orderId")!!, text("eventDateId")!!,
      TicketDaoImpl.stringToTicketStatus(text("status")!!), text("firstName")!!, text("lastName")!!,
      text("_fullName")!!, text("orderName")!!, text("ticketTypeId")!!, text("ticketTypeName")!!,
      if (_stmt.isNull(_cursorIndexOfCheckedIn)) null else _stmt.getLong(_cursorIndexOfCheckedIn).toInt() != 0,
      text("organisation"), text("email"), text("mobile"),
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "number")).toInt(),
      _stmt.getDouble(getColumnIndexOrThrow(_stmt, "earnings")),
      text("customQrFullCode"), __converters.s(text("document")!!),
    )
  }

  /** Runs [_sql] with its arguments bound in order and reads every row with [read]. */
  private fun <T> query(_connection: SQLiteConnection, _sql: String, args: Array<out Any>, read: (SQLiteStatement) -> T): List<T> {
    // The statement is closed in finally, so it is released even when binding or the row reader
    // throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Arguments are bound by position starting at 1, in the order they are given.
      bind(_stmt, args)
      val _result: MutableList<T> = mutableListOf()
      while (_stmt.step()) {
        // Every row is read; callers that want one value take firstOrNull or first of the list.
        _result.add(read(_stmt))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Strings bind as text and numbers bind as integers through toLong, so 2.7 would bind as 2.
   * Anything else, Booleans included, binds as its toString text.
   */
  private fun bind(_stmt: SQLiteStatement, args: Array<out Any>) {
    var _argIndex: Int = 1
    for (_arg in args) {
      when (_arg) {
        is String -> _stmt.bindText(_argIndex, _arg)
        is Number -> _stmt.bindLong(_argIndex, _arg.toLong())
        else -> _stmt.bindText(_argIndex, _arg.toString())
      }
      _argIndex++
    }
  }

  /**
   * Runs on the calling thread as read-only work without a transaction.
   */
  private fun <T> read(_sql: String, vararg args: Any, read: (SQLiteStatement) -> T): List<T> =
    performBlocking(__db, true, false) { _connection -> query(_connection, _sql, args, read) }

  /**
   * Runs a single statement in a write transaction; any result rows are ignored.
   */
  private fun write(_sql: String, vararg args: Any) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt, args)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /** Events of [_sql] with their date rows (the @Relation of [EventDateSnapshot]). */
  private fun snapshots(_connection: SQLiteConnection, _sql: String, vararg args: Any): List<EventDateSnapshot> {
    // All events and their dates are read on the same connection. The caller decides whether that
    // connection is inside a transaction.
    val _events: List<EventEntity> = query(_connection, _sql, args) { readEvent(it) }
    val _collectionDates: ArrayMap<String, MutableList<EventDateEntity>> = ArrayMap()
    // Each distinct event id gets an empty list, so events without dates end up with an empty list
    // rather than missing from the map.
    for (_event in _events) {
      if (!_collectionDates.containsKey(_event._id)) {
        _collectionDates.put(_event._id, ArrayList())
      }
    }
    fetchRelationshipEventDates(_connection, _collectionDates)
    // getValue cannot fail, because every event id was put into the map above.
    return _events.map { EventDateSnapshot(it, _collectionDates.getValue(it._id)) }
  }

  /**
   * Writes every row with one prepared statement inside a single write transaction, so a failure
   * on any row rolls back the whole batch. An empty list writes nothing.
   */
  private fun insertEach(_sql: String, rows: List<Array<Any?>>) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        for (_row in rows) {
          // The statement is reset and its bindings cleared before each row, so values from the
          // previous row never carry over, including positions left NULL.
          _stmt.reset()
          _stmt.clearBindings()
          _row.forEachIndexed { i, v ->
            when (v) {
              // Unlike bind, Booleans are stored as 1 or 0 and null values as SQL NULL.
              null -> _stmt.bindNull(i + 1)
              is String -> _stmt.bindText(i + 1, v)
              is Boolean -> _stmt.bindLong(i + 1, if (v) 1L else 0L)
              is Number -> _stmt.bindLong(i + 1, v.toLong())
              else -> _stmt.bindText(i + 1, v.toString())
            }
          }
          _stmt.step()
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads in a read-only transaction, so the event and its dates come from one consistent state.
   */
  override fun eventById(eventId: String): EventDateSnapshot? = performBlocking(__db, true, true) { _connection ->
    snapshots(_connection, "SELECT * FROM events WHERE _id = ? LIMIT 1", eventId).firstOrNull()
  }

  /**
   * Only the events table is observed, so changes to eventDates alone do not re-emit.
   */
  override fun observeEventById(eventId: String): Flow<EventEntity?> =
    createFlow(__db, true, arrayOf("events")) { _connection ->
      query(_connection, "SELECT * FROM events WHERE _id = ? LIMIT 1", arrayOf(eventId)) { readEvent(it) }.firstOrNull()
    }

  /**
   * An event qualifies when at least one non-deleted date has an end before now. GROUP BY removes
   * the duplicate rows the join makes for events with several dates, and the newest end date sorts
   * first. searchText sits inside a LIKE pattern, so an empty string matches every name, and % or
   * _ in it act as wildcards.
   */
  override fun searchPastEvents(visibleToUserId: String, searchText: String): List<EventDateSnapshot> =
    performBlocking(__db, true, true) { _connection ->
      snapshots(_connection, """
        SELECT e.*
        FROM events AS e
        INNER JOIN eventDates AS ed
            ON ed.eventId = e._id
        WHERE e.visibleToUserId = ?
          AND e.name LIKE '%' || ? || '%'
          AND DateTime(ed.endDate) < CURRENT_TIMESTAMP
          AND ed.deleted = 0
          AND e.isArchived = 0
        GROUP BY e._id
        ORDER BY MAX(DateTime(ed.endDate)) DESC
        """, visibleToUserId, searchText)
    }

  /**
   * The mirror of searchPastEvents: an event qualifies when any non-deleted date has not yet
   * ended, ordered by its earliest such end date, so the soonest-ending event comes first.
   */
  override fun searchActiveEvents(visibleToUserId: String, searchText: String): List<EventDateSnapshot> =
    performBlocking(__db, true, true) { _connection ->
      snapshots(_connection, """
        SELECT e.*
        FROM events AS e
        INNER JOIN eventDates AS ed
            ON ed.eventId = e._id
        WHERE e.visibleToUserId = ?
          AND e.name LIKE '%' || ? || '%'
          AND DateTime(ed.endDate) >= CURRENT_TIMESTAMP
          AND ed.deleted = 0
          AND e.isArchived = 0
        GROUP BY e._id
        ORDER BY MIN(DateTime(ed.endDate)) ASC
        """, visibleToUserId, searchText)
    }

  /**
   * Columns are read by position 0 to 2. valueOf throws IllegalArgumentException if the stored
   * mode name is not a CheckInFilterMode constant.
   */
  override fun getFilterModeForEvent(userId: String, eventId: String): CheckInFilterModeEntity? =
    read("SELECT * FROM reportFilterMode WHERE userId = ? AND eventId = ?", userId, eventId) {
      CheckInFilterModeEntity(it.getText(0), it.getText(1), CheckInFilterMode.valueOf(it.getText(2)))
    }.firstOrNull()

  override fun reportGroupFilters(userId: String, eventId: String): List<CheckInGroupFilterEntity> =
    read("SELECT * FROM reportGroupFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
      CheckInGroupFilterEntity(it.getText(0), it.getText(1), it.getText(2))
    }

  override fun reportTicketTypeFilters(userId: String, eventId: String): List<CheckInFilterTicketTypeEntity> =
    read("SELECT * FROM reportTicketTypeFilters WHERE userId = ? AND eventId = ?", userId, eventId) {
      CheckInFilterTicketTypeEntity(it.getText(0), it.getText(1), it.getText(2))
    }

  /**
   * LIMIT 1 means the list never holds more than one message, even though the query groups by
   * event date.
   */
  override fun messagesLimitOne(eventId: String): List<ScanningMessageEntity> = read("""
        SELECT *
        FROM scanningMessages
        WHERE eventId = ?
        GROUP BY eventDateId
        ORDER BY sentDate DESC
        LIMIT 1
        """, eventId) { readScanningMessage(it) }

  /**
   * All matching rows are read and the newest by sentDate is kept.
   */
  override fun latestMessageForEventDate(eventId: String, eventDateId: String): ScanningMessageEntity? = read("""
        SELECT * 
        FROM scanningMessages
        WHERE eventId = ? AND eventDateId  = ?
        ORDER BY sentDate DESC
        """, eventId, eventDateId) { readScanningMessage(it) }.firstOrNull()

  /**
   * Existing rows with the same key are replaced. Only _id, eventId and document are written.
   */
  override fun insertScanningMessages(messages: List<ScanningMessageEntity>) = insertEach(
    "INSERT OR REPLACE INTO `scanningMessages` (`_id`,`eventId`,`document`) VALUES (?,?,?)",
    messages.map { arrayOf(it._id, it.eventId, __converters.scanningMessageDocumentToString(it.document)) },
  )

  override fun insertScanningMessage(messages: ScanningMessageEntity) = insertScanningMessages(listOf(messages))

  /**
   * The WHERE condition on t.email keeps only dates that have at least one ticket with that email.
   * GROUP BY returns each such date once, even when it has several matching tickets.
   */
  override fun eventDatesWithEmail(eventId: String, email: String): List<EventDateEntity> = read("""
        SELECT ed.* FROM eventDates AS ed
        LEFT JOIN tickets AS t
            ON t.eventDateId = ed._id
        WHERE ed.eventId = ? AND t.email = ?
        GROUP BY ed._id
    """, eventId, email) { readEventDate(it) }

  /**
   * Only the row with id 0 is read; columns are taken by position.
   */
  override fun getTillTerminal(): TillTerminalEntity? = read("SELECT * FROM tillTerminal WHERE id = 0") {
    TillTerminalEntity(it.getLong(0), it.getText(1), it.getText(2), it.getLong(3))
  }.firstOrNull()

  override fun deleteTillTerminal() = write("DELETE FROM tillTerminal")

  /**
   * The Int id is bound as an integer. The type column is read back with SyncType.valueOf, which
   * throws on an unknown name.
   */
  override fun getTimestampForSection(id: Int): SyncTimestampEntity? =
    read("SELECT * FROM syncTimestamps WHERE _id = ? LIMIT 1", id) {
      SyncTimestampEntity(it.getText(0), SyncType.valueOf(it.getText(1)), it.getLong(2))
    }.firstOrNull()

  override fun insertOrUpdateTimestamp(timestamp: SyncTimestampEntity) = insertEach(
    "INSERT OR REPLACE INTO `syncTimestamps` (`_id`,`type`,`timestamp`) VALUES (?,?,?)",
    listOf(arrayOf(timestamp._id, SyncTimestampDao.syncTypeToString(timestamp.type), timestamp.timestamp)),
  )

  /**
   * Booleans are stored as 1 or 0 and checkInMode as its enum name, which getSettings reads back
   * with valueOf.
   */
  override fun insertOrUpdateSettings(settings: SettingsEntity) = insertEach(
    "INSERT OR REPLACE INTO `settings` (`userId`,`disableAttendeeListCheckIn`,`disableAudioFeedback`,`filtersLocked`,`autoCheckInTickets`,`checkInMode`) VALUES (?,?,?,?,?,?)",
    listOf(arrayOf(settings.userId, settings.disableAttendeeListCheckIn, settings.disableAudioFeedback,
      settings.filtersLocked, settings.autoCheckInTickets, settings.checkInMode.name)),
  )

  /**
   * LIMIT 1 without ORDER BY, so if several rows exist, which one is returned is not fixed.
   */
  override fun getSettings(): SettingsEntity? = read("SELECT * FROM settings LIMIT 1") {
    SettingsEntity(
      it.getText(getColumnIndexOrThrow(it, "userId")),
      it.getBoolean(getColumnIndexOrThrow(it, "disableAttendeeListCheckIn")),
      it.getBoolean(getColumnIndexOrThrow(it, "disableAudioFeedback")),
      it.getBoolean(getColumnIndexOrThrow(it, "filtersLocked")),
      it.getBoolean(getColumnIndexOrThrow(it, "autoCheckInTickets")),
      CheckInMode.valueOf(it.getText(getColumnIndexOrThrow(it, "checkInMode"))),
    )
  }.firstOrNull()

  /**
   * COUNT always yields exactly one row, so first is safe here and an event with no matches gives
   * 0. LIKE compares the id as a pattern, so % or _ in it act as wildcards.
   */
  override fun getNumMultiTicketPurchasesCheckinForEvent(eventId: String): Long = read("""
            SELECT COUNT(*)
            FROM multiTicketPurchases AS mt
            INNER JOIN orders AS o
                ON o._id = mt.orderId
            INNER JOIN eventDates AS ed
                ON ed._id = o.eventDateId
            WHERE ed.eventId LIKE ?
                AND mt.status = 'checked-in'
                AND o.deleted = 0
            """, eventId) { it.getLong(0) }.first()

  /**
   * One entry per status present among non-deleted tickets; statuses with no tickets do not
   * appear.
   */
  override fun getTicketStatusCountsForEvent(eventId: String): List<TicketCount> = read("""
            SELECT
                t.status as ticketStatus,
                COUNT(t._id) as ticketCount
            FROM tickets AS t
            INNER JOIN eventDates AS ed
                ON ed._id = t.eventDateId
            WHERE ed.eventId LIKE ?
                AND t.deleted = 0
            GROUP BY t.status
            """, eventId) { TicketCount(TicketDaoImpl.stringToTicketStatus(it.getText(0)), it.getLong(1).toInt()) }

  /**
   * Counts checked-in scan records, not distinct tickets: a ticket with two such scans inside its
   * date's start and end window adds 2. Scans whose timestamps fall outside the window are not
   * counted.
   */
  override fun getCheckedInCountForEvent(eventId: String): Long = read("""
            SELECT COUNT(*)
            FROM tickets AS t
            INNER JOIN scanningHistory AS s
                ON s.ticketId = t._id
            INNER JOIN eventDates AS ed
                ON ed._id = t.eventDateId
            WHERE s.status = 'checked-in'
                AND ed.eventId LIKE ?
                AND t.deleted = 0
                AND DateTime(s.timestamp) BETWEEN DateTime(ed.startDate) AND DateTime(ed.endDate)
            """, eventId) { it.getLong(0) }.first()

  /**
   * Shared by the observed and one-shot multi-ticket queries, so both return the same rows in the
   * same order.
   */
  private val ticketsForMultiTicketSql: String = """
            SELECT * FROM tickets 
            WHERE groupId LIKE ? AND deleted = 0
            ORDER BY ticketType DESC
            """

  /**
   * Re-runs whenever the tickets table changes; each emission is the full list.
   */
  override fun observeTicketsForMultiTicket(multiId: String): Flow<List<TicketEntity>?> =
    createFlow(__db, false, arrayOf("tickets")) { _connection ->
      query(_connection, ticketsForMultiTicketSql, arrayOf(multiId)) { readTicket(it) }
    }

  override fun getTicketsForMultiTicket(multiId: String): List<TicketEntity>? =
    read(ticketsForMultiTicketSql, multiId) { readTicket(it) }

  /**
   * Dates sort by their startDate text, which follows time order only while all values share one
   * format.
   */
  override fun eventDates(eventId: String): List<EventDateEntity> = read("""
            SELECT * FROM eventDates
            WHERE eventId = ?
            ORDER BY startDate ASC
        """, eventId) { readEventDate(it) }

  override fun insertSelectedEventDates(selectedEventDates: List<SelectedEventDateEntity>) = insertEach(
    "INSERT OR REPLACE INTO `selectedEventDates` (`eventDateId`,`eventId`) VALUES (?,?)",
    selectedEventDates.map { arrayOf(it.eventDateId, it.eventId) },
  )

  override fun clearSelectedEventDates() = write("DELETE FROM selectedEventDates")

  override fun insertOrUpdateTillTerminal(entity: TillTerminalEntity) = insertEach(
    "INSERT OR REPLACE INTO `tillTerminal` (`id`,`terminalId`,`userId`,`connectedAt`) VALUES (?,?,?,?)",
    listOf(arrayOf(entity.id, entity.terminalId, entity.userId, entity.connectedAt)),
  )

  override fun insertCheckInFilterMode(filterMode: CheckInFilterModeEntity) = insertEach(
    "INSERT OR REPLACE INTO `checkInFilterMode` (`userId`,`eventId`,`mode`) VALUES (?,?,?)",
    listOf(arrayOf(filterMode.userId, filterMode.eventId, filterMode.mode.name)),
  )

  override fun insertCheckInTicketTypeFilters(filters: List<CheckInFilterTicketTypeEntity>) = insertEach(
    "INSERT OR REPLACE INTO `checkInTicketTypeFilters` (`userId`,`eventId`,`ticketTypeId`) VALUES (?,?,?)",
    filters.map { arrayOf(it.userId, it.eventId, it.ticketTypeId) },
  )

  override fun insertCheckInGroupFilters(filters: List<CheckInGroupFilterEntity>) = insertEach(
    "INSERT OR REPLACE INTO `checkInGroupFilters` (`userId`,`eventId`,`groupId`) VALUES (?,?,?)",
    filters.map { arrayOf(it.userId, it.eventId, it.groupId) },
  )

  override fun clearCheckInGroupFilters() = write("DELETE FROM reportGroupFilters")

  override fun clearCheckInFilterMode() = write("DELETE FROM reportFilterMode")

  override fun clearCheckInTicketTypeFilters() = write("DELETE FROM reportTicketTypeFilters")

  override fun clearTickets() = write("DELETE FROM tickets")

  override fun clearScanningMessages() = write("DELETE FROM scanningMessages")

  override fun clearUsers() = write("DELETE FROM users")

  override fun clearSettings() = write("DELETE FROM settings")

  override fun clearSyncTimestamps() = write("DELETE FROM syncTimestamps")

  /**
   * Runs the inherited clearAll inside one write transaction, so its deletions commit together.
   */
  override fun clearAll() = performBlocking(__db, false, true) { super<EventDateInserter>.clearAll() }

  /**
   * Observes both events and eventDates, so a change to either table re-emits the snapshot, and
   * the read runs in a transaction.
   */
  override fun getEventById(eventId: String): Flow<EventDateSnapshot?> =
    createFlow(__db, true, arrayOf("eventDates", "events")) { _connection ->
      snapshots(_connection, "SELECT * FROM events WHERE _id = ?", eventId).firstOrNull()
    }

  /**
   * Each entity is inserted, or updated when its key already exists, all within one write
   * transaction.
   */
  override suspend fun insertEvents(events: List<EventEntity>) {
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfEventEntity.upsert(_connection, events) }
  }

  override suspend fun insertDates(dates: List<EventDateEntity>) {
    performSuspending(__db, false, true) { _connection -> __upsertAdapterOfEventDateEntity.upsert(_connection, dates) }
  }

  override suspend fun deleteDatesByIds(ids: List<String>) {
    // One placeholder per id: three ids give IN (?,?,?), and each id is bound as text.
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM eventDates WHERE _id IN (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    // The delete runs through query with a reader that does nothing; stepping the statement is
    // what executes the delete.
    performSuspending(__db, false, true) { _connection ->
      query(_connection, _stringBuilder.toString(), ids.toTypedArray()) { }
    }
  }

  /**
   * Emits the event's dates ordered by startDate each time the eventDates table changes.
   */
  override fun observeEventDates(eventId: String): Flow<List<EventDateEntity>> =
    createFlow(__db, false, arrayOf("eventDates")) { _connection ->
      query(_connection, "SELECT * FROM eventDates WHERE eventId = ? ORDER BY startDate ASC", arrayOf(eventId)) { readEventDate(it) }
    }

  /**
   * Arguments are given as eventDateId then eventId, matching the order of the placeholders in the
   * SQL.
   */
  override fun observeEventDateById(eventId: String, eventDateId: String): Flow<EventDateEntity?> =
    createFlow(__db, false, arrayOf("eventDates")) { _connection ->
      query(_connection, "SELECT * FROM eventDates WHERE _id = ? AND eventId = ? LIMIT 1", arrayOf(eventDateId, eventId)) { readEventDate(it) }.firstOrNull()
    }

  /**
   * Removes every row from events.
   */
  override suspend fun clear() = __db.executeWrite("DELETE FROM events")
}
