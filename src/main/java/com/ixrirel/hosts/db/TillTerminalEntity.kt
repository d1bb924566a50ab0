package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The till terminal this device is paired with: a single row, [id] is always 0, replaced when
 * another terminal is connected. [connectedAt] is in epoch milliseconds.
 */
@Entity(tableName = "tillTerminal")
@kotlinx.serialization.Serializable
data class TillTerminalEntity(
    @PrimaryKey val id: Long = 0,
    val terminalId: String,
    val userId: String,
    val connectedAt: Long,
)
