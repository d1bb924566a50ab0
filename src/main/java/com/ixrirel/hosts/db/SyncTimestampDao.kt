/*
 * Keeps one sync timestamp per sync type and key in the syncTimestamps table, with two flows that
 * re-run on table changes and deletes by key, by type, by type plus key prefix, or of all rows.
 * Every statement binds the type as syncTypeToString text, so readers and writers rely on the same
 * mapping. The prefix delete compares substr(_id, 1, length(prefix)) with the prefix, binding it
 * twice: prefix "ev1" has length 3, so it matches "ev1:42" but not "ev2:1".
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.room.RoomDatabase
import com.ixrirel.hosts.networking.SyncType

class SyncTimestampDao(val database: RoomDatabase) {

    val insertAdapter = HostsEntityInsertAdapter(this, 9)

    private fun querySyncTimestampExists(connection: s7.a_2, type: SyncType, id: String): Boolean? {
        // COUNT(*) gives 0 rather than no row when nothing matches, so a missing entry maps to
        // false; result stays null only if R() returns false.
        val statement = connection.S("SELECT COUNT(*) FROM `syncTimestamps`\n        WHERE type = ? AND _id = ?\n        ")
        try {
            statement.d(1, syncTypeToString(type))
            statement.d(2, id)
            var result: Boolean? = null
            if (statement.R()) {
                result = statement.getLong(0).toInt() != 0
            }
            return result
        } finally {
            statement.close()
        }
    }

    fun observeSyncTimestamp(type: SyncType, id: String): kotlinx.coroutines.flow.Flow<Any?> {
        return androidx.room.coroutines.x_2.a(database, false, arrayOf("syncTimestamps")) { connection ->
            querySyncTimestampExists(connection, type, id)
        }
    }


    /** The stored sync timestamp of [type] under the key [id] (null before the first complete pass), re-read on changes. */
    fun observeTimestamp(type: SyncType, id: String): kotlinx.coroutines.flow.Flow<SyncTimestampEntity?> =
        androidx.room.coroutines.createFlow(database, false, arrayOf("syncTimestamps")) { connection ->
            connection.prepare("SELECT timestamp FROM `syncTimestamps` WHERE type = ? AND _id = ?").use { statement ->
                statement.bindText(1, syncTypeToString(type))
                statement.bindText(2, id)
                // Only the timestamp column comes from the row; the entity's id and type are the
                // arguments passed in.
                if (statement.step()) SyncTimestampEntity(id, type, statement.getLong(0)) else null
            }
        }

    suspend fun upsert(timestamp: SyncTimestampEntity) {
        androidx.room.util.performSuspending(database, false, true) { insertAdapter.insert(it, timestamp) }
    }

    /**
     * Matches on _id alone, so the key is removed under every sync type.
     */
    suspend fun deleteByKey(key: String) = database.executeWrite("DELETE FROM syncTimestamps WHERE _id = ?", key)

    suspend fun deleteSyncTimestamp(type: SyncType) = database.executeWrite("DELETE FROM syncTimestamps WHERE type = ?", syncTypeToString(type))

    /** Every timestamp of [type] whose key starts with [keyPrefix]. */
    suspend fun deleteSyncTimestamp(type: SyncType, keyPrefix: String) = database.executeWrite(
        "DELETE FROM syncTimestamps WHERE type = ? AND substr(_id, 1, length(?)) = ?", syncTypeToString(type), keyPrefix, keyPrefix,
    )

    suspend fun clear() = database.executeWrite("DELETE FROM syncTimestamps")

    companion object {
        @JvmStatic
        fun syncTypeToString(value: SyncType): String {
            // The when has no else, so a new SyncType value won't compile until it gets a string
            // here; changing a string leaves rows stored under the old text unmatched.
            return when (value) {
                SyncType.EVENTS -> "EVENTS"
                SyncType.ORDERS -> "ORDERS"
            }
        }
    }
}
