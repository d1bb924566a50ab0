package com.ixrirel.hosts.db

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/** The settings DAO under the name its callers use. */
typealias SettingsDao = CheckInModeConverter

private const val SETTINGS_COLUMNS =
    "`userId`,`disableAttendeeListCheckIn`,`disableAudioFeedback`,`filtersLocked`,`autoCheckInTickets`,`checkInMode`"

/** The user's settings row (null until one is saved), re-emitted when the table changes. */
fun CheckInModeConverter.observeSettings(userId: String): Flow<SettingsEntity?> =
    createFlow(__db, false, arrayOf("settings")) { connection ->
        connection.prepare("SELECT $SETTINGS_COLUMNS FROM settings WHERE userId = ?").use { statement ->
            statement.bindText(1, userId)
            if (!statement.step()) null else SettingsEntity(
                statement.getText(0), statement.getLong(1) != 0L, statement.getLong(2) != 0L,
                statement.getLong(3) != 0L, statement.getLong(4) != 0L,
                CheckInModeConverter.toCheckInMode(statement.getText(5)),
            )
        }
    }

fun CheckInModeConverter.getSettings(userId: String): Flow<SettingsEntity?> = observeSettings(userId)

/** Saves the row, replacing the user's earlier one. */
suspend fun CheckInModeConverter.insert(settings: SettingsEntity) {
    performSuspending(__db, false, true) { connection ->
        connection.prepare("INSERT OR REPLACE INTO `settings` ($SETTINGS_COLUMNS) VALUES (?,?,?,?,?,?)").use { statement ->
            statement.bindText(1, settings.userId)
            statement.bindLong(2, if (settings.disableAttendeeListCheckIn) 1L else 0L)
            statement.bindLong(3, if (settings.disableAudioFeedback) 1L else 0L)
            statement.bindLong(4, if (settings.filtersLocked) 1L else 0L)
            statement.bindLong(5, if (settings.autoCheckInTickets) 1L else 0L)
            statement.bindText(6, CheckInModeConverter.checkInModeToString(this, settings.checkInMode))
            statement.step()
        }
    }
}

suspend fun CheckInModeConverter.clear() = __db.executeWrite("DELETE FROM settings")

/** Removes every stored default payment method. */
suspend fun BoxOfficePaymentMethodConverters.clear() = db.executeWrite("DELETE FROM defaultPaymentMethod")
