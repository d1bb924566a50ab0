/*
 * Supplies the UPDATE statement text and the argument values used to overwrite a stored row from
 * its entity, for one of seven tables chosen by kind. b returns the SQL for the kind; a takes a
 * statement and an entity, casts both the entity and dao to the types that kind expects, and
 * passes a value for every placeholder in the order the SQL lists its columns. In every statement
 * the key column appears first in SET and again in WHERE, so the key value is passed twice, at the
 * first and last index. Converters reached through dao turn enums and documents into text, and
 * they must agree with readers such as OrderLookup.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import app.models.CustomQrCodeData
import app.models.EventDocument

// One adapter class serves several tables; kind selects which one:
// 0 checkInTransactions, 1 defaultPaymentMethod, 2 events, 3 orders,
// 4 scanningMessages, 5 settings, anything else users.
class UpdateAdapter(
    private val dao: Any,
    private val kind: Int,
) : androidx.room.g_2<Any>() {
    /**
     * The number of ? in each string sets how many indexes a must fill for that kind: 13, 3, 7,
     * 19, 4, 7 and 4, in kind order with users last. Only the checkInTransactions statement uses
     * UPDATE OR ABORT.
     */
    public override fun b(): String =
        when (kind) {
            0 -> "UPDATE OR ABORT `checkInTransactions` SET `id` = ?,`userId` = ?,`eventId` = ?,`eventDateId` = ?,`ticketId` = ?,`checkedIn` = ?,`timestamp` = ?,`deviceId` = ?,`deviceName` = ?,`status` = ?,`attempts` = ?,`customQrCodeData` = ? WHERE `id` = ?"
            1 -> "UPDATE `defaultPaymentMethod` SET `eventId` = ?,`method` = ? WHERE `eventId` = ?"
            2 -> "UPDATE `events` SET `_id` = ?,`visibleToUserId` = ?,`name` = ?,`bannerImageHandle` = ?,`isArchived` = ?,`document` = ? WHERE `_id` = ?"
            3 -> "UPDATE `orders` SET `_id` = ?,`eventId` = ?,`eventDateId` = ?,`status` = ?,`earnings` = ?,`donationTotalAfterTax` = ?,`firstName` = ?,`lastName` = ?,`_fullName` = ?,`orderName` = ?,`organisation` = ?,`email` = ?,`mobile` = ?,`salesChannel` = ?,`deviceId` = ?,`completedAt` = ?,`lastFour` = ?,`document` = ? WHERE `_id` = ?"
            4 -> "UPDATE `scanningMessages` SET `_id` = ?,`eventId` = ?,`document` = ? WHERE `_id` = ?"
            5 -> "UPDATE `settings` SET `userId` = ?,`disableAttendeeListCheckIn` = ?,`disableAudioFeedback` = ?,`filtersLocked` = ?,`autoCheckInTickets` = ?,`checkInMode` = ? WHERE `userId` = ?"
            else -> "UPDATE `users` SET `_id` = ?,`userId` = ?,`document` = ? WHERE `_id` = ?"
        }

    /**
     * dao is typed Any, so each branch works only when dao and entity have the types named in its
     * casts; any other pairing fails with ClassCastException at the cast.
     */
    public override fun a(statement: s7.c_2, entity: Any) {
        when (kind) {
            0 -> {
                val transaction = entity as CheckInRecord
                // The id goes in as a Long at 1 and again at 13 for the WHERE clause.
                statement.bindLong(1, transaction.id.toLong())
                statement.d(2, transaction.userId)
                statement.d(3, transaction.eventId)
                statement.d(4, transaction.eventDateId)
                statement.d(5, transaction.ticketId)
                // Booleans are stored as 1 or 0.
                statement.bindLong(6, if (transaction.checkedIn) 1L else 0L)
                statement.bindLong(7, transaction.timestamp)
                statement.d(8, transaction.deviceId)
                statement.d(9, transaction.deviceName)
                val transactionDao = dao as CheckInTransactionDao
                // statusToString takes the dao instance as well as the status.
                statement.d(10, CheckInTransactionDao.statusToString(transactionDao, transaction.status))
                statement.bindLong(11, transaction.attempts.toLong())
                // customQrCodeData is JSON-encoded through the dao's converters.json only when
                // present; a null value is bound as NULL at 12.
                val customQrCodeData: String? = transaction.customQrCodeData?.let {
                    transactionDao.converters.json.encodeToString(CustomQrCodeData.serializer(), it)
                }
                if (customQrCodeData == null) {
                    statement.bindNull(12)
                } else {
                    statement.d(12, customQrCodeData)
                }
                statement.bindLong(13, transaction.id.toLong())
            }
            1 -> {
                val paymentMethod = entity as DefaultPaymentMethodEntity
                statement.d(1, paymentMethod.eventId)
                // For kind 1, dao is cast to BoxOfficePaymentMethodConverters, not to a DAO type,
                // so the caller must pass that converters object.
                statement.d(
                    2,
                    with(BoxOfficePaymentMethodConverters) { (dao as BoxOfficePaymentMethodConverters).fromPaymentMethod(paymentMethod.method) },
                )
                statement.d(3, paymentMethod.eventId)
            }
            2 -> {
                val event = entity as EventEntity
                statement.d(1, event._id)
                statement.d(2, event.visibleToUserId)
                statement.d(3, event.name)
                val bannerImageHandle = event.bannerImageHandle
                // bannerImageHandle is the only events column in this statement that can be NULL.
                if (bannerImageHandle == null) {
                    statement.bindNull(4)
                } else {
                    statement.d(4, bannerImageHandle)
                }
                statement.bindLong(5, if (event.isArchived) 1L else 0L)
                val converters = (dao as EventDao_Impl).__converters
                // The event document is stored as JSON produced by EventDao_Impl's
                // __converters.json.
                statement.d(6, converters.json.encodeToString(EventDocument.serializer(), event.document))
                statement.d(7, event._id)
            }
            3 -> {
                val order = entity as OrderEntity
                statement.d(1, order._id)
                statement.d(2, order.eventId)
                statement.d(3, order.eventDateId)
                val ticketDao = dao as TicketDao2
                // orderStatusToString must produce text that TicketDao.stringToOrderStatus accepts
                // when OrderLookup reads the row back.
                statement.d(4, TicketDao2.orderStatusToString(order.status))
                statement.bindDouble(5, order.earnings)
                statement.bindDouble(6, order.donationTotalAfterTax)
                statement.d(7, order.firstName)
                statement.d(8, order.lastName)
                statement.d(9, order._fullName)
                statement.d(10, order.orderName)
                val organisation = order.organisation
                // Each nullable order field is bound as NULL when absent, matching the isNull
                // checks OrderLookup makes when reading.
                if (organisation == null) {
                    statement.bindNull(11)
                } else {
                    statement.d(11, organisation)
                }
                val email = order.email
                if (email == null) {
                    statement.bindNull(12)
                } else {
                    statement.d(12, email)
                }
                val mobile = order.mobile
                if (mobile == null) {
                    statement.bindNull(13)
                } else {
                    statement.d(13, mobile)
                }
                val salesChannel = order.salesChannel
                if (salesChannel == null) {
                    statement.bindNull(14)
                } else {
                    // salesChannelToString is called only for a non-null channel.
                    statement.d(14, TicketDao2.salesChannelToString(salesChannel))
                }
                val deviceId = order.deviceId
                if (deviceId == null) {
                    statement.bindNull(15)
                } else {
                    statement.d(15, deviceId)
                }
                val completedAt = order.completedAt
                if (completedAt == null) {
                    statement.bindNull(16)
                } else {
                    statement.d(16, completedAt)
                }
                val lastFour = order.lastFour
                if (lastFour == null) {
                    statement.bindNull(17)
                } else {
                    statement.d(17, lastFour)
                }
                // The document text comes from orderDocumentToString and is read back by
                // stringToOrderDocument on the converters of the same DAO type.
                statement.d(18, ticketDao.converters.orderDocumentToString(order.document))
                statement.d(19, order._id)
            }
            4 -> {
                val message = entity as ScanningMessageEntity
                statement.d(1, message._id)
                statement.d(2, message.eventId)
                statement.d(3, (dao as ScanningMessageDao).converters.scanningMessageDocumentToString(message.document))
                statement.d(4, message._id)
            }
            5 -> {
                val settings = entity as SettingsEntity
                statement.d(1, settings.userId)
                // The four settings flags become 1 or 0 at indexes 2 to 5.
                statement.bindLong(2, if (settings.disableAttendeeListCheckIn) 1L else 0L)
                statement.bindLong(3, if (settings.disableAudioFeedback) 1L else 0L)
                statement.bindLong(4, if (settings.filtersLocked) 1L else 0L)
                statement.bindLong(5, if (settings.autoCheckInTickets) 1L else 0L)
                // For kind 5, dao must be a CheckInModeConverter, which is passed to
                // checkInModeToString together with the mode.
                statement.d(6, CheckInModeConverter.checkInModeToString(dao as CheckInModeConverter, settings.checkInMode))
                statement.d(7, settings.userId)
            }
            else -> {
                // Any kind outside 0 to 5 lands here, so dao must be a UserDao and entity a
                // UserEntity.
                val user = entity as UserEntity
                statement.d(1, user._id)
                statement.d(2, user.userId)
                statement.d(3, (dao as UserDao).converters.userDocumentToString(user.document))
                statement.d(4, user._id)
            }
        }
    }
}
