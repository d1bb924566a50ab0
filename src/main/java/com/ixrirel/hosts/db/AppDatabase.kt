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

    /** Report filters (mode, ticket types) per user and event. */
    fun reportFilterDao(): ReportFilterDao = ReportFilterDao_Impl(this)

    /** Check-in transactions. */
    abstract fun checkInTransactionDao(): TicketDao

    /** Check-in filters (mode, ticket types, groups) per user and event. */
    abstract fun checkInFilterDao(): CheckInFilterDao

    /** Last sync time per sync key. */
    abstract fun syncTimestampDao(): SyncTimestampDao

    /** Events and their dates (EventDao_Impl). */
    abstract fun eventDao(): EventDateInserter

    /** Orders. */
    abstract fun ticketDao2(): TicketDao2

    /** Users. */
    abstract fun userDao(): UserDao

    /** Scanning messages. */
    abstract fun scanningMessageDao(): ScanningMessageDao

    /** Per-user settings (check-in mode and switches). */
    abstract fun settingsDao(): CheckInModeConverter

    /** Default payment method per event. */
    abstract fun defaultPaymentMethodDao(): BoxOfficePaymentMethodConverters

    /** Printer preferences and the printers remembered from scans. */
    abstract fun printerPreferencesDao(): PrinterPreferencesDao
}
