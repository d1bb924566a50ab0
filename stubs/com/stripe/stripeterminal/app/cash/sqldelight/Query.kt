// Stand-in for the SQLDelight 2 runtime (app.cash.sqldelight) as the Stripe Terminal SDK ships it
// shaded under com.stripe.stripeterminal.app.cash.sqldelight; no registry serves it. Only the
// members the first-commit generated queries (batchdispatcher) call.
package com.stripe.stripeterminal.app.cash.sqldelight

import com.stripe.stripeterminal.app.cash.sqldelight.db.QueryResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlDriver

/** A query whose rows are turned into [RowType] by [mapper]. */
abstract class Query<out RowType : Any>(val mapper: (SqlCursor) -> RowType) {
    abstract fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R>

    fun executeAsList(): List<RowType> = execute { cursor ->
        val rows = mutableListOf<RowType>()
        while (cursor.next().value) rows.add(mapper(cursor))
        QueryResult.Value(rows)
    }.value

    fun executeAsOneOrNull(): RowType? {
        val rows = executeAsList()
        check(rows.size <= 1) { "ResultSet returned more than 1 row for $this" }
        return rows.firstOrNull()
    }

    fun executeAsOne(): RowType = executeAsOneOrNull() ?: throw NullPointerException("ResultSet returned null for $this")
}

/** A query of fixed SQL, as the generated code declares most of them. */
fun <RowType : Any> Query(
    identifier: Int,
    queryKeys: Array<out String>,
    driver: SqlDriver,
    fileName: String,
    label: String,
    query: String,
    mapper: (SqlCursor) -> RowType,
): Query<RowType> = object : Query<RowType>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier, query, mapper, 0, null)

    override fun toString(): String = "$fileName:$label"
}

/** Base of the generated query groups. */
abstract class TransacterImpl(protected val driver: SqlDriver) {
    /** Tells the listeners of every table [tableProvider] names. */
    protected fun notifyQueries(identifier: Int, tableProvider: ((String) -> Unit) -> Unit) {
        val tables = mutableListOf<String>()
        tableProvider { tables.add(it) }
        if (tables.isNotEmpty()) driver.notifyListeners(*tables.toTypedArray())
    }

    /** "(?, ?, ?)" with [count] placeholders, for an IN list. */
    protected fun createArguments(count: Int): String =
        (1..count).joinToString(separator = ",", prefix = "(", postfix = ")") { "?" }
}
