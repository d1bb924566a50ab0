/*
 * Reads, writes and watches rows of the users table through Room, and answers one question about
 * event documents. Writes go through insertAdapter inside a write transaction, and single reads
 * run read-only. getAppProfileName decodes event documents with converters and re-runs when the
 * events table changes.
 */
package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import codec.JsonCodec

class UserDao(__db: RoomDatabase) {
    @JvmField
    val converters: JsonCodec = JsonCodec(23)

    @JvmField
    val db: RoomDatabase = __db

    @JvmField
    val insertAdapter: UserInsertionAdapter = UserInsertionAdapter(this, 0)

    init {
        // Adapters for the upsert path; built but not kept.
        UserInsertionAdapter(this, 1)
        UpdateAdapter(this, 6)
    }

    fun observeByFirebaseId(firebaseId: String): kotlinx.coroutines.flow.Flow<Any?> {
        val tables = arrayOf("users")
        val block = UserQueries(0, firebaseId, this)
        return androidx.room.coroutines.x_2.a(db, false, tables, block)
    }

    suspend fun upsertUsers(users: List<UserEntity>) {
        // With isReadOnly false and inTransaction true, the whole list is written in one
        // transaction, so a failure partway leaves none of it written.
        androidx.room.util.performSuspending(db, false, true) { insertAdapter.insert(it, users) }
    }

    suspend fun insertUser(user: UserEntity) = upsertUsers(listOf(user))

    /** The user whose Firebase id is [firebaseId], re-read whenever users change. */
    @Suppress("UNCHECKED_CAST")
    fun observeUserByFirebaseId(firebaseId: String): kotlinx.coroutines.flow.Flow<UserEntity?> =
        observeByFirebaseId(firebaseId) as kotlinx.coroutines.flow.Flow<UserEntity?>

    suspend fun getUserById(firebaseId: String): UserEntity? =
        androidx.room.util.performSuspending(db, true, false) { UserQueries(0, firebaseId, this).invoke(it) as UserEntity? }

    /**
     * Removes every row of the users table in a single statement.
     */
    suspend fun clear() = db.executeWrite("DELETE FROM users")

    /** The name of app profile [profileId] in the documents of the events [userId] sees, re-read whenever events change. */
    fun getAppProfileName(userId: String, profileId: String): kotlinx.coroutines.flow.Flow<String?> =
        androidx.room.coroutines.createFlow(db, false, arrayOf("events")) { connection ->
            connection.prepare("SELECT document FROM events WHERE visibleToUserId = ?").use { statement ->
                statement.bindText(1, userId)
                // Rows are decoded one at a time, and stepping stops at the first profile whose id
                // matches, so later documents are never parsed. firstOrNull consumes the sequence
                // inside use, before the statement closes. Null appProfiles count as empty, and
                // the result is null when no document holds the profile.
                generateSequence { if (statement.step()) converters.toDocument(statement.getText(0)) else null }
                    .flatMap { it.appProfiles.orEmpty().filterIsInstance<app.models.AppProfile>() }
                    .firstOrNull { it.id == profileId }?.name
            }
        }
}
