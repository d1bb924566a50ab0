package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import codec.JsonCodec

/**
 * Room DAO. The converters here serialise JSON columns for user rows.
 */
class UserDao(__db: RoomDatabase) {
    @JvmField
    val converters: JsonCodec = JsonCodec(23)

    @JvmField
    val db: RoomDatabase = __db

    @JvmField
    val insertAdapter: UserInsertionAdapter = UserInsertionAdapter(this, 0)

    /**
     * The constructors run for any side effects they have. Only insertAdapter is kept.
     */
    init {
        // Adapters for the upsert path; built but not kept.
        UserInsertionAdapter(this, 1)
        UpdateAdapter(this, 6)
    }

    /**
     * The flow listens to the "users" table and re-runs the lookup whenever that table changes.
     */
    fun observeByFirebaseId(firebaseId: String): androidx.room.coroutines.j_2 {
        val tables = arrayOf("users")
        val block = UserQueries(0, firebaseId, this)
        return androidx.room.coroutines.x_2.a(db, false, tables, block)
    }
}
