/*
 * Declares the database entry point, which exposes four query groups. The companion supplies the
 * schema and builds an instance from a driver, and both delegate to extension functions on the
 * interface's KClass.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.impl.getSchema
import com.stripe.batchdispatcher.data.impl.newInstance
import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlSchema

public interface BatchDispatcherDb {
  public val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries

  public val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries

  public val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries

  public val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

  /**
   * Schema is a getter, so every read calls getSchema again instead of returning a stored value.
   */
  public companion object {
    /**
     * The [Schema] implementation for [BatchDispatcherDb].
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = BatchDispatcherDb::class.getSchema()

    /**
     * Initializes a new instance of [BatchDispatcherDb], using the
     * given [driver] to issue database calls.
     */
    public operator fun invoke(driver: SqlDriver): BatchDispatcherDb =
        BatchDispatcherDb::class.newInstance(driver)
  }
}
