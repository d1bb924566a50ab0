/*
 * Builds the sales, check-in and device reports for the selected event date as flows, combining
 * DAO query flows with filter flows from ReportFilterService. Each flow method reads the event and
 * date ids, and for device reports the user id, when it is called, and the flow it returns keeps
 * those ids. The effective ids narrow rows by ticket type. The selected ids are matched against
 * reporting group ids, and an empty selection makes a group section null. The suspend report
 * methods collect the first value of each flow one after another.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.state.eventId
import com.ixrirel.hosts.state.eventDateId
import com.ixrirel.hosts.db.CheckInTransactionDao
import com.ixrirel.hosts.db.DeviceTotal
import com.ixrirel.hosts.db.DeviceTotalByTicketType
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.OrderDao
import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.TicketSalesTotal
import com.ixrirel.hosts.models.CheckInsReport
import com.ixrirel.hosts.models.DeviceCheckInsReport
import com.ixrirel.hosts.models.EventCheckInsReport
import com.ixrirel.hosts.models.EventSalesReport
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.TicketStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The suppression covers the as Flow<...> casts on the helper results below. The DAOs and state
 * holders marked internal can be reached by other code in the module, including the helpers that
 * are handed this.
 */
@Suppress("UNCHECKED_CAST")
class ReportService(
    private val eventDao: EventDao,
    internal val ticketDao: TicketDaoImpl,
    private val orderDao: OrderDao,
    internal val checkInTransactionDao: CheckInTransactionDao,
    internal val loggedInUserState: LoggedInUserState,
    internal val currentEventState: SelectedEventState,
    private val reportFilterService: ReportFilterService,
) {
    /**
     * combine waits until the event, the completed order totals and the filtered ticket totals
     * have each emitted once, then recomputes whenever any of them emits a new value.
     */
    fun getSalesTotalWithReportFilters(): Flow<SalesDisplayTotal> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        orderDao.observeOrderTotals(currentEventState.eventId, currentEventState.eventDateId, OrderStatus.Complete),
        reportFilterService.getEffectiveReportTicketTypeIds().flatMapLatest { filters ->
            // Filters are applied in the query, and flatMapLatest drops the previous ticket query
            // whenever the effective filter ids change.
            SalesTotalWithReportFiltersFlatMap(this)(filters) as Flow<TicketSalesTotal>
        }
    ) { event, orderTotals, tickets ->
        SalesTotalCombiner()(event, orderTotals, tickets)
    }

    /**
     * The ticket query here takes no filter, and the filter ids go to the combiner with the rows,
     * so a filter change recombines without restarting the query.
     */
    fun getSalesByTicketTypeWithReportFilter(): Flow<List<SalesByTicketTypeDisplay>> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        reportFilterService.getEffectiveReportTicketTypeIds(),
        ticketDao.getSalesByTicketType(currentEventState.eventId, currentEventState.eventDateId)
    ) { event, filters, tickets ->
        // Donation ticket types are left out here and reported through getDonationSales.
        SalesByTicketTypeCombiner()(event, filters, tickets)
    }

    /**
     * The list type is nullable, as in the check-ins and device group flows below, where null
     * stands for no selected groups.
     */
    fun getSalesByReportingGroupWithReportFilter(): Flow<List<SalesByReportingGroupDisplay>?> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        reportFilterService.getSelectedReportFilterTicketTypeIds(),
        ticketDao.getSalesByTicketType(currentEventState.eventId, currentEventState.eventDateId),
    ) { event, filters, tickets ->
        // The chosen reporting group ids; the combiner matches them against the event's groups.
        SalesByReportingGroupCombiner()(event, filters, tickets)
    }

    /**
     * flatMapLatest cancels the previous count query on each filter change and starts one with the
     * new ids, passing filters.size along with them, so an empty filter passes size 0.
     */
    fun getCheckInsTotalWithReportFilters(): Flow<CheckInsDisplayTotal> =
        reportFilterService.getEffectiveReportTicketTypeIds().flatMapLatest { filters ->
            // ModeFlow's last tag maps the counts to the display total (CheckInsTotalMapper).
            ModeFlow(
                checkInTransactionDao.getCheckInCountWithFallback(
                    currentEventState.eventId,
                    currentEventState.eventDateId,
                    TicketStatus.Complete,
                    filters.size,
                    filters
                ),
                4
            ) as Flow<CheckInsDisplayTotal>
        }

    fun getCheckInsByTicketTypeWithReportFilter(): Flow<List<CheckInsByTicketTypeDisplay>> = combine(
        reportFilterService.getEffectiveReportTicketTypeIds(),
        checkInTransactionDao.getCheckInCountByTicketType(
            currentEventState.eventId,
            currentEventState.eventDateId,
            TicketStatus.Complete
        )
    ) { filters, counts ->
        // An empty filter means every ticket type; rows are sorted by name.
        counts.filter { filters.isEmpty() || it.ticketTypeId in filters }.sortedBy { it.ticketTypeName }.map {
            // With 3 of 4 tickets checked in, the row carries 3, 4 and a ratio of 0.75.
            CheckInsByTicketTypeDisplay(it.ticketTypeId, it.ticketTypeName, it.checkedInCount, it.totalCount, ratio(it.checkedInCount, it.totalCount))
        }
    }

    /**
     * The count query takes no ticket type filter here, and each group picks its own ticket types
     * from the full rows.
     */
    fun getCheckInsByReportingGroupWithReportFilter(): Flow<List<CheckInsByReportingGroupDisplay>?> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        reportFilterService.getSelectedReportFilterTicketTypeIds(),
        checkInTransactionDao.getCheckInCountByTicketType(
            currentEventState.eventId,
            currentEventState.eventDateId,
            TicketStatus.Complete
        )
    ) { event, reportingTypes, counts ->
        // As in the sales by reporting group flow, groups show only while groups are filtered.
        if (reportingTypes.isEmpty()) return@combine null
        // With no event the result is an empty list rather than null, so a missing event and an
        // empty selection lead to different values.
        event?.document?.reportingGroups.orEmpty().filter { it.groupId in reportingTypes }.map { group ->
            val rows = counts.filter { it.ticketTypeId in group.ticketIds }
            // Example: a group holding types 1 and 2, with 5 of 10 and 3 of 6 checked in, sums to
            // 8 of 16 for a ratio of 0.5. A type listed in two groups counts toward both.
            val checkedIn = rows.sumOf { it.checkedInCount }
            val total = rows.sumOf { it.totalCount }
            // The last field is always an empty list here.
            CheckInsByReportingGroupDisplay(group.groupId, group.name, checkedIn, total, ratio(checkedIn, total), emptyList())
        }
    }

    /**
     * Donations are reported apart from the ticket types and only while no filter is set.
     */
    fun getDonationSales(): Flow<DonationSalesDisplay?> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        reportFilterService.getEffectiveReportTicketTypeIds(),
        orderDao.observeDonationTotals(
            currentEventState.eventId,
            currentEventState.eventDateId,
            OrderStatus.Complete
        )
    ) { event, filters, orderTotals ->
        DonationSalesCombiner()(event, filters, orderTotals)
    }

    /**
     * Only this user's check-in transactions for the selected event date are counted.
     */
    fun getDeviceTotalWithReportFilters(): Flow<DeviceTotal> =
        reportFilterService.getEffectiveReportTicketTypeIds().flatMapLatest { filters ->
            DeviceTotalWithReportFiltersFlatMap(this)(filters) as Flow<DeviceTotal>
        }

    /**
     * The user id from loggedInUserState is read once, when this method builds the flow. An empty
     * filter keeps every row, and otherwise only rows of the filtered types remain.
     */
    fun getDeviceTotalByTicketTypeWithReportFilter(): Flow<List<DeviceTotalByTicketType>> = combine(
        reportFilterService.getEffectiveReportTicketTypeIds(),
        checkInTransactionDao.getDeviceTotalByTicketType(
            loggedInUserState.requireUserId(),
            currentEventState.eventId,
            currentEventState.eventDateId
        )
    ) { filters, checkInTransactions ->
        checkInTransactions.filter { filters.isEmpty() || it.ticketTypeId in filters }
    }

    /**
     * Follows the check-ins by group flow: an empty selection gives null, a missing event gives an
     * empty list, and only groups whose id is selected appear.
     */
    fun getDeviceTotalByReportingGroupWithReportFilter(): Flow<List<DeviceTotalByReportingGroup>?> = combine(
        eventDao.observeEvent(currentEventState.eventId),
        reportFilterService.getSelectedReportFilterTicketTypeIds(),
        checkInTransactionDao.getDeviceTotalByTicketType(
            loggedInUserState.requireUserId(),
            currentEventState.eventId,
            currentEventState.eventDateId
        )
    ) { event, filters, checkInTransactions ->
        if (filters.isEmpty()) return@combine null
        event?.document?.reportingGroups.orEmpty().filter { it.groupId in filters }.map { group ->
            val rows = checkInTransactions.filter { it.ticketTypeId in group.ticketIds }
            // Each group sums the check-in totals, check-in actions and check-out actions of its
            // ticket types, and its matching rows are passed on as a new list.
            DeviceTotalByReportingGroup(
                group.groupId,
                group.name,
                rows.sumOf { it.checkInTotal },
                rows.sumOf { it.checkInActions },
                rows.sumOf { it.checkOutActions },
                ArrayList<Any>(rows)
            )
        }
    }

    /** The Sales tab as the report model loads it, read once. */
    suspend fun getSalesReport(): EventSalesReport = EventSalesReport(
        getSalesTotalWithReportFilters().first(),
        getSalesByTicketTypeWithReportFilter().first(),
        getSalesByReportingGroupWithReportFilter().first(),
        getDonationSales().first()
    )

    /** The Check-ins tab, read once. */
    suspend fun getCheckInsReport(): EventCheckInsReport = CheckInsReport(
        getCheckInsTotalWithReportFilters().first(),
        getCheckInsByTicketTypeWithReportFilter().first(),
        getCheckInsByReportingGroupWithReportFilter().first()
    )

    /** The Device tab, read once. */
    suspend fun getDeviceCheckInsReport(): EventCheckInsReport = DeviceCheckInsReport(
        getDeviceTotalWithReportFilters().first(),
        getDeviceTotalByTicketTypeWithReportFilter().first(),
        getDeviceTotalByReportingGroupWithReportFilter().first()
    )

    // Ratio from 0 to 1; no tickets gives 0.
    private fun ratio(part: Int, whole: Int): Float = if (whole > 0) part.toFloat() / whole else 0f
}
