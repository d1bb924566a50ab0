/*
 * Moves the offline database from version 5 to 6 by creating the local_session_token table and its
 * unique index. The columns and index mirror the Room annotations on LocalSessionTokenEntity. Room
 * checks the migrated schema against its entities, so a mismatch here would stop the database from
 * opening.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

@Instrumented
internal class DatabaseMigrationV5ToV6(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(
    logger = logger,
    discreteLogger = discreteLogger,
    from = 5,
    to = 6
) {
    @Suppress("MaxLineLength", "ktlint:standard:max-line-length")
    override fun customMigration(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS turns this statement into a no-op when the table is already present, so
        // repeating the migration does not throw.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS local_session_token (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                account_id TEXT NOT NULL,
                serial_number TEXT NOT NULL,
                device_type TEXT NOT NULL,
                data_blob BLOB NOT NULL,
                iv_blob BLOB NOT NULL,
                created_timestamp INTEGER NOT NULL
            )
            """.trimIndent()
        )
        // The index allows one row per serial number, account and device type. Its name follows
        // Room's index_<table>_<columns> pattern, so it matches the index Room derives from the
        // entity.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS index_local_session_token_serial_number_account_id_device_type ON local_session_token (serial_number, account_id, device_type)"
        )
    }
}
