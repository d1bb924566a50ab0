/*
 * Runs the SQL for the BatchDispatcherLogEvent table through a SqlDriver. Reads return Query
 * objects that map cursor rows to a type the caller chooses. insert and the two deletes execute
 * directly and then call notifyQueries with the table name. The metadata listing and the byte
 * total are built with that table name in their key list. The uuid-list select and delete build
 * their IN placeholders on each call from the collection's size, so their SQL text changes with
 * the list length.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.batchDispatcherLogEvent.AllRecordMetadataOrderedByTimestamp
import com.stripe.stripeterminal.app.cash.sqldelight.Query
import com.stripe.stripeterminal.app.cash.sqldelight.TransacterImpl
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

public class BatchDispatcherLogEventQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads only uuid, size and timestamp, oldest first, and leaves the payloads out. The !! calls
   * assume these columns are never NULL.
   */
  public fun <T : Any> allRecordMetadataOrderedByTimestamp(mapper: (
    uuid: String,
    size_bytes: Long,
    timestamp: Long,
  ) -> T): Query<T> = Query(497074685, arrayOf("BatchDispatcherLogEvent"), driver, "BatchDispatcherLogEvent.sq", "allRecordMetadataOrderedByTimestamp",
      """
      |SELECT uuid, size_bytes, timestamp
      |FROM BatchDispatcherLogEvent
      |ORDER BY timestamp ASC
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!
    )
  }

  public fun allRecordMetadataOrderedByTimestamp(): Query<AllRecordMetadataOrderedByTimestamp> =
      allRecordMetadataOrderedByTimestamp { uuid, size_bytes, timestamp ->
    AllRecordMetadataOrderedByTimestamp(
      uuid,
      size_bytes,
      timestamp
    )
  }

  public fun <T : Any> selectByUuids(uuid: Collection<String>, mapper: (
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) -> T): Query<T> = SelectByUuidsQuery(uuid) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getBytes(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!
    )
  }

  public fun selectByUuids(uuid: Collection<String>): Query<BatchDispatcherLogEvent> =
      selectByUuids(uuid) { uuid_, protobuf_data, timestamp, size_bytes ->
    BatchDispatcherLogEvent(
      uuid_,
      protobuf_data,
      timestamp,
      size_bytes
    )
  }

  public fun deleteAllRecords() {
    driver.execute(127219714, """DELETE FROM BatchDispatcherLogEvent""", 0)
    notifyQueries(127219714) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  public fun deleteByUuids(uuid: Collection<String>) {
    val uuidIndexes = createArguments(count = uuid.size)
    // The identifier is null because the statement text depends on uuid.size, so it is not tied to
    // one fixed statement id.
    driver.execute(null, """
        |DELETE FROM BatchDispatcherLogEvent
        |WHERE uuid IN $uuidIndexes
        """.trimMargin(), uuid.size) {
          // Binding starts at index 0, as in insert, so three uuids fill indexes 0, 1 and 2.
          uuid.forEachIndexed { index, _uuid ->
              bindString(index + 0, _uuid)
          }
        }
    notifyQueries(1721020160) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  /**
   * COALESCE turns the NULL that SUM returns over no rows into 0. Sizes of 100 and 250 give 350,
   * and an empty table gives 0.
   */
  public fun getTotalBytes(): Query<Long> = Query(568767655, arrayOf("BatchDispatcherLogEvent"),
      driver, "BatchDispatcherLogEvent.sq", "getTotalBytes",
      "SELECT COALESCE(SUM(size_bytes),0) FROM BatchDispatcherLogEvent", { cursor ->
    cursor.getLong(0)!!
  })

  public fun insert(
    uuid: String,
    protobuf_data: ByteArray,
    timestamp: Long,
    size_bytes: Long,
  ) {
    driver.execute(2123972815,
        """
        |INSERT INTO BatchDispatcherLogEvent(uuid, protobuf_data, timestamp, size_bytes)
        |VALUES (?, ?, ? ,?)
        """.trimMargin(), 4) {
          // Bind indexes 0 to 3 follow the column order in the INSERT list.
          bindString(0, uuid)
          bindBytes(1, protobuf_data)
          bindLong(2, timestamp)
          bindLong(3, size_bytes)
        }
    notifyQueries(2123972815) { emit ->
      emit("BatchDispatcherLogEvent")
    }
  }

  public inner class SelectByUuidsQuery<out T : Any>(
    public val uuid: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Rebuilt on every execute, so the placeholder count matches the collection's size at run
      // time.
      val uuidIndexes = createArguments(count = uuid.size)
      return driver.executeQuery(null, """
          |SELECT uuid, protobuf_data, timestamp, size_bytes
          |FROM BatchDispatcherLogEvent
          |WHERE uuid IN $uuidIndexes
          |ORDER BY timestamp ASC
          """.trimMargin(), mapper, uuid.size) {
            uuid.forEachIndexed { index, _uuid ->
                bindString(index + 0, _uuid)
            }
          }
    }

    override fun toString(): String = "BatchDispatcherLogEvent.sq:selectByUuids"
  }
}
