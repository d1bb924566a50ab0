/*
 * Declares the SQLite schema of nineteen app tables plus a bookkeeping table, and checks a
 * database against it, through the overrides of j0_2. a passes every CREATE TABLE and CREATE INDEX
 * statement to h_2.q, then writes one row into room_master_table whose hash text equals the first
 * string given to j0_2. b drops the nineteen app tables, and d turns on foreign keys before
 * handing the connection to the database's invalidation tracker setup. g rebuilds each table's
 * expected shape from literal column, foreign key and index lists, compares it with what a_2.p
 * reads from the connection, and stops at the first table that differs. The DDL text in a and the
 * literals in g describe the same tables, so any schema change must be made in both places or g
 * will report a mismatch.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import androidx.sqlite.SQLiteConnection

/**
 * Holds the generated database object only so that d can pass each opened connection to its
 * invalidation tracker setup. The number and the two hash strings go unchanged to j0_2; the first
 * hash is the same text that a writes into room_master_table, so a change to the schema needs both
 * places updated together.
 */
class CoverOpenState(
  val database: AppDatabase_Impl
) : androidx.room.j0_2(
  16,
  "254b820ac14794f99fd6dd1cc2ebe8aa",
  "6a1494c83243c35fc7cdc3323c610f50",
  ) {
  /**
   * Sends each statement in a fixed order: every table, then its indexes, then the bookkeeping
   * table and its row. Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it a
   * second time on a connection that already holds these objects does not fail on duplicates.
   * Parent tables come before child tables, so events exists before eventDates refers to it.
   */
  override fun a(connection: SQLiteConnection) {
    // users is keyed on the text _id, and every column is NOT NULL, so inserting a row without
    // userId or document fails. g expects this exact shape: three columns, no foreign keys and no
    // indexes.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `users` (`_id` TEXT NOT NULL, `userId` TEXT NOT NULL, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))"
      )
    // isArchived is INTEGER NOT NULL DEFAULT 0, so an insert that leaves it out stores 0, not
    // NULL. bannerImageHandle is the only nullable column here. g records the default as the text
    // "0", which has to match this DDL for the check to pass.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `events` (`_id` TEXT NOT NULL, `visibleToUserId` TEXT NOT NULL, `name` TEXT NOT NULL, `bannerImageHandle` TEXT, `isArchived` INTEGER NOT NULL DEFAULT 0, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))"
      )
    // Lets lookups and filters on visibleToUserId avoid a full scan of events. g lists this index
    // by the same name with one ascending column, so renaming it here without renaming it there
    // fails validation.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_events_visibleToUserId` ON `events` (`visibleToUserId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `eventDates` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `startDate` TEXT NOT NULL, `endDate` TEXT NOT NULL, `disabled` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`_id`), FOREIGN KEY(`eventId`) REFERENCES `events`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
      )
    // Gives the foreign key column its own index, so the cascade in the line above and joins from
    // events can find child rows by eventId without scanning the whole table.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_eventDates_eventId` ON `eventDates` (`eventId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_eventDates_endDate` ON `eventDates` (`endDate`)"
      )
    // The column order (disabled, deleted) matters: SQLite can use this index for a filter on
    // disabled alone or on both columns, but not for one on deleted alone. g lists the same two
    // columns in the same order.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_eventDates_disabled_deleted` ON `eventDates` (`disabled`, `deleted`)"
      )
    // syncTimestamps has a text key, a text type and an integer timestamp, all NOT NULL, with no
    // indexes. The schema itself does not tie it to any other table.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `syncTimestamps` (`_id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`_id`))"
      )
    // tickets carries nineteen columns. checkedIn, organisation, email, mobile and
    // customQrFullCode are the only nullable ones, so a ticket can exist with no check-in state
    // stored. The document column holds the full record as text next to the separate columns used
    // for queries. g lists the same nineteen columns with the same nullability.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `tickets` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `eventDateId` TEXT NOT NULL, `status` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `_fullName` TEXT NOT NULL, `orderName` TEXT NOT NULL, `ticketTypeId` TEXT NOT NULL, `ticketTypeName` TEXT NOT NULL, `checkedIn` INTEGER, `organisation` TEXT, `email` TEXT, `mobile` TEXT, `number` INTEGER NOT NULL, `earnings` REAL NOT NULL, `customQrFullCode` TEXT, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))"
      )
    // This composite index serves filters on eventId, on eventId plus eventDateId, or on all three
    // columns; SQLite uses its leftmost columns as a prefix. The single-column indexes that follow
    // cover lookups that start from another column.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_eventId_eventDateId_status` ON `tickets` (`eventId`, `eventDateId`, `status`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_eventId` ON `tickets` (`eventId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_eventDateId` ON `tickets` (`eventDateId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_orderId` ON `tickets` (`orderId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_status` ON `tickets` (`status`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_ticketTypeId` ON `tickets` (`ticketTypeId`)"
      )
    // _fullName is indexed on both tickets and orders, so name lookups do not scan either table. g
    // expects the name index_tickets__fullName with its double underscore, exactly as written
    // here.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets__fullName` ON `tickets` (`_fullName`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_number` ON `tickets` (`number`)"
      )
    // customQrFullCode may be NULL; SQLite still stores those rows in this non-unique index, so
    // many tickets without a custom code are allowed.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_tickets_customQrFullCode` ON `tickets` (`customQrFullCode`)"
      )
    // orders has eighteen columns. The ten that may be NULL are organisation, email, mobile,
    // salesChannel, deviceId, completedAt and lastFour. Both money columns, earnings and
    // donationTotalAfterTax, are REAL NOT NULL. No foreign key links orders to tickets or events,
    // so deleting an event leaves its orders in place.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `orders` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `eventDateId` TEXT NOT NULL, `status` TEXT NOT NULL, `earnings` REAL NOT NULL, `donationTotalAfterTax` REAL NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `_fullName` TEXT NOT NULL, `orderName` TEXT NOT NULL, `organisation` TEXT, `email` TEXT, `mobile` TEXT, `salesChannel` TEXT, `deviceId` TEXT, `completedAt` TEXT, `lastFour` TEXT, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_orders_eventId` ON `orders` (`eventId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_orders_eventDateId` ON `orders` (`eventDateId`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_orders__fullName` ON `orders` (`_fullName`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_orders_eventId_eventDateId_status` ON `orders` (`eventId`, `eventDateId`, `status`)"
      )
    // A five-column index in this column order. A query that fixes eventId, eventDateId, status
    // and salesChannel and then ranges over completedAt can use all of it. Leaving out eventDateId
    // limits SQLite to the eventId prefix.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_orders_eventId_eventDateId_status_salesChannel_completedAt` ON `orders` (`eventId`, `eventDateId`, `status`, `salesChannel`, `completedAt`)"
      )
    // id is an AUTOINCREMENT integer key, so SQLite picks it on insert and does not reuse values
    // from deleted rows. Unlike tickets.checkedIn, checkedIn here is NOT NULL, and attempts is a
    // NOT NULL integer counter. customQrCodeData is the only nullable column. The table has no
    // indexes and no foreign keys.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `checkInTransactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `eventDateId` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `checkedIn` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `deviceName` TEXT NOT NULL, `status` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `customQrCodeData` TEXT)"
      )
    // The key is the pair (userId, eventId), so each user holds at most one mode per event.
    // Inserting ("u1", "e1", "A") and then ("u1", "e1", "B") breaks the key unless the second
    // insert replaces the first row.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `checkInFilterMode` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `mode` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`))"
      )
    // Every column is part of the key, so a row exists only to record membership. Each ticket type
    // can be listed once per user and event; the same holds for groupId in the next table.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `checkInTicketTypeFilters` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ticketTypeId` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`, `ticketTypeId`))"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `checkInGroupFilters` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`, `groupId`))"
      )
    // The report tables repeat the check-in filter layout column for column and key for key, but
    // they are separate tables, so report filters and check-in filters are stored apart.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `reportFilterMode` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `mode` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`))"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `reportTicketTypeFilters` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `ticketTypeId` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`, `ticketTypeId`))"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `reportGroupFilters` (`userId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`userId`, `eventId`, `groupId`))"
      )
    // scanningMessages keeps a text body per _id and is indexed by eventId. The second index is on
    // _id, the same column that already forms the primary key.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `scanningMessages` (`_id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `document` TEXT NOT NULL, PRIMARY KEY(`_id`))"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_scanningMessages__id` ON `scanningMessages` (`_id`)"
      )
    org.slf4j.helpers.h_2.q(connection,
      "CREATE INDEX IF NOT EXISTS `index_scanningMessages_eventId` ON `scanningMessages` (`eventId`)"
      )
    // checkInMode defaults to the quoted text 'CheckInAndOut' when an insert leaves it out. The
    // other settings flags are NOT NULL integers with no default, so an insert must supply each of
    // them. settings is keyed by userId alone, which allows one settings row per user.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `settings` (`userId` TEXT NOT NULL, `disableAttendeeListCheckIn` INTEGER NOT NULL, `disableAudioFeedback` INTEGER NOT NULL, `filtersLocked` INTEGER NOT NULL, `autoCheckInTickets` INTEGER NOT NULL, `checkInMode` TEXT NOT NULL DEFAULT 'CheckInAndOut', PRIMARY KEY(`userId`))"
      )
    // Keyed by eventId only, so each event has at most one stored method, shared by every user.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `defaultPaymentMethod` (`eventId` TEXT NOT NULL, `method` TEXT NOT NULL, PRIMARY KEY(`eventId`))"
      )
    // In SQLite an INTEGER PRIMARY KEY column stands for the rowid. Callers may therefore set id
    // to a fixed value themselves, for example to keep a single terminal row, because no
    // AUTOINCREMENT is declared.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `tillTerminal` (`id` INTEGER NOT NULL, `terminalId` TEXT NOT NULL, `userId` TEXT NOT NULL, `connectedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      )
    // Keyed by identifier, so seeing the same printer again hits the same row. lastSeenMs is an
    // integer, and its name marks it as milliseconds.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `discoveredPrinters` (`identifier` TEXT NOT NULL, `modelName` TEXT NOT NULL, `interfaceType` TEXT NOT NULL, `lastSeenMs` INTEGER NOT NULL, PRIMARY KEY(`identifier`))"
      )
    // Uses an integer id key like tillTerminal. defaultReceiptType and defaultDestinationId may be
    // NULL; the two flags may not.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS `printerPreferences` (`id` INTEGER NOT NULL, `defaultReceiptType` TEXT, `defaultDestinationId` TEXT, `hideDesktopPrinters` INTEGER NOT NULL, `quickPrint` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      )
    // This bookkeeping table is created here but never dropped in b, so the stored hash stays in
    // place when the app tables are dropped.
    org.slf4j.helpers.h_2.q(connection,
      "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
      )
    // Writes the row with the fixed id 42. INSERT OR REPLACE means a second run overwrites that
    // row instead of failing, so the table keeps one row with this id. The hash text here equals
    // the first string passed to j0_2.
    org.slf4j.helpers.h_2.q(connection,
      "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '254b820ac14794f99fd6dd1cc2ebe8aa')"
      )
  }

  /**
   * Drops exactly the nineteen tables that a declares and none of the indexes; SQLite removes a
   * table's indexes along with the table. IF EXISTS means a table that is already missing raises
   * no error, so a partly built database can still be cleared. room_master_table is left in place.
   */
  override fun b(connection: SQLiteConnection) {
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `users`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `events`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `eventDates`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `syncTimestamps`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `tickets`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `orders`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `checkInTransactions`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `checkInFilterMode`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `checkInTicketTypeFilters`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `checkInGroupFilters`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `reportFilterMode`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `reportTicketTypeFilters`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `reportGroupFilters`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `scanningMessages`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `settings`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `defaultPaymentMethod`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `tillTerminal`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `discoveredPrinters`")
    org.slf4j.helpers.h_2.q(connection, "DROP TABLE IF EXISTS `printerPreferences`")
  }

  override fun c(connection: SQLiteConnection) {
  }

  override fun d(connection: SQLiteConnection) {
    // SQLite turns foreign key enforcement off for each new connection by default. Without this
    // line, the ON DELETE CASCADE from events to eventDates would never run, and eventDates could
    // hold rows that point at missing events.
    org.slf4j.helpers.h_2.q(connection, "PRAGMA foreign_keys = ON")
    // The connection goes to the database field held by this class; d is the only method here that
    // uses that field.
    database.internalInitInvalidationTracker(connection)
  }

  override fun e(connection: SQLiteConnection) {
  }

  override fun f(connection: SQLiteConnection) {
    androidx.room.util.a_2.d(connection)
  }

  /**
   * Checks the nineteen tables in the order a creates them. Each block builds a map of columns, a
   * set of foreign keys and a set of indexes, wraps them in a g_2 under the table name, reads the
   * live table with a_2.p, and compares the two with equals. The first table that differs returns
   * false, and later tables are not checked, so the message names only that one table.
   */
  override fun g(connection: SQLiteConnection):
      androidx.room.RoomOpenDelegate.ValidationResult {
    // The first argument of each column entry is 1 for the primary key column and 0 otherwise. The
    // type text matches the DDL, and true or false matches NOT NULL or nullable. For _id that
    // gives (1, "_id", "TEXT", 1, true, null), the key column in a.
    val _columnsUsers: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsUsers.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsUsers.put("userId", androidx.room.util.d_2(0, "userId", "TEXT", 1, true, null))
    _columnsUsers.put("document", androidx.room.util.d_2(0, "document", "TEXT", 1, true, null))
    val _foreignKeysUsers: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesUsers: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoUsers: androidx.room.util.g_2 =
        androidx.room.util.g_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
    // Reads the existing shape of users from the connection, under the same table name used for
    // the expected g_2.
    val _existingUsers: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "users")
    // If, for example, the stored users table lacked the document column, the comparison would
    // fail and g would return at once. Both shapes go into the message through string
    // concatenation, after the table and class name.
    if (!_infoUsers.equals(_existingUsers)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "users(com.ixrirel.hosts.db.UserEntity).\n" +
              " Expected:\n" + _infoUsers + "\n" +
              " Found:\n" + _existingUsers)
    }
    val _columnsEvents: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsEvents.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsEvents.put("visibleToUserId", androidx.room.util.d_2(0, "visibleToUserId", "TEXT", 1,
        true, null))
    _columnsEvents.put("name", androidx.room.util.d_2(0, "name", "TEXT", 1, true, null))
    // bannerImageHandle is the events column marked false, which matches the only nullable column
    // in the events DDL.
    _columnsEvents.put("bannerImageHandle", androidx.room.util.d_2(0, "bannerImageHandle", "TEXT",
        1, false, null))
    // The last argument "0" matches DEFAULT 0 in the DDL. Columns without a default pass null, as
    // every other column of this table does.
    _columnsEvents.put("isArchived", androidx.room.util.d_2(0, "isArchived", "INTEGER", 1, true,
        "0"))
    _columnsEvents.put("document", androidx.room.util.d_2(0, "document", "TEXT", 1, true, null))
    // Left empty because events declares no foreign keys. Adding one in a without adding it here
    // fails the comparison.
    val _foreignKeysEvents: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesEvents: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    // Every index in g passes false and only "ASC" orders, and every index in a is created without
    // UNIQUE or DESC. A new UNIQUE or descending index would need both places changed together.
    _indicesEvents.add(androidx.room.util.f_2("index_events_visibleToUserId", false,
        listOf("visibleToUserId"), listOf("ASC")))
    val _infoEvents: androidx.room.util.g_2 =
        androidx.room.util.g_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
    val _existingEvents: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "events")
    if (!_infoEvents.equals(_existingEvents)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false, "events(com.ixrirel.hosts.db.EventEntity).\n" +
              " Expected:\n" + _infoEvents + "\n" +
              " Found:\n" + _existingEvents)
    }
    // eventDates is the only table whose foreign key set is filled, and it holds one entry.
    val _columnsEventDates: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsEventDates.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsEventDates.put("eventId", androidx.room.util.d_2(0, "eventId", "TEXT", 1, true, null))
    _columnsEventDates.put("startDate", androidx.room.util.d_2(0, "startDate", "TEXT", 1, true,
        null))
    _columnsEventDates.put("endDate", androidx.room.util.d_2(0, "endDate", "TEXT", 1, true, null))
    _columnsEventDates.put("disabled", androidx.room.util.d_2(0, "disabled", "INTEGER", 1, true,
        null))
    _columnsEventDates.put("deleted", androidx.room.util.d_2(0, "deleted", "INTEGER", 1, true,
        null))
    val _foreignKeysEventDates: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    // The entry names the parent table events, "CASCADE" and "NO ACTION", and maps the child
    // column eventId to the parent column _id. This matches ON DELETE CASCADE and ON UPDATE NO
    // ACTION in the DDL; changing either clause in a needs the matching change here.
    _foreignKeysEventDates.add(androidx.room.util.e_2("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("_id")))
    val _indicesEventDates: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    _indicesEventDates.add(androidx.room.util.f_2("index_eventDates_eventId", false,
        listOf("eventId"), listOf("ASC")))
    _indicesEventDates.add(androidx.room.util.f_2("index_eventDates_endDate", false,
        listOf("endDate"), listOf("ASC")))
    // The two-entry lists keep the DDL column order (disabled, deleted), with one "ASC" for each
    // column.
    _indicesEventDates.add(androidx.room.util.f_2("index_eventDates_disabled_deleted", false,
        listOf("disabled", "deleted"), listOf("ASC", "ASC")))
    val _infoEventDates: androidx.room.util.g_2 =
        androidx.room.util.g_2("eventDates", _columnsEventDates, _foreignKeysEventDates,
        _indicesEventDates)
    val _existingEventDates: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "eventDates")
    if (!_infoEventDates.equals(_existingEventDates)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false, "eventDates(com.ixrirel.hosts.db.EventDateEntity).\n" +
              " Expected:\n" + _infoEventDates + "\n" +
              " Found:\n" + _existingEventDates)
    }
    // syncTimestamps has three columns, no foreign keys and no indexes, as in its DDL.
    val _columnsSyncTimestamps: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsSyncTimestamps.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsSyncTimestamps.put("type", androidx.room.util.d_2(0, "type", "TEXT", 1, true, null))
    _columnsSyncTimestamps.put("timestamp", androidx.room.util.d_2(0, "timestamp", "INTEGER", 1,
        true, null))
    val _foreignKeysSyncTimestamps: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesSyncTimestamps: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoSyncTimestamps: androidx.room.util.g_2 =
        androidx.room.util.g_2("syncTimestamps", _columnsSyncTimestamps,
        _foreignKeysSyncTimestamps, _indicesSyncTimestamps)
    val _existingSyncTimestamps: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "syncTimestamps")
    if (!_infoSyncTimestamps.equals(_existingSyncTimestamps)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "syncTimestamps(com.ixrirel.hosts.db.SyncTimestampEntity).\n" +
              " Expected:\n" + _infoSyncTimestamps + "\n" +
              " Found:\n" + _existingSyncTimestamps)
    }
    // Lists all nineteen ticket columns. The five marked false (checkedIn, organisation, email,
    // mobile, customQrFullCode) are the nullable ones in the DDL, and every other column is true.
    val _columnsTickets: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsTickets.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsTickets.put("eventId", androidx.room.util.d_2(0, "eventId", "TEXT", 1, true, null))
    _columnsTickets.put("orderId", androidx.room.util.d_2(0, "orderId", "TEXT", 1, true, null))
    _columnsTickets.put("eventDateId", androidx.room.util.d_2(0, "eventDateId", "TEXT", 1, true,
        null))
    _columnsTickets.put("status", androidx.room.util.d_2(0, "status", "TEXT", 1, true, null))
    _columnsTickets.put("firstName", androidx.room.util.d_2(0, "firstName", "TEXT", 1, true, null))
    _columnsTickets.put("lastName", androidx.room.util.d_2(0, "lastName", "TEXT", 1, true, null))
    _columnsTickets.put("_fullName", androidx.room.util.d_2(0, "_fullName", "TEXT", 1, true, null))
    _columnsTickets.put("orderName", androidx.room.util.d_2(0, "orderName", "TEXT", 1, true, null))
    _columnsTickets.put("ticketTypeId", androidx.room.util.d_2(0, "ticketTypeId", "TEXT", 1, true,
        null))
    _columnsTickets.put("ticketTypeName", androidx.room.util.d_2(0, "ticketTypeName", "TEXT", 1,
        true, null))
    // checkedIn is INTEGER and nullable in tickets, while the checkedIn of checkInTransactions
    // further down is marked true, matching its NOT NULL.
    _columnsTickets.put("checkedIn", androidx.room.util.d_2(0, "checkedIn", "INTEGER", 1, false,
        null))
    _columnsTickets.put("organisation", androidx.room.util.d_2(0, "organisation", "TEXT", 1, false,
        null))
    _columnsTickets.put("email", androidx.room.util.d_2(0, "email", "TEXT", 1, false, null))
    _columnsTickets.put("mobile", androidx.room.util.d_2(0, "mobile", "TEXT", 1, false, null))
    _columnsTickets.put("number", androidx.room.util.d_2(0, "number", "INTEGER", 1, true, null))
    _columnsTickets.put("earnings", androidx.room.util.d_2(0, "earnings", "REAL", 1, true, null))
    _columnsTickets.put("customQrFullCode", androidx.room.util.d_2(0, "customQrFullCode", "TEXT", 1,
        false, null))
    _columnsTickets.put("document", androidx.room.util.d_2(0, "document", "TEXT", 1, true, null))
    val _foreignKeysTickets: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    // Holds nine indexes, one for each CREATE INDEX on tickets in a, with the same names and
    // column orders.
    val _indicesTickets: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    // The three-column list and its three "ASC" entries must stay the same length and order as the
    // DDL index.
    _indicesTickets.add(androidx.room.util.f_2(
        "index_tickets_eventId_eventDateId_status", false, listOf("eventId", "eventDateId",
        "status"), listOf("ASC", "ASC", "ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_eventId", false, listOf("eventId"),
        listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_eventDateId", false,
        listOf("eventDateId"), listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_orderId", false, listOf("orderId"),
        listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_status", false, listOf("status"),
        listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_ticketTypeId", false,
        listOf("ticketTypeId"), listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets__fullName", false, listOf("_fullName"),
        listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_number", false, listOf("number"),
        listOf("ASC")))
    _indicesTickets.add(androidx.room.util.f_2("index_tickets_customQrFullCode", false,
        listOf("customQrFullCode"), listOf("ASC")))
    val _infoTickets: androidx.room.util.g_2 =
        androidx.room.util.g_2("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets)
    val _existingTickets: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "tickets")
    if (!_infoTickets.equals(_existingTickets)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false, "tickets(com.ixrirel.hosts.db.TicketEntity).\n" +
              " Expected:\n" + _infoTickets + "\n" +
              " Found:\n" + _existingTickets)
    }
    // Lists the eighteen order columns. The seven marked false match the nullable DDL columns, and
    // both REAL money columns are marked true.
    val _columnsOrders: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsOrders.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsOrders.put("eventId", androidx.room.util.d_2(0, "eventId", "TEXT", 1, true, null))
    _columnsOrders.put("eventDateId", androidx.room.util.d_2(0, "eventDateId", "TEXT", 1, true,
        null))
    _columnsOrders.put("status", androidx.room.util.d_2(0, "status", "TEXT", 1, true, null))
    _columnsOrders.put("earnings", androidx.room.util.d_2(0, "earnings", "REAL", 1, true, null))
    _columnsOrders.put("donationTotalAfterTax",
        androidx.room.util.d_2(0, "donationTotalAfterTax", "REAL", 1, true, null))
    _columnsOrders.put("firstName", androidx.room.util.d_2(0, "firstName", "TEXT", 1, true, null))
    _columnsOrders.put("lastName", androidx.room.util.d_2(0, "lastName", "TEXT", 1, true, null))
    _columnsOrders.put("_fullName", androidx.room.util.d_2(0, "_fullName", "TEXT", 1, true, null))
    _columnsOrders.put("orderName", androidx.room.util.d_2(0, "orderName", "TEXT", 1, true, null))
    _columnsOrders.put("organisation", androidx.room.util.d_2(0, "organisation", "TEXT", 1, false,
        null))
    _columnsOrders.put("email", androidx.room.util.d_2(0, "email", "TEXT", 1, false, null))
    _columnsOrders.put("mobile", androidx.room.util.d_2(0, "mobile", "TEXT", 1, false, null))
    _columnsOrders.put("salesChannel", androidx.room.util.d_2(0, "salesChannel", "TEXT", 1, false,
        null))
    _columnsOrders.put("deviceId", androidx.room.util.d_2(0, "deviceId", "TEXT", 1, false, null))
    _columnsOrders.put("completedAt", androidx.room.util.d_2(0, "completedAt", "TEXT", 1, false,
        null))
    _columnsOrders.put("lastFour", androidx.room.util.d_2(0, "lastFour", "TEXT", 1, false, null))
    _columnsOrders.put("document", androidx.room.util.d_2(0, "document", "TEXT", 1, true, null))
    val _foreignKeysOrders: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesOrders: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    _indicesOrders.add(androidx.room.util.f_2("index_orders_eventId", false, listOf("eventId"),
        listOf("ASC")))
    _indicesOrders.add(androidx.room.util.f_2("index_orders_eventDateId", false,
        listOf("eventDateId"), listOf("ASC")))
    _indicesOrders.add(androidx.room.util.f_2("index_orders__fullName", false, listOf("_fullName"),
        listOf("ASC")))
    _indicesOrders.add(androidx.room.util.f_2("index_orders_eventId_eventDateId_status", false,
        listOf("eventId", "eventDateId", "status"), listOf("ASC", "ASC", "ASC")))
    // The five-column index is described with five column names and five "ASC" entries, in the DDL
    // order.
    _indicesOrders.add(androidx.room.util.f_2(
        "index_orders_eventId_eventDateId_status_salesChannel_completedAt", false,
        listOf("eventId", "eventDateId", "status", "salesChannel", "completedAt"),
        listOf("ASC", "ASC", "ASC", "ASC", "ASC")))
    // orders has five indexes and no foreign keys, so deleting an event cascades only to
    // eventDates, never here.
    val _infoOrders: androidx.room.util.g_2 =
        androidx.room.util.g_2("orders", _columnsOrders, _foreignKeysOrders,
        _indicesOrders)
    val _existingOrders: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "orders")
    if (!_infoOrders.equals(_existingOrders)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false, "orders(com.ixrirel.hosts.db.OrderEntity).\n" +
              " Expected:\n" + _infoOrders + "\n" +
              " Found:\n" + _existingOrders)
    }
    // id is INTEGER with first argument 1, which matches its single-column AUTOINCREMENT key. Like
    // the rest of this table, it gets no index entries.
    val _columnsCheckInTransactions: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsCheckInTransactions.put("id", androidx.room.util.d_2(1, "id", "INTEGER", 1, true, null))
    _columnsCheckInTransactions.put("userId", androidx.room.util.d_2(0, "userId", "TEXT", 1, true,
        null))
    _columnsCheckInTransactions.put("eventId", androidx.room.util.d_2(0, "eventId", "TEXT", 1, true,
        null))
    _columnsCheckInTransactions.put("eventDateId", androidx.room.util.d_2(0, "eventDateId", "TEXT",
        1, true, null))
    _columnsCheckInTransactions.put("ticketId", androidx.room.util.d_2(0, "ticketId", "TEXT", 1,
        true, null))
    _columnsCheckInTransactions.put("checkedIn", androidx.room.util.d_2(0, "checkedIn", "INTEGER",
        1, true, null))
    _columnsCheckInTransactions.put("timestamp", androidx.room.util.d_2(0, "timestamp", "INTEGER",
        1, true, null))
    _columnsCheckInTransactions.put("deviceId", androidx.room.util.d_2(0, "deviceId", "TEXT", 1,
        true, null))
    _columnsCheckInTransactions.put("deviceName", androidx.room.util.d_2(0, "deviceName", "TEXT", 1,
        true, null))
    _columnsCheckInTransactions.put("status", androidx.room.util.d_2(0, "status", "TEXT", 1, true,
        null))
    _columnsCheckInTransactions.put("attempts", androidx.room.util.d_2(0, "attempts", "INTEGER", 1,
        true, null))
    // customQrCodeData is the only column of this table marked false, matching its nullable DDL.
    _columnsCheckInTransactions.put("customQrCodeData", androidx.room.util.d_2(0, "customQrCodeData",
        "TEXT", 1, false, null))
    val _foreignKeysCheckInTransactions: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesCheckInTransactions: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoCheckInTransactions: androidx.room.util.g_2 =
        androidx.room.util.g_2("checkInTransactions", _columnsCheckInTransactions,
        _foreignKeysCheckInTransactions, _indicesCheckInTransactions)
    val _existingCheckInTransactions: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "checkInTransactions")
    if (!_infoCheckInTransactions.equals(_existingCheckInTransactions)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "checkInTransactions(com.ixrirel.hosts.db.CheckInTransaction).\n" +
              " Expected:\n" + _infoCheckInTransactions + "\n" +
              " Found:\n" + _existingCheckInTransactions)
    }
    // In composite keys the first argument counts up by key position: userId is 1 and eventId is
    // 2, matching PRIMARY KEY(userId, eventId). mode is 0 because it is not part of the key.
    val _columnsCheckInFilterMode: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsCheckInFilterMode.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1, true,
        null))
    _columnsCheckInFilterMode.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1, true,
        null))
    _columnsCheckInFilterMode.put("mode", androidx.room.util.d_2(0, "mode", "TEXT", 1, true, null))
    val _foreignKeysCheckInFilterMode: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesCheckInFilterMode: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoCheckInFilterMode: androidx.room.util.g_2 =
        androidx.room.util.g_2("checkInFilterMode", _columnsCheckInFilterMode,
        _foreignKeysCheckInFilterMode, _indicesCheckInFilterMode)
    val _existingCheckInFilterMode: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "checkInFilterMode")
    if (!_infoCheckInFilterMode.equals(_existingCheckInFilterMode)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "checkInFilterMode(com.ixrirel.hosts.db.CheckInFilterModeEntity).\n" +
              " Expected:\n" + _infoCheckInFilterMode + "\n" +
              " Found:\n" + _existingCheckInFilterMode)
    }
    // All three columns carry key positions 1, 2 and 3, which matches the three-column primary key
    // in the DDL. Swapping the key order in a requires renumbering here.
    val _columnsCheckInTicketTypeFilters: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsCheckInTicketTypeFilters.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1,
        true, null))
    _columnsCheckInTicketTypeFilters.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1,
        true, null))
    _columnsCheckInTicketTypeFilters.put("ticketTypeId", androidx.room.util.d_2(3, "ticketTypeId",
        "TEXT", 1, true, null))
    val _foreignKeysCheckInTicketTypeFilters: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesCheckInTicketTypeFilters: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoCheckInTicketTypeFilters: androidx.room.util.g_2 =
        androidx.room.util.g_2("checkInTicketTypeFilters", _columnsCheckInTicketTypeFilters,
        _foreignKeysCheckInTicketTypeFilters, _indicesCheckInTicketTypeFilters)
    val _existingCheckInTicketTypeFilters: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "checkInTicketTypeFilters")
    if (!_infoCheckInTicketTypeFilters.equals(_existingCheckInTicketTypeFilters)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "checkInTicketTypeFilters(com.ixrirel.hosts.db.CheckInFilterTicketTypeEntity).\n" +
              " Expected:\n" + _infoCheckInTicketTypeFilters + "\n" +
              " Found:\n" + _existingCheckInTicketTypeFilters)
    }
    // Same layout as the ticket type filters, with groupId as the third key position.
    val _columnsCheckInGroupFilters: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsCheckInGroupFilters.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1, true,
        null))
    _columnsCheckInGroupFilters.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1, true,
        null))
    _columnsCheckInGroupFilters.put("groupId", androidx.room.util.d_2(3, "groupId", "TEXT", 1, true,
        null))
    val _foreignKeysCheckInGroupFilters: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesCheckInGroupFilters: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoCheckInGroupFilters: androidx.room.util.g_2 =
        androidx.room.util.g_2("checkInGroupFilters", _columnsCheckInGroupFilters,
        _foreignKeysCheckInGroupFilters, _indicesCheckInGroupFilters)
    val _existingCheckInGroupFilters: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "checkInGroupFilters")
    if (!_infoCheckInGroupFilters.equals(_existingCheckInGroupFilters)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "checkInGroupFilters(com.ixrirel.hosts.db.CheckInGroupFilterEntity).\n" +
              " Expected:\n" + _infoCheckInGroupFilters + "\n" +
              " Found:\n" + _existingCheckInGroupFilters)
    }
    // Mirrors checkInFilterMode: userId and eventId hold key positions 1 and 2, and mode holds 0.
    val _columnsReportFilterMode: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsReportFilterMode.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1, true,
        null))
    _columnsReportFilterMode.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1, true,
        null))
    _columnsReportFilterMode.put("mode", androidx.room.util.d_2(0, "mode", "TEXT", 1, true, null))
    val _foreignKeysReportFilterMode: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesReportFilterMode: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoReportFilterMode: androidx.room.util.g_2 =
        androidx.room.util.g_2("reportFilterMode", _columnsReportFilterMode,
        _foreignKeysReportFilterMode, _indicesReportFilterMode)
    val _existingReportFilterMode: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "reportFilterMode")
    if (!_infoReportFilterMode.equals(_existingReportFilterMode)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "reportFilterMode(com.ixrirel.hosts.db.ReportFilterModeEntity).\n" +
              " Expected:\n" + _infoReportFilterMode + "\n" +
              " Found:\n" + _existingReportFilterMode)
    }
    // Mirrors checkInTicketTypeFilters with key positions 1, 2 and 3.
    val _columnsReportTicketTypeFilters: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsReportTicketTypeFilters.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1,
        true, null))
    _columnsReportTicketTypeFilters.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1,
        true, null))
    _columnsReportTicketTypeFilters.put("ticketTypeId", androidx.room.util.d_2(3, "ticketTypeId",
        "TEXT", 1, true, null))
    val _foreignKeysReportTicketTypeFilters: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesReportTicketTypeFilters: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoReportTicketTypeFilters: androidx.room.util.g_2 =
        androidx.room.util.g_2("reportTicketTypeFilters", _columnsReportTicketTypeFilters,
        _foreignKeysReportTicketTypeFilters, _indicesReportTicketTypeFilters)
    val _existingReportTicketTypeFilters: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "reportTicketTypeFilters")
    if (!_infoReportTicketTypeFilters.equals(_existingReportTicketTypeFilters)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "reportTicketTypeFilters(com.ixrirel.hosts.db.ReportFilterTicketTypeEntity).\n" +
              " Expected:\n" + _infoReportTicketTypeFilters + "\n" +
              " Found:\n" + _existingReportTicketTypeFilters)
    }
    // Mirrors checkInGroupFilters with key positions 1, 2 and 3.
    val _columnsReportGroupFilters: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsReportGroupFilters.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1, true,
        null))
    _columnsReportGroupFilters.put("eventId", androidx.room.util.d_2(2, "eventId", "TEXT", 1, true,
        null))
    _columnsReportGroupFilters.put("groupId", androidx.room.util.d_2(3, "groupId", "TEXT", 1, true,
        null))
    val _foreignKeysReportGroupFilters: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesReportGroupFilters: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoReportGroupFilters: androidx.room.util.g_2 =
        androidx.room.util.g_2("reportGroupFilters", _columnsReportGroupFilters,
        _foreignKeysReportGroupFilters, _indicesReportGroupFilters)
    val _existingReportGroupFilters: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "reportGroupFilters")
    if (!_infoReportGroupFilters.equals(_existingReportGroupFilters)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "reportGroupFilters(com.ixrirel.hosts.db.ReportFilterGroupEntity).\n" +
              " Expected:\n" + _infoReportGroupFilters + "\n" +
              " Found:\n" + _existingReportGroupFilters)
    }
    // Only _id carries key position 1; eventId and document are ordinary NOT NULL text columns.
    val _columnsScanningMessages: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsScanningMessages.put("_id", androidx.room.util.d_2(1, "_id", "TEXT", 1, true, null))
    _columnsScanningMessages.put("eventId", androidx.room.util.d_2(0, "eventId", "TEXT", 1, true,
        null))
    _columnsScanningMessages.put("document", androidx.room.util.d_2(0, "document", "TEXT", 1, true,
        null))
    val _foreignKeysScanningMessages: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesScanningMessages: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    // Both scanningMessages indexes from a appear here, including the one on _id, so both must
    // also exist in the stored table.
    _indicesScanningMessages.add(androidx.room.util.f_2("index_scanningMessages__id", false,
        listOf("_id"), listOf("ASC")))
    _indicesScanningMessages.add(androidx.room.util.f_2("index_scanningMessages_eventId", false,
        listOf("eventId"), listOf("ASC")))
    val _infoScanningMessages: androidx.room.util.g_2 =
        androidx.room.util.g_2("scanningMessages", _columnsScanningMessages,
        _foreignKeysScanningMessages, _indicesScanningMessages)
    val _existingScanningMessages: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "scanningMessages")
    if (!_infoScanningMessages.equals(_existingScanningMessages)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "scanningMessages(com.ixrirel.hosts.db.ScanningMessageEntity).\n" +
              " Expected:\n" + _infoScanningMessages + "\n" +
              " Found:\n" + _existingScanningMessages)
    }
    // userId alone carries key position 1, which matches settings being keyed per user.
    val _columnsSettings: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsSettings.put("userId", androidx.room.util.d_2(1, "userId", "TEXT", 1, true, null))
    _columnsSettings.put("disableAttendeeListCheckIn",
        androidx.room.util.d_2(0, "disableAttendeeListCheckIn", "INTEGER", 1, true, null))
    _columnsSettings.put("disableAudioFeedback",
        androidx.room.util.d_2(0, "disableAudioFeedback", "INTEGER", 1, true, null))
    _columnsSettings.put("filtersLocked", androidx.room.util.d_2(0, "filtersLocked", "INTEGER", 1,
        true, null))
    _columnsSettings.put("autoCheckInTickets",
        androidx.room.util.d_2(0, "autoCheckInTickets", "INTEGER", 1, true, null))
    // The default text keeps its single quotes, "'CheckInAndOut'", because that is how it appears
    // in the DDL. Compare events.isArchived, where the unquoted numeric default "0" is used.
    _columnsSettings.put("checkInMode", androidx.room.util.d_2(0, "checkInMode", "TEXT", 1, true,
        "'CheckInAndOut'"))
    val _foreignKeysSettings: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesSettings: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoSettings: androidx.room.util.g_2 =
        androidx.room.util.g_2("settings", _columnsSettings, _foreignKeysSettings,
        _indicesSettings)
    val _existingSettings: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "settings")
    if (!_infoSettings.equals(_existingSettings)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false, "settings(com.ixrirel.hosts.db.SettingsEntity).\n" +
              " Expected:\n" + _infoSettings + "\n" +
              " Found:\n" + _existingSettings)
    }
    // Here eventId is the key column with position 1, unlike the filter tables, where eventId is
    // the second key column.
    val _columnsDefaultPaymentMethod: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsDefaultPaymentMethod.put("eventId", androidx.room.util.d_2(1, "eventId", "TEXT", 1,
        true, null))
    _columnsDefaultPaymentMethod.put("method", androidx.room.util.d_2(0, "method", "TEXT", 1,
        true, null))
    val _foreignKeysDefaultPaymentMethod: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesDefaultPaymentMethod: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoDefaultPaymentMethod: androidx.room.util.g_2 =
        androidx.room.util.g_2("defaultPaymentMethod", _columnsDefaultPaymentMethod,
        _foreignKeysDefaultPaymentMethod, _indicesDefaultPaymentMethod)
    val _existingDefaultPaymentMethod: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "defaultPaymentMethod")
    if (!_infoDefaultPaymentMethod.equals(_existingDefaultPaymentMethod)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "defaultPaymentMethod(com.ixrirel.hosts.db.DefaultPaymentMethodEntity).\n" +
              " Expected:\n" + _infoDefaultPaymentMethod + "\n" +
              " Found:\n" + _existingDefaultPaymentMethod)
    }
    // The integer id carries key position 1; the other three columns are NOT NULL, as in the DDL.
    val _columnsTillTerminal: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsTillTerminal.put("id", androidx.room.util.d_2(1, "id", "INTEGER", 1, true, null))
    _columnsTillTerminal.put("terminalId", androidx.room.util.d_2(0, "terminalId", "TEXT", 1,
        true, null))
    _columnsTillTerminal.put("userId", androidx.room.util.d_2(0, "userId", "TEXT", 1, true, null))
    _columnsTillTerminal.put("connectedAt", androidx.room.util.d_2(0, "connectedAt", "INTEGER", 1,
        true, null))
    val _foreignKeysTillTerminal: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesTillTerminal: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoTillTerminal: androidx.room.util.g_2 =
        androidx.room.util.g_2("tillTerminal", _columnsTillTerminal, _foreignKeysTillTerminal,
        _indicesTillTerminal)
    val _existingTillTerminal: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "tillTerminal")
    if (!_infoTillTerminal.equals(_existingTillTerminal)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "tillTerminal(com.ixrirel.hosts.db.TillTerminalEntity).\n" +
              " Expected:\n" + _infoTillTerminal + "\n" +
              " Found:\n" + _existingTillTerminal)
    }
    // identifier, a text column, carries key position 1; lastSeenMs is the only integer.
    val _columnsDiscoveredPrinters: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsDiscoveredPrinters.put("identifier", androidx.room.util.d_2(1, "identifier", "TEXT", 1,
        true, null))
    _columnsDiscoveredPrinters.put("modelName", androidx.room.util.d_2(0, "modelName", "TEXT", 1,
        true, null))
    _columnsDiscoveredPrinters.put("interfaceType", androidx.room.util.d_2(0, "interfaceType",
        "TEXT", 1, true, null))
    _columnsDiscoveredPrinters.put("lastSeenMs", androidx.room.util.d_2(0, "lastSeenMs", "INTEGER",
        1, true, null))
    val _foreignKeysDiscoveredPrinters: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesDiscoveredPrinters: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoDiscoveredPrinters: androidx.room.util.g_2 =
        androidx.room.util.g_2("discoveredPrinters", _columnsDiscoveredPrinters,
        _foreignKeysDiscoveredPrinters, _indicesDiscoveredPrinters)
    val _existingDiscoveredPrinters: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "discoveredPrinters")
    if (!_infoDiscoveredPrinters.equals(_existingDiscoveredPrinters)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "discoveredPrinters(com.ixrirel.hosts.db.DiscoveredPrinterEntity).\n" +
              " Expected:\n" + _infoDiscoveredPrinters + "\n" +
              " Found:\n" + _existingDiscoveredPrinters)
    }
    // defaultReceiptType and defaultDestinationId are marked false, matching the two nullable DDL
    // columns. The two flag columns are marked true.
    val _columnsPrinterPreferences: MutableMap<String, androidx.room.util.d_2> = mutableMapOf()
    _columnsPrinterPreferences.put("id", androidx.room.util.d_2(1, "id", "INTEGER", 1, true, null))
    _columnsPrinterPreferences.put("defaultReceiptType",
        androidx.room.util.d_2(0, "defaultReceiptType", "TEXT", 1, false, null))
    _columnsPrinterPreferences.put("defaultDestinationId",
        androidx.room.util.d_2(0, "defaultDestinationId", "TEXT", 1, false, null))
    _columnsPrinterPreferences.put("hideDesktopPrinters",
        androidx.room.util.d_2(0, "hideDesktopPrinters", "INTEGER", 1, true, null))
    _columnsPrinterPreferences.put("quickPrint", androidx.room.util.d_2(0, "quickPrint", "INTEGER",
        1, true, null))
    val _foreignKeysPrinterPreferences: MutableSet<androidx.room.util.e_2> = mutableSetOf()
    val _indicesPrinterPreferences: MutableSet<androidx.room.util.f_2> = mutableSetOf()
    val _infoPrinterPreferences: androidx.room.util.g_2 =
        androidx.room.util.g_2("printerPreferences", _columnsPrinterPreferences,
        _foreignKeysPrinterPreferences, _indicesPrinterPreferences)
    val _existingPrinterPreferences: androidx.room.util.g_2 =
        androidx.room.util.a_2.p(connection, "printerPreferences")
    if (!_infoPrinterPreferences.equals(_existingPrinterPreferences)) {
      return androidx.room.RoomOpenDelegate.ValidationResult(false,
          "printerPreferences(com.ixrirel.hosts.db.PrinterPreferencesEntity).\n" +
              " Expected:\n" + _infoPrinterPreferences + "\n" +
              " Found:\n" + _existingPrinterPreferences)
    }
    // Reached only when all nineteen comparisons matched. A passing result carries a null message,
    // while each failing return above carries the expected and found text.
    return androidx.room.RoomOpenDelegate.ValidationResult(true, null)
  }
}
