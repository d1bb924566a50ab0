package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With the key defaulting to 0, rows built without an explicit id all share one primary key.
 */
@kotlinx.serialization.Serializable
@Entity(tableName = "PrinterPreferencesEntity")
data class PrinterPreferencesEntity(
    @PrimaryKey
    val id: Int = 0,
    val defaultReceiptType: String? = null,
    val defaultDestinationId: String? = null,
    val hideDesktopPrinters: Boolean = true,
    val quickPrint: Boolean = false,
)
