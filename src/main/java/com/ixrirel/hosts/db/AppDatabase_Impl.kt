package com.ixrirel.hosts.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Generated-style implementation of [AppDatabase] (what Room's compiler would write): the schema
 * comes from [CoverOpenState], each DAO is built once on first use.
 */
class AppDatabase_Impl : AppDatabase() {
    private val _ticketDaoImpl: Lazy<TicketDaoImpl> = lazy { TicketDaoImpl(this) }
    private val _ticketDao: Lazy<TicketDao> = lazy { TicketDao(this) }
    private val _checkInFilterDao: Lazy<CheckInFilterDao> = lazy { CheckInFilterDao_Impl(this) }
    private val _syncTimestampDao: Lazy<SyncTimestampDao> = lazy { SyncTimestampDao(this) }
    private val _eventDao: Lazy<EventDateInserter> = lazy { EventDao_Impl(this) }
    private val _ticketDao2: Lazy<TicketDao2> = lazy { TicketDao2(this) }
    private val _userDao: Lazy<UserDao> = lazy { UserDao(this) }
    private val _scanningMessageDao: Lazy<ScanningMessageDao> = lazy { ScanningMessageDao(this) }
    private val _settingsDao: Lazy<CheckInModeConverter> = lazy { CheckInModeConverter(this) }
    private val _defaultPaymentMethodDao: Lazy<BoxOfficePaymentMethodConverters> = lazy { BoxOfficePaymentMethodConverters(this) }
    private val _printerPreferencesDao: Lazy<PrinterPreferencesDao> = lazy { PrinterPreferencesDao(this) }

    override fun createOpenDelegate(): RoomOpenDelegate = CoverOpenState(this)

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES)
    }

    override fun clearAllTables() {
        super.performClear(true, *TABLES)
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /** Lets the open delegate start invalidation tracking on a newly opened connection. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun ticketDao(): TicketDaoImpl = _ticketDaoImpl.value


    override fun checkInTransactionDao(): TicketDao = _ticketDao.value

    override fun checkInFilterDao(): CheckInFilterDao = _checkInFilterDao.value

    override fun syncTimestampDao(): SyncTimestampDao = _syncTimestampDao.value

    override fun eventDao(): EventDateInserter = _eventDao.value

    override fun ticketDao2(): TicketDao2 = _ticketDao2.value

    override fun userDao(): UserDao = _userDao.value

    override fun scanningMessageDao(): ScanningMessageDao = _scanningMessageDao.value

    override fun settingsDao(): CheckInModeConverter = _settingsDao.value

    override fun defaultPaymentMethodDao(): BoxOfficePaymentMethodConverters = _defaultPaymentMethodDao.value

    override fun printerPreferencesDao(): PrinterPreferencesDao = _printerPreferencesDao.value

    companion object {
        /** Every table of schema version 16, in creation order. */
        val TABLES = arrayOf(
            "users", "events", "eventDates", "syncTimestamps", "tickets", "orders", "checkInTransactions",
            "checkInFilterMode", "checkInTicketTypeFilters", "checkInGroupFilters", "reportFilterMode",
            "reportTicketTypeFilters", "reportGroupFilters", "scanningMessages", "settings",
            "defaultPaymentMethod", "tillTerminal", "discoveredPrinters", "printerPreferences",
        )
    }
}

/** The open delegate's view of the protected tracker start (see [AppDatabase_Impl.initInvalidationTracker]). */
fun AppDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) = initInvalidationTracker(connection)
