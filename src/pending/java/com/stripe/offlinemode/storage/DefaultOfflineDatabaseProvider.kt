/*
 * Supplies the offline database by building it with OfflineDatabase.create on the first get and
 * returning that same instance on every later call. The ext hook is passed to create along with
 * the context and loggers, and its default returns the builder unchanged.
 */
package com.stripe.offlinemode.storage

import android.content.Context
import androidx.room.RoomDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

internal class DefaultOfflineDatabaseProvider(
    context: Context,
    discreteLogger: HealthLogger<
        OfflineDomain,
        OfflineDomain.Builder,
        DiscreteScope,
        DiscreteScope.Builder
        >,
    logger: Logger<*, *>,
    ext: (RoomDatabase.Builder<OfflineDatabase>) -> RoomDatabase.Builder<OfflineDatabase> = { it }
) : OfflineDatabaseProvider {
    // Kotlin's lazy is synchronized by default, so concurrent first calls to get create only one
    // database.
    private val database: OfflineDatabase by lazy {
        OfflineDatabase.create(context, discreteLogger, logger, ext)
    }

    override fun get(): OfflineDatabase = database
}
