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

/**
 * Room DAO implementation for events and their dates; every query runs on the connection supplied
 * by the database's own transaction or flow machinery.
 */
class EventDao_Impl(
  __db: RoomDatabase,
) : EventDateInserter {
  val __db: RoomDatabase

  val __upsertAdapterOfEventEntity: MultiUpdateAdapter<EventEntity>

  val __converters: JsonCodec = JsonCodec()

  val __upsertAdapterOfEventDateEntity: MultiUpdateAdapter<EventDateEntity>

  init {
    this.__db = __db
    // The event insert adapter receives this DAO, unlike the date adapters, so it can reach the
    // shared JSON codec when binding the document column.
    this.__upsertAdapterOfEventEntity = MultiUpdateAdapter<EventEntity>(EventEntityInsertAdapter(this), EventEntityUpdateAdapter(this))
    this.__upsertAdapterOfEventDateEntity = MultiUpdateAdapter<EventDateEntity>(EventDateEntityInsertAdapter(), EventDateEntityUpdateAdapter())
  }

  /**
   * Fills each map entry with the date rows whose eventId matches its key; keys with no rows keep
   * whatever list they already hold.
   */
  fun fetchRelationshipEventDates(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<EventDateEntity>>) {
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
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `_id`,`eventId`,`startDate`,`endDate`,`disabled`,`deleted` FROM `eventDates` WHERE `eventId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one placeholder per key, so a key set of 3 gives "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, not 0.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "eventId")
      // Without an eventId column no row can be matched to a key, so nothing is added.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<EventDateEntity>? = _map.get(_tmpKey)
        // Rows whose eventId is not a map key are skipped.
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
          // Booleans are stored as integers; any nonzero value reads as true.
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

  override fun observeEvent(id: String): Flow<EventEntity?> {
    val _sql: String = "select * from events where _id = ?"
    // Emits again whenever the events table changes; the query runs inside the flow block so every
    // emission rereads the row.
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
          // The document column holds JSON text that the codec turns back into an EventDocument.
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

  public override suspend fun insertEventsWithDates(
    userId: String,
    events: List<EventEntity>,
  ): Unit = performInTransactionSuspending(__db) {
    super@EventDao_Impl.insertEventsWithDates(userId, events)
  }
}
