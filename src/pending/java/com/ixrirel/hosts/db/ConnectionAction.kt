package com.ixrirel.hosts.db

/** Writes the given rows on a connection through one of the DAO's two adapters, chosen by [branch]. */
class ConnectionAction(val eventDocument: ReportFilterDaoImpl, val items: ArrayList<Any?>, val branch: Int) :
    (s7.a_2) -> Unit {
    /**
     * Branch 0 uses the insert adapter; every other value, negative included, uses the update
     * adapter.
     */
    override fun invoke(connection: s7.a_2) {
        when (branch) { 0 -> eventDocument.insertAdapter.g(connection, items); else -> eventDocument.updateAdapter.g(connection, items) }
    }
}
