// Stand-in for the SQLDelight 2 runtime (app.cash.sqldelight.db) as the Stripe Terminal SDK ships it
// shaded under com.stripe.stripeterminal.app.cash.sqldelight; no registry serves it. Only the
// members the first-commit generated queries (batchdispatcher) call.
package com.stripe.stripeterminal.app.cash.sqldelight.db

/** The result of a driver call; this runtime is synchronous, so it holds the value itself. */
sealed interface QueryResult<T> {
    val value: T

    data class Value<T>(override val value: T) : QueryResult<T>
}

/** The rows of a query, read one at a time; column indexes start at 0. */
interface SqlCursor {
    fun next(): QueryResult<Boolean>
    fun getString(index: Int): String?
    fun getLong(index: Int): Long?
    fun getBytes(index: Int): ByteArray?
}

/** The arguments of a statement; indexes start at 0. */
interface SqlPreparedStatement {
    fun bindString(index: Int, string: String?)
    fun bindLong(index: Int, long: Long?)
    fun bindBytes(index: Int, bytes: ByteArray?)
}

/** Runs SQL for the generated queries. */
interface SqlDriver {
    fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)? = null,
    ): QueryResult<R>

    /** @return the number of rows changed. */
    fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)? = null): QueryResult<Long>

    /** Tells the queries reading these tables that their results changed. */
    fun notifyListeners(vararg queryKeys: String)
}

/** Creates and migrates the tables of a database. */
interface SqlSchema<T : QueryResult<Unit>> {
    val version: Long
    fun create(driver: SqlDriver): T
}
