/*
 * Room insert adapter shared by eleven tables: tableIndex, fixed at construction, picks both the
 * SQL text in createQuery and the field binding in bind, so the statement and its bound values
 * always come from the same branch. Room's EntityInsertAdapter prepares the query once and then
 * calls bind for each entity before running it. Indices 0 to 9 select named tables, and any other
 * value, including a negative one, falls through to tillTerminal.
 */
package com.ixrirel.hosts.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class HostsEntityInsertAdapter(val tableIndex: Int) : EntityInsertAdapter<Any>() {

    // The owning DAO is accepted but not retained.
    constructor(dao: Any?, tableIndex: Int) : this(tableIndex)

    /**
     * Seven tables use INSERT OR REPLACE, so a row with a conflicting key is removed and the new
     * one written; eventDates, discoveredPrinters, printerPreferences and tillTerminal use plain
     * INSERT, so a key conflict there makes the statement fail with a constraint error instead of
     * overwriting.
     */
    override fun createQuery(): String {
        return when (tableIndex) {
            0 -> """INSERT OR REPLACE INTO `checkInFilterMode` (`userId`,`eventId`,`mode`) VALUES (?,?,?)"""
            1 -> """INSERT OR REPLACE INTO `checkInTicketTypeFilters` (`userId`,`eventId`,`ticketTypeId`) VALUES (?,?,?)"""
            2 -> """INSERT OR REPLACE INTO `checkInGroupFilters` (`userId`,`eventId`,`groupId`) VALUES (?,?,?)"""
            3 -> """INSERT INTO `eventDates` (`_id`,`eventId`,`startDate`,`endDate`,`disabled`,`deleted`) VALUES (?,?,?,?,?,?)"""
            4 -> """INSERT INTO `discoveredPrinters` (`identifier`,`modelName`,`interfaceType`,`lastSeenMs`) VALUES (?,?,?,?)"""
            5 -> """INSERT INTO `printerPreferences` (`id`,`defaultReceiptType`,`defaultDestinationId`,`hideDesktopPrinters`,`quickPrint`) VALUES (?,?,?,?,?)"""
            6 -> """INSERT OR REPLACE INTO `reportFilterMode` (`userId`,`eventId`,`mode`) VALUES (?,?,?)"""
            7 -> """INSERT OR REPLACE INTO `reportTicketTypeFilters` (`userId`,`eventId`,`ticketTypeId`) VALUES (?,?,?)"""
            8 -> """INSERT OR REPLACE INTO `reportGroupFilters` (`userId`,`eventId`,`groupId`) VALUES (?,?,?)"""
            9 -> """INSERT OR REPLACE INTO `syncTimestamps` (`_id`,`type`,`timestamp`) VALUES (?,?,?)"""
            else -> """INSERT INTO `tillTerminal` (`id`,`terminalId`,`userId`,`connectedAt`) VALUES (?,?,?,?)"""
        }
    }

    /**
     * Placeholders are 1-based and filled in the same order as the column list of the matching
     * query; the entity is cast to the class for this index, so passing an object of another class
     * throws ClassCastException.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (tableIndex) {
            0 -> {
                val _castedEntity = entity as CheckInFilterModeEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                val _tmp = _castedEntity.mode
                // The mode is stored as the constant's name; because this when is an exhaustive
                // expression, adding a CheckInFilterMode constant stops compilation until it gets
                // a string here.
                val _tmp_1 = when (_tmp) {
                    CheckInFilterMode.Group -> "Group"
                    CheckInFilterMode.TicketType -> "TicketType"
                }
                statement.bindText(3, _tmp_1)
            }

            1 -> {
                val _castedEntity = entity as CheckInFilterTicketTypeEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                statement.bindText(3, _castedEntity.ticketTypeId)
            }

            2 -> {
                val _castedEntity = entity as CheckInGroupFilterEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                statement.bindText(3, _castedEntity.groupId)
            }

            3 -> {
                val _castedEntity = entity as EventDateEntity
                statement.bindText(1, _castedEntity._id)
                statement.bindText(2, _castedEntity.eventId)
                statement.bindText(3, _castedEntity.startDate)
                statement.bindText(4, _castedEntity.endDate)
                // SQLite has no boolean type, so each flag is bound as an integer: true becomes 1
                // and false becomes 0.
                val _tmp = if (_castedEntity.disabled) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                val _tmp_1 = if (_castedEntity.deleted) 1 else 0
                statement.bindLong(6, _tmp_1.toLong())
            }

            4 -> {
                val _castedEntity = entity as DiscoveredPrinterEntity
                statement.bindText(1, _castedEntity.identifier)
                statement.bindText(2, _castedEntity.modelName)
                statement.bindText(3, _castedEntity.interfaceType)
                // lastSeenMs is already a Long, so it is bound directly as a 64-bit integer with
                // no conversion.
                statement.bindLong(4, _castedEntity.lastSeenMs)
            }

            5 -> {
                val _castedEntity = entity as PrinterPreferencesEntity
                // The Int id is widened to Long because bindLong is the only integer binder used
                // here.
                statement.bindLong(1, _castedEntity.id.toLong())
                val _tmpDefaultReceiptType = _castedEntity.defaultReceiptType
                // An unset receipt type or destination is written as SQL NULL rather than as text,
                // so the column stays empty instead of holding a placeholder string.
                if (_tmpDefaultReceiptType == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpDefaultReceiptType)
                }
                val _tmpDefaultDestinationId = _castedEntity.defaultDestinationId
                if (_tmpDefaultDestinationId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDefaultDestinationId)
                }
                val _tmp = if (_castedEntity.hideDesktopPrinters) 1 else 0
                statement.bindLong(4, _tmp.toLong())
                val _tmp_1 = if (_castedEntity.quickPrint) 1 else 0
                statement.bindLong(5, _tmp_1.toLong())
            }

            6 -> {
                val _castedEntity = entity as ReportFilterModeEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                val _tmp = _castedEntity.mode
                // Same name-as-text encoding as the check-in mode, kept exhaustive over
                // ReportFilterMode.
                val _tmp_1 = when (_tmp) {
                    ReportFilterMode.Group -> "Group"
                    ReportFilterMode.TicketType -> "TicketType"
                }
                statement.bindText(3, _tmp_1)
            }

            7 -> {
                val _castedEntity = entity as ReportFilterTicketTypeEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                statement.bindText(3, _castedEntity.ticketTypeId)
            }

            8 -> {
                val _castedEntity = entity as ReportFilterGroupEntity
                statement.bindText(1, _castedEntity.userId)
                statement.bindText(2, _castedEntity.eventId)
                statement.bindText(3, _castedEntity.groupId)
            }

            9 -> {
                val _castedEntity = entity as SyncTimestampEntity
                statement.bindText(1, _castedEntity._id)
                // The sync type is not bound directly; the stored column holds whatever text
                // SyncTimestampDao.syncTypeToString returns for it.
                statement.bindText(
                    2,
                    com.ixrirel.hosts.db.SyncTimestampDao
                        .syncTypeToString(_castedEntity.type)
                )
                statement.bindLong(3, _castedEntity.timestamp)
            }

            else -> {
                val _castedEntity = entity as TillTerminalEntity
                statement.bindLong(1, _castedEntity.id)
                statement.bindText(2, _castedEntity.terminalId)
                statement.bindText(3, _castedEntity.userId)
                statement.bindLong(4, _castedEntity.connectedAt)
            }
        }
    }
}
