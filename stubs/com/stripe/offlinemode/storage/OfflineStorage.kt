// Stand-in for the offline-mode storage base types of the Stripe Terminal SDK
// (com.stripe.offlinemode.storage, not served): the migration base the first commit's migrations
// extend, the column check they use, the entity contract and the repository the reader store reads.
package com.stripe.offlinemode.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.models.Reader

/** Runs [customMigration] and logs how it went; a failure is logged and rethrown. */
internal abstract class BaseDatabaseMigration(
    private val logger: Logger<*, *>,
    private val discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    from: Int,
    to: Int,
) : Migration(from, to) {
    abstract fun customMigration(database: SupportSQLiteDatabase)

    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            customMigration(db)
            logger.i("Offline database migrated from $startVersion to $endVersion")
        } catch (e: Exception) {
            logger.e("Offline database migration from $startVersion to $endVersion failed", e)
            throw e
        }
    }
}

/** True when [table] has a column named [column]. */
internal fun SupportSQLiteDatabase.columnExists(table: String, column: String): Boolean =
    query("SELECT 1 FROM pragma_table_info(?) WHERE name = ?", arrayOf<Any?>(table, column)).use { it.moveToFirst() }

/** A stored, encrypted offline record of an account. */
internal interface OfflineEntity {
    val accountId: String
    val encryptedData: ByteArray
    val encryptionIv: ByteArray
    var id: Long
}

/** The offline store of readers that were connected before. */
internal interface OfflineRepository {
    fun discoverOfflineReaderList(): List<Reader>
}
