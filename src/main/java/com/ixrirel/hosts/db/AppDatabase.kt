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
}
