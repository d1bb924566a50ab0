/*
 * Upgrades the hosts database schema in place through SQL statements chosen by step. Steps 0 and 2
 * rebuild the tickets and orders tables: they copy rows into a new table, drop the old one, rename
 * the new one and recreate the indexes. Steps 1 and 3 add one column each, and every other step
 * renames a column in events.
 */
package com.ixrirel.hosts.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import org.slf4j.helpers.h_2

// One class covers several schema migrations; the step picks which one this instance runs.
class HostsDatabaseMigration(startVersion: Int, endVersion: Int, val step: Int): Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        when(step) {
            0 -> {
                // The new column is nullable with a NULL default, so existing check-in
                // transactions need no value.
                h_2.q(connection, "ALTER TABLE `checkInTransactions` ADD COLUMN `customQrCodeData` TEXT DEFAULT NULL")
                // The rebuilt table adds a nullable customQrFullCode column, and every other
                // column keeps its old name and type.
                h_2.q(connection, "CREATE TABLE IF NOT EXISTS `_new_tickets` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `eventDateId` TEXT NOT NULL, `status` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `_fullName` TEXT NOT NULL, `orderName` TEXT NOT NULL, `ticketTypeId` TEXT NOT NULL, `ticketTypeName` TEXT NOT NULL, `checkedIn` INTEGER, `organisation` TEXT, `email` TEXT, `mobile` TEXT, `number` INTEGER NOT NULL, `earnings` REAL NOT NULL, `customQrFullCode` TEXT, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))")
                // customQrFullCode is left out of both column lists, so every copied ticket starts
                // with it NULL.
                h_2.q(connection, "INSERT INTO `_new_tickets` (`_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`document`) SELECT `_id`,`eventId`,`orderId`,`eventDateId`,`status`,`firstName`,`lastName`,`_fullName`,`orderName`,`ticketTypeId`,`ticketTypeName`,`checkedIn`,`organisation`,`email`,`mobile`,`number`,`earnings`,`document` FROM `tickets`")
                // The old table must be dropped before the rename, because the name tickets is
                // still taken until then.
                h_2.q(connection, "DROP TABLE `tickets`")
                h_2.q(connection, "ALTER TABLE `_new_tickets` RENAME TO `tickets`")
                // Dropping the table also dropped its indexes, so all of them are created again,
                // plus a new one on customQrFullCode.
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_eventId_eventDateId_status` ON `tickets` (`eventId`, `eventDateId`, `status`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_eventId` ON `tickets` (`eventId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_eventDateId` ON `tickets` (`eventDateId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_orderId` ON `tickets` (`orderId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_status` ON `tickets` (`status`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_ticketTypeId` ON `tickets` (`ticketTypeId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets__fullName` ON `tickets` (`_fullName`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_number` ON `tickets` (`number`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_tickets_customQrFullCode` ON `tickets` (`customQrFullCode`)")
            }
            1 -> {
                // SQLite only accepts an added NOT NULL column when it has a non-null default, so
                // every existing event gets 0.
                h_2.q(connection, "ALTER TABLE `events` ADD COLUMN `isArchived` INTEGER NOT NULL DEFAULT 0")
            }
            2 -> {
                h_2.q(connection, "CREATE TABLE IF NOT EXISTS `_new_orders` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `eventDateId` TEXT NOT NULL, `status` TEXT NOT NULL, `earnings` REAL NOT NULL, `donationTotalAfterTax` REAL NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `_fullName` TEXT NOT NULL, `orderName` TEXT NOT NULL, `organisation` TEXT, `email` TEXT, `mobile` TEXT, `salesChannel` TEXT, `deviceId` TEXT, `completedAt` TEXT, `lastFour` TEXT, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))")
                // salesChannel, deviceId, completedAt and lastFour are not copied, so existing
                // orders get NULL in each of them.
                h_2.q(connection, "INSERT INTO `_new_orders` (`_id`,`eventId`,`eventDateId`,`status`,`earnings`,`donationTotalAfterTax`,`firstName`,`lastName`,`_fullName`,`orderName`,`organisation`,`email`,`mobile`,`document`) SELECT `_id`,`eventId`,`eventDateId`,`status`,`earnings`,`donationTotalAfterTax`,`firstName`,`lastName`,`_fullName`,`orderName`,`organisation`,`email`,`mobile`,`document` FROM `orders`")
                h_2.q(connection, "DROP TABLE `orders`")
                h_2.q(connection, "ALTER TABLE `_new_orders` RENAME TO `orders`")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_orders_eventId` ON `orders` (`eventId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_orders_eventDateId` ON `orders` (`eventDateId`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_orders__fullName` ON `orders` (`_fullName`)")
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_orders_eventId_eventDateId_status` ON `orders` (`eventId`, `eventDateId`, `status`)")
                // This composite index matches the second index declared on OrderEntity, so the
                // migrated schema agrees with the entity.
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS `index_orders_eventId_eventDateId_status_salesChannel_completedAt` ON `orders` (`eventId`, `eventDateId`, `status`, `salesChannel`, `completedAt`)")
            }
            3 -> {
                // Every existing settings row gets the value CheckInAndOut.
                h_2.q(connection, "ALTER TABLE `settings` ADD COLUMN `checkInMode` TEXT NOT NULL DEFAULT 'CheckInAndOut'")
            }
            else -> {
                // Any step other than 0 to 3 lands here, negatives included, so a new migration
                // needs its own branch before else.
                h_2.q(connection, "ALTER TABLE events RENAME COLUMN userId TO visibleToUserId")
                // Drops the index named after the old column, and IF EXISTS lets this pass when no
                // such index is present.
                h_2.q(connection, "DROP INDEX IF EXISTS index_events_userId")
                // The new index is named after the new column.
                h_2.q(connection, "CREATE INDEX IF NOT EXISTS index_events_visibleToUserId ON events(visibleToUserId)")
            }
        }
    }
}
