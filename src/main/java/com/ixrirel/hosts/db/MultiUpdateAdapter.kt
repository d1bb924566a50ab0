/*
 * Binds entity fields into one of four UPDATE statements chosen by a fixed type code, so one
 * adapter class serves event dates, discovered printers, printer preferences and till terminals.
 * Room takes the SQL from createQuery and then calls bind once per entity, so the bind order in
 * each branch must match that query's placeholder order. Passing an entity that does not match the
 * type code fails at the cast.
 */
package com.ixrirel.hosts.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

// Update adapter shared by several tables; [type] selects the entity and its statement.
class MultiUpdateAdapter(val type: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * In every branch the last placeholder repeats the key for the WHERE clause; for type 0 the
     * seven placeholders are six SET columns plus _id again at index 7.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (type) {
            0 -> {
                val eventDate = entity as EventDateEntity
                statement.bindText(1, eventDate._id)
                statement.bindText(2, eventDate.eventId)
                statement.bindText(3, eventDate.startDate)
                statement.bindText(4, eventDate.endDate)
                // Booleans are stored as integers, 1 for true and 0 for false.
                statement.bindLong(5, if (eventDate.disabled) 1L else 0L)
                statement.bindLong(6, if (eventDate.deleted) 1L else 0L)
                statement.bindText(7, eventDate._id)
            }
            1 -> {
                val printer = entity as DiscoveredPrinterEntity
                statement.bindText(1, printer.identifier)
                statement.bindText(2, printer.modelName)
                statement.bindText(3, printer.interfaceType)
                statement.bindLong(4, printer.lastSeenMs)
                statement.bindText(5, printer.identifier)
            }
            2 -> {
                val preferences = entity as PrinterPreferencesEntity
                // The Int id is widened to Long because bindLong is the integer binder.
                statement.bindLong(1, preferences.id.toLong())
                val defaultReceiptType = preferences.defaultReceiptType
                // Nullable text columns get SQL NULL instead of a text value.
                if (defaultReceiptType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, defaultReceiptType)
                }
                val defaultDestinationId = preferences.defaultDestinationId
                if (defaultDestinationId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, defaultDestinationId)
                }
                statement.bindLong(4, if (preferences.hideDesktopPrinters) 1L else 0L)
                statement.bindLong(5, if (preferences.quickPrint) 1L else 0L)
                statement.bindLong(6, preferences.id.toLong())
            }
            else -> {
                // Any type code other than 0, 1 or 2 is treated as a till terminal, here and in
                // createQuery alike.
                val terminal = entity as TillTerminalEntity
                statement.bindLong(1, terminal.id)
                statement.bindText(2, terminal.terminalId)
                statement.bindText(3, terminal.userId)
                statement.bindLong(4, terminal.connectedAt)
                statement.bindLong(5, terminal.id)
            }
        }
    }

    override fun createQuery(): String =
        when (type) {
            0 -> "UPDATE `eventDates` SET `_id` = ?,`eventId` = ?,`startDate` = ?,`endDate` = ?,`disabled` = ?,`deleted` = ? WHERE `_id` = ?"
            1 -> "UPDATE `discoveredPrinters` SET `identifier` = ?,`modelName` = ?,`interfaceType` = ?,`lastSeenMs` = ? WHERE `identifier` = ?"
            2 -> "UPDATE `printerPreferences` SET `id` = ?,`defaultReceiptType` = ?,`defaultDestinationId` = ?,`hideDesktopPrinters` = ?,`quickPrint` = ? WHERE `id` = ?"
            else -> "UPDATE `tillTerminal` SET `id` = ?,`terminalId` = ?,`userId` = ?,`connectedAt` = ? WHERE `id` = ?"
        }
}
