/*
 * Moves the offline database from version 4 to 5 by adding one column to offline_api_request and
 * one to reader. The version pair and both loggers go to BaseDatabaseMigration, and this class
 * supplies only the table changes through its customMigration override.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

@Instrumented
internal class DatabaseMigrationV4ToV5(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(
    logger = logger,
    discreteLogger = discreteLogger,
    from = 4,
    to = 5
) {
    override fun customMigration(database: SupportSQLiteDatabase) {
        // Each ALTER is guarded by columnExists, so running over a schema that already has the
        // column does not fail on a duplicate column.
        if (!database.columnExists("offline_api_request", "is_simulated_spos")) {
            // SQLite will not add a NOT NULL column without a default, and the default of 0 also
            // fills rows that predate the column.
            database.execSQL("ALTER TABLE offline_api_request ADD COLUMN is_simulated_spos INTEGER NOT NULL DEFAULT 0")
        }
        if (!database.columnExists("reader", "device_type")) {
            database.execSQL("ALTER TABLE reader ADD COLUMN device_type TEXT NOT NULL DEFAULT ''")
        }
    }
}
