/*
 * Turns check-in records, default payment methods, events and settings into SQL INSERT statements
 * for Room's insert path. createQuery and bind both switch on kind, so one kind chooses both the
 * SQL text and the order in which its placeholders are filled, and the two must stay in step. bind
 * casts value to that kind's entity type and dao to the converter holder the branch needs. A kind
 * paired with the wrong value or dao fails with ClassCastException while binding. Nested data such
 * as QR code data and event documents is stored as JSON text, and booleans as 1 or 0.
 */
package com.ixrirel.hosts.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.models.CustomQrCodeData
import app.models.EventDocument

/**
 * Insert adapter shared by several DAOs. [kind] picks the table:
 * 0 check-in transactions, 1 default payment method, 2 events, anything else settings.
 */
class MultiEntityInsertAdapter(
    @JvmField val dao: Any,
    @JvmField val kind: Int
) : EntityInsertAdapter<Any>() {

    public override fun createQuery(): String = when (kind) {
        // INSERT OR REPLACE lets a row that clashes on a unique key replace the old one. nullif(?,
        // 0) stores a bound id of 0 as NULL, while any other id, say 42, is stored as is.
        0 -> "INSERT OR REPLACE INTO `checkInTransactions` (`id`,`userId`,`eventId`,`eventDateId`,`ticketId`,`checkedIn`,`timestamp`,`deviceId`,`deviceName`,`status`,`attempts`,`customQrCodeData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"
        1 -> "INSERT INTO `defaultPaymentMethod` (`eventId`,`method`) VALUES (?,?)"
        2 -> "INSERT INTO `events` (`_id`,`visibleToUserId`,`name`,`bannerImageHandle`,`isArchived`,`document`) VALUES (?,?,?,?,?,?)"
        else -> "INSERT INTO `settings` (`userId`,`disableAttendeeListCheckIn`,`disableAudioFeedback`,`filtersLocked`,`autoCheckInTickets`,`checkInMode`) VALUES (?,?,?,?,?,?)"
    }

    public override fun bind(statement: SQLiteStatement, value: Any) {
        when (kind) {
            0 -> {
                val entity = value as CheckInRecord
                // Placeholder numbers are 1-based and follow the column list of the kind 0 query;
                // the Int id is widened to Long.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.userId)
                statement.bindText(3, entity.eventId)
                statement.bindText(4, entity.eventDateId)
                statement.bindText(5, entity.ticketId)
                statement.bindLong(6, if (entity.checkedIn) 1L else 0L)
                statement.bindLong(7, entity.timestamp)
                statement.bindText(8, entity.deviceId)
                statement.bindText(9, entity.deviceName)
                val checkInDao = dao as CheckInTransactionDao
                // The status is stored as whatever text the DAO's converter produces, so reading
                // it back needs the matching converter.
                val json = CheckInTransactionDao.fromTransactionStatus(checkInDao, entity.status)
                statement.bindText(10, json)
                statement.bindLong(11, entity.attempts.toLong())
                // Null QR code data stays NULL in the column instead of being encoded as JSON.
                val json2 = entity.customQrCodeData?.let {
                    checkInDao.converters.json.encodeToString(CustomQrCodeData.serializer(), it)
                }
                when {
                    json2 == null -> statement.bindNull(12)
                    else -> statement.bindText(12, json2)
                }
            }

            1 -> {
                val entity = value as DefaultPaymentMethodEntity
                statement.bindText(1, entity.eventId)
                // The payment method is written as text through BoxOfficePaymentMethodConverters,
                // so dao must be of that type for this kind.
                statement.bindText(
                    2,
                    with(BoxOfficePaymentMethodConverters) { (dao as BoxOfficePaymentMethodConverters).fromPaymentMethod(entity.method) }
                )
            }

            2 -> {
                val entity = value as EventEntity
                statement.bindText(1, entity._id)
                statement.bindText(2, entity.visibleToUserId)
                statement.bindText(3, entity.name)
                val bannerImageHandle = entity.bannerImageHandle
                // A missing banner image handle is bound as NULL rather than as empty text.
                when {
                    bannerImageHandle == null -> statement.bindNull(4)
                    else -> statement.bindText(4, bannerImageHandle)
                }
                statement.bindLong(5, if (entity.isArchived) 1L else 0L)
                // Event documents are encoded with the event DAO's own JSON converters, so dao
                // must be an EventDao_Impl for kind 2.
                val converters = (dao as EventDao_Impl).__converters
                val json = converters.json.encodeToString(EventDocument.serializer(), entity.document)
                statement.bindText(6, json)
            }

            else -> {
                val entity = value as SettingsEntity
                statement.bindText(1, entity.userId)
                statement.bindLong(
                    2,
                    if (entity.disableAttendeeListCheckIn) 1L else 0L
                )
                statement.bindLong(
                    3,
                    if (entity.disableAudioFeedback) 1L else 0L
                )
                statement.bindLong(4, if (entity.filtersLocked) 1L else 0L)
                statement.bindLong(5, if (entity.autoCheckInTickets) 1L else 0L)
                // checkInMode is stored in the converter's string form, so readers must use the
                // same converter to get it back.
                val checkInModeString =
                    CheckInModeConverter.checkInModeToString(dao as CheckInModeConverter, entity.checkInMode)
                statement.bindText(6, checkInModeString)
            }
        }
    }
}
