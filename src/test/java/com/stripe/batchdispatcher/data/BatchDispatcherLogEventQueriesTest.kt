package com.stripe.batchdispatcher.data

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlPreparedStatement
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Terminal SDK's log batch queue: events queued, read oldest first, measured and removed once sent. */
@RunWith(RobolectricTestRunner::class)
class BatchDispatcherLogEventQueriesTest {
    /** A driver over an in-memory SQLite database (the SDK's own driver is not served). */
    private class Driver(val db: SQLiteDatabase) : SqlDriver {
        val notified = mutableListOf<String>()

        private class Args(count: Int) : SqlPreparedStatement {
            val values = arrayOfNulls<Any>(count)
            override fun bindString(index: Int, string: String?) { values[index] = string }
            override fun bindLong(index: Int, long: Long?) { values[index] = long }
            override fun bindBytes(index: Int, bytes: ByteArray?) { values[index] = bytes }
        }

        override fun <R> executeQuery(identifier: Int?, sql: String, mapper: (SqlCursor) -> QueryResult<R>, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<R> {
            val args = Args(parameters).apply { binders?.invoke(this) }
            return db.rawQuery(sql, args.values.map { it.toString() }.toTypedArray()).use { cursor ->
                mapper(object : SqlCursor {
                    override fun next() = QueryResult.Value(cursor.moveToNext())
                    override fun getString(index: Int) = cursor.takeUnless { it.isNull(index) }?.getString(index)
                    override fun getLong(index: Int) = cursor.takeUnless { it.isNull(index) }?.getLong(index)
                    override fun getBytes(index: Int) = cursor.takeUnless { it.isNull(index) }?.getBlob(index)
                })
            }
        }

        override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> {
            val args = Args(parameters).apply { binders?.invoke(this) }
            val statement = db.compileStatement(sql)
            args.values.forEachIndexed { i, value ->
                when (value) {
                    is String -> statement.bindString(i + 1, value)
                    is Long -> statement.bindLong(i + 1, value)
                    is ByteArray -> statement.bindBlob(i + 1, value)
                    else -> statement.bindNull(i + 1)
                }
            }
            return QueryResult.Value(statement.executeUpdateDelete().toLong())
        }

        override fun notifyListeners(vararg queryKeys: String) {
            notified += queryKeys
        }
    }

    private val driver = Driver(SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE BatchDispatcherLogEvent (uuid TEXT PRIMARY KEY, protobuf_data BLOB NOT NULL, timestamp INTEGER NOT NULL, size_bytes INTEGER NOT NULL)")
    })
    private val queries = BatchDispatcherLogEventQueries(driver)

    @Test
    fun queuedEventsAreReadOldestFirstAndRemovedOnceSent() {
        assertEquals(0L, queries.getTotalBytes().executeAsOne())
        queries.insert("b", byteArrayOf(2, 2), timestamp = 20, size_bytes = 2)
        queries.insert("a", byteArrayOf(1), timestamp = 10, size_bytes = 1)
        queries.insert("c", byteArrayOf(3, 3, 3), timestamp = 30, size_bytes = 3)

        assertEquals(listOf("a", "b", "c"), queries.allRecordMetadataOrderedByTimestamp().executeAsList().map { it.uuid })
        assertEquals(6L, queries.getTotalBytes().executeAsOne())
        val batch = queries.selectByUuids(listOf("c", "a", "unknown")).executeAsList()
        assertEquals(listOf("a", "c"), batch.map { it.uuid })
        assertArrayEquals(byteArrayOf(3, 3, 3), batch[1].protobuf_data)

        queries.deleteByUuids(batch.map { it.uuid })
        assertEquals(listOf("b"), queries.allRecordMetadataOrderedByTimestamp().executeAsList().map { it.uuid })
        assertEquals(2L, queries.getTotalBytes().executeAsOne())
        assertEquals("BatchDispatcherLogEvent", driver.notified.last())
    }
}
