package com.ixrirel.hosts.services.printing

import com.ixrirel.hosts.db.DiscoveredPrinterEntity
import com.ixrirel.hosts.db.PrinterPreferencesDao
import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.db.deleteAllDiscoveredPrinters
import com.ixrirel.hosts.db.deleteDiscoveredPrinter
import com.ixrirel.hosts.db.observeDiscoveredPrinters
import com.ixrirel.hosts.db.preferences
import com.ixrirel.hosts.db.upsertDiscoveredPrinters
import com.ixrirel.hosts.db.upsertPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The printer settings kept on the device: the preferences row (default receipt type and
 * destination, hide desktop printers, quick print) and the printers remembered from scans, so a
 * known printer can be offered before a new scan finds it again.
 */
class PrinterSettingsService(
    private val printerPreferencesDao: PrinterPreferencesDao,
    private val systemPrinterApi: SystemPrinterApi,
) : com.ixrirel.hosts.services.MarkerInterface19 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val writeLock = Mutex()
    private var scanJob: Job? = null

    /** The saved preferences, null until something is saved. */
    val preferencesFlow: Flow<PrinterPreferencesEntity?> = printerPreferencesDao.preferences()

    /**
     * The remembered printers as thermal-roll destinations; emits again only when the remembered
     * identifiers change, not when a scan just refreshes when a printer was last seen.
     */
    fun updateDestinationsOnIdFlow(): Flow<List<PrintDestination>> = flow {
        printerPreferencesDao.observeDiscoveredPrinters()
            .distinctUntilChangedBy { printers -> printers.map { it.identifier } }
            .collect(KnownDestinationsMapper(this, this@PrinterSettingsService))
    }

    /** The saved preferences as the printer settings' actions read them (the same flow). */
    fun observePreferences(): Flow<PrinterPreferencesEntity?> = preferencesFlow

    /** Saves the whole preferences row, one write at a time with the setters. */
    suspend fun savePreferences(preferences: PrinterPreferencesEntity) = writeLock.withLock {
        printerPreferencesDao.upsertPreferences(preferences)
    }

    /** The remembered printers as the printer settings' actions read them (the same flow). */
    fun observeKnownPrinters(): Flow<List<PrintDestination>> = updateDestinationsOnIdFlow()

    /** Whether each destination's printer answers now, by printer identifier (null when the probe failed). */
    suspend fun readPrinterStatuses(destinations: List<PrintDestination>): Map<String, Boolean?> =
        destinations.map { it.printer }.distinctBy { it.identifier }.associate { printer ->
            printer.identifier to runCatching { systemPrinterApi.isPrinterReachable(printer.identifier, printer.interfaceType) }.getOrNull()
        }

    /** Brings the remembered printers up to date with a scan, before they are read. */
    suspend fun syncSettings() = rememberPrinters(systemPrinterApi.fetchDestinations())

    suspend fun setDefaultDestination(destinationId: String?) = update { it.copy(defaultDestinationId = destinationId) }

    suspend fun setDefaultReceiptType(receiptType: String?) = update { it.copy(defaultReceiptType = receiptType) }

    suspend fun setHideDesktopPrinters(hide: Boolean) = update { it.copy(hideDesktopPrinters = hide) }

    suspend fun setQuickPrint(enabled: Boolean) = update { it.copy(quickPrint = enabled) }

    /** Forgets the default receipt type and destination; the switches stay. */
    suspend fun clearDefaults() = update { it.copy(defaultReceiptType = null, defaultDestinationId = null) }

    /**
     * Forgets a remembered printer. A default destination naming it (a destination id holds the
     * printer's identifier) is cleared too.
     */
    suspend fun forgetDestination(identifier: String) {
        forgetPrinter(identifier)
        clearDefaultDestinationOf(listOf(identifier))
    }

    /** Forgets a remembered printer; the preferences stay as they are. */
    suspend fun forgetPrinter(identifier: String) = printerPreferencesDao.deleteDiscoveredPrinter(identifier)

    /** Forgets every remembered printer, and the default destination if it was one of them. */
    suspend fun forgetAllPrinters() {
        val remembered = printerPreferencesDao.observeDiscoveredPrinters().first().map { it.identifier }
        printerPreferencesDao.deleteAllDiscoveredPrinters()
        clearDefaultDestinationOf(remembered)
    }

    /**
     * true starts a scan for printers and remembers those it finds (desktop/system printers are
     * listed by the system and not remembered); false stops a scan still running.
     */
    fun setScanning(scanning: Boolean) {
        scanJob?.cancel()
        scanJob = if (scanning) scope.launch { rememberPrinters(systemPrinterApi.fetchDestinations()) } else null
    }

    /** Stores the printers of these destinations as seen now. */
    suspend fun rememberPrinters(destinations: List<PrintDestination>) {
        val seenAt = System.currentTimeMillis()
        val printers = destinations.map { it.printer }
            .filter { it.interfaceType != PrinterInterfaceType.SYSTEM }
            .distinctBy { it.identifier }
            .map { DiscoveredPrinterEntity(it.identifier, it.modelName, it.interfaceType.name, seenAt) }
        if (printers.isNotEmpty()) printerPreferencesDao.upsertDiscoveredPrinters(printers)
    }

    private suspend fun clearDefaultDestinationOf(identifiers: List<String>) = update { current ->
        val default = current.defaultDestinationId
        if (default != null && identifiers.any { default.contains(it) }) current.copy(defaultDestinationId = null) else current
    }

    /** Reads the row (or the defaults when none is saved), changes it and saves it, one change at a time. */
    private suspend fun update(change: (PrinterPreferencesEntity) -> PrinterPreferencesEntity) {
        writeLock.withLock {
            val current = preferencesFlow.first() ?: PrinterPreferencesEntity()
            val changed = change(current)
            if (changed != current) printerPreferencesDao.upsertPreferences(changed)
        }
    }
}
