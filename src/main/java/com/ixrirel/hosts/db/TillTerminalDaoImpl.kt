package com.ixrirel.hosts.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/** The till-terminal DAO: the one paired terminal of this device (table tillTerminal, id 0). */
class TillTerminalDaoImpl(private val __db: RoomDatabase) {

    /** The paired terminal, or null; re-emitted when the table changes. */
    fun getTerminal(): Flow<TillTerminalEntity?> =
        createFlow(__db, false, arrayOf("tillTerminal")) { connection ->
            connection.prepare("SELECT id, terminalId, userId, connectedAt FROM tillTerminal WHERE id = ?").use { statement ->
                statement.bindLong(1, 0L)
                if (!statement.step()) null else TillTerminalEntity(
                    statement.getLong(0), statement.getText(1), statement.getText(2), statement.getLong(3),
                )
            }
        }

    /** Pairs the terminal, replacing the one paired before. */
    suspend fun insert(terminal: TillTerminalEntity) {
        performSuspending(__db, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO tillTerminal (id, terminalId, userId, connectedAt) VALUES (?,?,?,?)").use { statement ->
                statement.bindLong(1, terminal.id)
                statement.bindText(2, terminal.terminalId)
                statement.bindText(3, terminal.userId)
                statement.bindLong(4, terminal.connectedAt)
                statement.step()
            }
        }
    }

    suspend fun deleteAll() = __db.executeWrite("DELETE FROM tillTerminal")
}
