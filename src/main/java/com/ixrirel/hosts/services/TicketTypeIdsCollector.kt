/*
 * Adapts a downstream collector of id strings so that it can collect lists of ticket-type filter
 * rows.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInFilterTicketTypeEntity
import kotlinx.coroutines.flow.FlowCollector

class TicketTypeIdsCollector(val downstream: FlowCollector<List<String>>) :
    FlowCollector<List<CheckInFilterTicketTypeEntity>> {
    override suspend fun emit(value: List<CheckInFilterTicketTypeEntity>) {
        // Order is kept and an empty list is passed on as empty.
        val ticketTypeIds = value.map { it.ticketTypeId }
        downstream.emit(ticketTypeIds)
    }

}
