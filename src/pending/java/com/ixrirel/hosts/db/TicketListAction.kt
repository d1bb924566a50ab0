/*
 * Passes the connection and ticket list to ticketTypeFilterInsertAdapter for kind 0, or to
 * filterModeInsertAdapter otherwise.
 */
package com.ixrirel.hosts.db

import s7.a_2

class TicketListAction(
    val ticketDao: CheckInFilterDaoImpl,
    val tickets: ArrayList<TicketEntity>,
    val kind: Int,
) : (a_2) -> Unit {
    override fun invoke(connection: a_2) { when (kind) { 0 -> ticketDao.ticketTypeFilterInsertAdapter.g(connection, tickets); else -> ticketDao.filterModeInsertAdapter.g(connection, tickets) } }
}
