package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a serialized form that omits a field still decodes. Missing
 * hideDesktopPrinters becomes true.
 *
 * With the key defaulting to 0, rows built without an explicit id all share one primary key.
 */
@Serializable
@Entity(tableName = "PrinterPreferencesEntity")
data class PrinterPreferencesEntity(
    @PrimaryKey
    val id: Int = 0,
    val defaultReceiptType: String? = null,
    val defaultDestinationId: String? = null,
    val hideDesktopPrinters: Boolean = true,
    val quickPrint: Boolean = false,
) {
    companion object
}
