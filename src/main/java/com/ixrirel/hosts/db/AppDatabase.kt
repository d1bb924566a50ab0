package com.ixrirel.hosts.db

import androidx.room.RoomDatabase

/**
 * The app's Room database (schema version 16, tables as CoverOpenState creates them), one file per
 * signed-in user. Built through [DatabaseFactory]; AppDatabase_Impl is its generated-style
 * implementation.
 */
abstract class AppDatabase : RoomDatabase() {
    /** Tickets. */
    abstract fun ticketDao(): TicketDaoImpl

    /** Check-in transactions. */
    abstract fun checkInTransactionDao(): TicketDao

    /** Check-in filters (mode, ticket types, groups) per user and event. */
    abstract fun checkInFilterDao(): CheckInFilterDao

    /** Last sync time per sync key. */
    abstract fun syncTimestampDao(): SyncTimestampDao
}
