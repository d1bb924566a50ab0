package com.ixrirel.hosts.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import codec.JsonCodec
import kotlinx.coroutines.flow.Flow

/** Generated-style DAO of `scanningMessages` (the messages shown while scanning an event's tickets). */
class ScanningMessageDao(val __db: RoomDatabase) {
    val converters: JsonCodec = JsonCodec(23)

    private val __upsertAdapter = EntityUpsertAdapter<Any>(
        ScanningMessageInsert(), UpdateAdapter(this, 4),
    )

    private inner class ScanningMessageInsert : androidx.room.EntityInsertAdapter<Any>() {
        override fun createQuery(): String = "INSERT INTO `scanningMessages` (`_id`,`eventId`,`document`) VALUES (?,?,?)"

        override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: Any) {
            val message = entity as ScanningMessageEntity
            statement.bindText(1, message._id)
            statement.bindText(2, message.eventId)
            statement.bindText(3, converters.scanningMessageDocumentToString(message.document))
        }
    }

    suspend fun upsertMessages(messages: List<ScanningMessageEntity>) {
        performSuspending(__db, false, true) { __upsertAdapter.upsert(it, messages) }
    }

    fun observeMessagesForEvent(eventId: String): Flow<List<ScanningMessageEntity>> =
        createFlow(__db, false, arrayOf("scanningMessages")) { connection ->
            connection.prepare("SELECT `_id`,`eventId`,`document` FROM scanningMessages WHERE eventId = ?").use { statement ->
                statement.bindText(1, eventId)
                buildList {
                    while (statement.step()) {
                        add(ScanningMessageEntity(statement.getText(0), statement.getText(1), converters.stringToScanningMessageDocument(statement.getText(2))))
                    }
                }
            }
        }

    suspend fun deleteByIds(ids: List<String>) {
        if (ids.isEmpty()) return
        val sql = StringBuilder("DELETE FROM scanningMessages WHERE _id IN (")
        androidx.room.util.appendPlaceholders(sql, ids.size)
        sql.append(")")
        performSuspending(__db, false, true) { connection ->
            connection.prepare(sql.toString()).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            }
        }
    }

    suspend fun insertMessages(messages: List<ScanningMessageEntity>) = upsertMessages(messages)

    suspend fun deleteByEvent(eventId: String) = __db.executeWrite("DELETE FROM scanningMessages WHERE eventId = ?", eventId)

    suspend fun clear() = __db.executeWrite("DELETE FROM scanningMessages")
}
