package com.ixrirel.hosts.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Builds the Room builder of one user's database: the file is `ixrirel-<firebaseUid>-app.db`
 * (`ixrirel-null-app.db` when no one is signed in), opened through [openHelperFactory] (SQLCipher's
 * in the app), with the migrations the code holds and destructive fallback otherwise.
 */
class DatabaseFactory(private val context: Context) {
    fun databaseName(firebaseUid: String?): String = "ixrirel-$firebaseUid-app.db"

    fun create(firebaseUid: String?, openHelperFactory: SupportSQLiteOpenHelper.Factory?): RoomDatabase.Builder<AppDatabase> {
        val appContext = context.applicationContext ?: context
        val dbFile = appContext.getDatabasePath(databaseName(firebaseUid))
        return Room.databaseBuilder(appContext, AppDatabase::class.java, dbFile.absolutePath)
            .openHelperFactory(openHelperFactory)
            .addMigrations(DefaultConfigHolder.defaultConfig)
            .fallbackToDestructiveMigration(true)
    }
}

/** Builds the database from the builder the container holds. */
fun getRoomDatabase(builder: RoomDatabase.Builder<AppDatabase>): AppDatabase = builder.build()
