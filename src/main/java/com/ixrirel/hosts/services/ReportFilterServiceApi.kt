package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.ReportFilterGroupEntity
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.db.ReportFilterModeEntity
import com.ixrirel.hosts.db.ReportFilterTicketTypeEntity

/** The type under which ReportFilterService is known beside its own class. */
interface ReportFilterServiceApi

/**
 * The ids the reports are limited to: the chosen ticket types in TicketType mode, the chosen
 * reporting groups in Group mode, none (an empty list: no filter) while no mode is saved. The event
 * dates only make the result follow the event's date changes.
 */
class EffectiveReportTicketTypeIdsTransform :
    suspend (ReportFilterModeEntity?, List<ReportFilterTicketTypeEntity>, List<ReportFilterGroupEntity>, List<EventDateEntity>) -> List<String> {
    override suspend fun invoke(
        mode: ReportFilterModeEntity?,
        ticketTypes: List<ReportFilterTicketTypeEntity>,
        groups: List<ReportFilterGroupEntity>,
        eventDates: List<EventDateEntity>,
    ): List<String> = when (mode?.mode) {
        ReportFilterMode.TicketType -> ticketTypes.map { it.ticketTypeId }
        ReportFilterMode.Group -> groups.map { it.groupId }
        null -> emptyList()
    }
}
