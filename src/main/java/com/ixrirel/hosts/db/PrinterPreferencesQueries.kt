package com.ixrirel.hosts.db

import androidx.compose.ui.text.font.d0_2
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/*
 * The rest of the printer DAO (the first-commit PrinterPreferencesDao holds only its adapters and the
 * preferences flow): the stored printers, read and cleared through the merged query block d0_2 like
 * the preferences, and the writes through the DAO's upsert adapters.
 */

/** The printer preferences row (id 0), or null until one is saved; re-emitted when the table changes. */
@Suppress("UNCHECKED_CAST")
fun PrinterPreferencesDao.preferences(): Flow<PrinterPreferencesEntity?> =
    observePrinterPreferences() as Flow<PrinterPreferencesEntity?>

/** Every stored printer, most recently seen first; re-emitted when the table changes. */
@Suppress("UNCHECKED_CAST")
fun PrinterPreferencesDao.observeDiscoveredPrinters(): Flow<List<DiscoveredPrinterEntity>> =
    createFlow(db, false, arrayOf("discoveredPrinters"), d0_2(29)) as Flow<List<DiscoveredPrinterEntity>>

/** Inserts the preferences, or updates the row with the same id. */
suspend fun PrinterPreferencesDao.upsertPreferences(preferences: PrinterPreferencesEntity) {
    performSuspending(db, false, true) { connection -> secondaryUpsertAdapter.upsert(connection, preferences) }
}

/** Inserts the printers, or updates those already stored under the same identifier. */
suspend fun PrinterPreferencesDao.upsertDiscoveredPrinters(printers: List<DiscoveredPrinterEntity>) {
    performSuspending(db, false, true) { connection -> upsertAdapter.upsert(connection, printers) }
}

/** Removes the stored printer with this identifier. */
suspend fun PrinterPreferencesDao.deleteDiscoveredPrinter(identifier: String) {
    performSuspending(db, false, true) { connection ->
        connection.prepare("DELETE FROM discoveredPrinters WHERE identifier = ?").use { statement ->
            statement.bindText(1, identifier)
            statement.step()
        }
    }
}

/** Removes every stored printer. */
suspend fun PrinterPreferencesDao.deleteAllDiscoveredPrinters() {
    performSuspending(db, false, true, d0_2(27))
}
