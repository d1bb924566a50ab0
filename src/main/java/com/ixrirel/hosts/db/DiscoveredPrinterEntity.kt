package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/** Discovered printer entity for persisting printers that have been seen. */
@Entity(tableName = "discoveredPrinters")
@Serializable
data class DiscoveredPrinterEntity(
    @PrimaryKey val identifier: String,
    val modelName: String,
    val interfaceType: String,
    val lastSeenMs: Long
)
