/*
 * Gives Room access to printer preferences, with two upsert adapters for writes and a flow of
 * query results for reads.
 */
package com.ixrirel.hosts.db

import androidx.compose.ui.text.font.d0_2
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

class PrinterPreferencesDao(val db: RoomDatabase) {
    val upsertAdapter = EntityUpsertAdapter<Any>(HostsEntityInsertAdapter(4), MultiUpdateAdapter(1))

    val secondaryUpsertAdapter = EntityUpsertAdapter<Any>(HostsEntityInsertAdapter(5), MultiUpdateAdapter(2))

    // Re-emits whenever the printerPreferences table changes
    fun observePrinterPreferences(): Flow<*> {
        // Only writes to this table start a new query, and other tables are not watched.
        val tableNames = arrayOf("printerPreferences")
        val block = d0_2(28)
        // false means the block does not run inside a transaction.
        return createFlow(db, false, tableNames, block)
    }
}
