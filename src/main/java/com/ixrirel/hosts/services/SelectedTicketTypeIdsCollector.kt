/*
 * Adapts a collector of ticket type ids so it accepts lists of stored ticket type filter entities,
 * forwarding each list as the entities' ticket type ids in the same order.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.ReportFilterTicketTypeEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTicketTypeIdsCollector(
    private val upstream: FlowCollector<List<String>>,
) : FlowCollector<List<ReportFilterTicketTypeEntity>> {
    override suspend fun emit(value: List<ReportFilterTicketTypeEntity>) {
        val downstream = upstream
        downstream.emit(value.map { it.ticketTypeId })
    }
}
