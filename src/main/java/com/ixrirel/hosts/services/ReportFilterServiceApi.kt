package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.ReportFilterGroupEntity
import com.ixrirel.hosts.db.ReportFilterMode
import com.ixrirel.hosts.db.ReportFilterModeEntity
import com.ixrirel.hosts.db.ReportFilterTicketTypeEntity
import kotlinx.coroutines.flow.first

/** The type under which ReportFilterService is known beside its own class. */
interface ReportFilterServiceApi

/**
 * The ticket types the reports are limited to: the chosen ticket types in TicketType mode, the
 * ticket types of the chosen reporting groups (from the event's reportingGroups) in Group mode, none
 * (an empty list: no filter) while no mode is saved. The event dates only make the result follow the
 * event's date changes.
 */
class EffectiveReportTicketTypeIdsTransform(private val eventDao: EventDao, private val eventId: String) :
    suspend (ReportFilterModeEntity?, List<ReportFilterTicketTypeEntity>, List<ReportFilterGroupEntity>, List<EventDateEntity>) -> List<String> {
    override suspend fun invoke(
        mode: ReportFilterModeEntity?,
        ticketTypes: List<ReportFilterTicketTypeEntity>,
        groups: List<ReportFilterGroupEntity>,
        eventDates: List<EventDateEntity>,
    ): List<String> = when (mode?.mode) {
        ReportFilterMode.TicketType -> ticketTypes.map { it.ticketTypeId }
        ReportFilterMode.Group -> {
            val chosen = groups.map { it.groupId }.toSet()
            eventDao.observeEventById(eventId).first()?.document?.reportingGroups.orEmpty()
                .filter { it.groupId in chosen }.flatMap { it.ticketIds }.distinct()
        }
        null -> emptyList()
    }
}
