package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.CheckInTransactionDao
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.OrderDao
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.sync.schemas.OrderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Every flow reads the selected event and date ids when it is built, so the require calls fail if
 * no event or date is selected then.
 */
class ReportService(
    private val eventDao: EventDao,
    private val ticketDao: TicketDao,
    private val orderDao: OrderDao,
    private val checkInTransactionDao: CheckInTransactionDao,
    private val loggedInUserState: LoggedInUserState,
    private val currentEventState: SelectedEventState,
    private val reportFilterService: ReportFilterService,
) {
    fun getSalesTotalWithReportFilters(): Flow<Total?> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        orderDao.observeOrderTotals(currentEventState.requireEventId(), currentEventState.requireEventDateId(), OrderStatus.Complete),
        reportFilterService.observeTicketTypeFilters().flatMapLatest { filters ->
            ticketDao.observeCompletedTickets(
                currentEventState.requireEventId(),
                currentEventState.requireEventDateId()
            ).map {
                // Filters are applied before totalling, and flatMapLatest drops the previous
                // ticket query whenever the ticket type filters change.
                it.filterTickets(filters)
            }.map { it.getTotals() }
        }
    ) { eventDates: List<EventDateEntity>, orderTotals, tickets ->
        if(eventDates.size>1){
            // Multi-date events only: completed order totals minus the filtered ticket totals; a
            // single-date event emits null so no sales total is shown.
            orderTotals.subtractTotals(tickets)
        } else {
            null
        }
    }

    fun getSalesByTicketTypeWithReportFilter(): Flow<List<ReportTicketGroup>> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeTicketTypeFilters(),
        ticketDao.observeTickets(currentEventState.requireEventId(), currentEventState.requireEventDateId())
    ) { eventDates: List<EventDateEntity>, filters, tickets ->
        mutableListOf<ReportTicketGroup>().apply {
            val donationTotalTickets = tickets.getTotalDonationTickets()
            val refundedTickets = tickets.getTotalRefundedTickets()
            val donationTotalGroup = ReportTicketGroup(
                ticketName = ReportingType.DONATION.ticketDisplayName,
                checkedIn = 0,
                total = eventDates.size * donationTotalTickets,
                refunds = refundedTickets,
                isTickets = false
            )
            // Donation and refunded tickets are removed first so they are never counted again
            // inside the ticket type groups below.
            val filteredTickets = tickets.removeDonationAndRefundedTickets().filterTickets(filters)
                .getReportTicketGroups(currentEventState.requireEventId())
            // Add donation total only if it is greater than 0
            if (donationTotalTickets > 0) {
                // The donation group, when present, always comes before the ticket type groups.
                add(donationTotalGroup)
            }
            addAll(filteredTickets)
        }
    }

    fun getSalesByReportingGroupWithReportFilter(): Flow<List<ReportingGroup>> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeReportingTypes(),
        ticketDao.observeTickets(currentEventState.requireEventId(), currentEventState.requireEventDateId()),
    ) { eventDates: List<EventDateEntity>, filters, tickets ->
        tickets.getTotalReportingGroups(eventDates.size).filterReportingGroups(filters).map {
            it.toReportingGroup()
        }
    }

    fun getCheckInsByTicketTypeWithReportFilter() = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeTicketTypeFilters(),
        ticketDao.observeCompletedTickets(
            currentEventState.requireEventId(),
            currentEventState.requireEventDateId()
        )
    ) { eventDates: List<EventDateEntity>, filters, tickets ->
        val ticketTypes = tickets.removeDonationAndRefundedTickets().filterTickets(filters)
            .getReportTicketGroups(currentEventState.requireEventId()).sortedBy { it.ticketName }

        mutableListOf<ReportTicketGroup>().apply {
            // Each ticket type total is scaled by the number of event dates, so 10 tickets over 3
            // dates show 30.
            ticketTypes.forEach { ticketReportGroup ->
                add(
                    ticketReportGroup.copy(
                        // multiply total by no. of event dates
                        total = ticketReportGroup.total * eventDates.size,
                    )
                )
            }
            // Add donations
            val donationTotalTickets = tickets.getTotalDonationTickets()
            // Donation tickets are listed with total 0 and their count in refunds, so they never
            // add to the check-in total; the group is only added when the count is above 0.
            if(donationTotalTickets > 0) {
                // Index 0 keeps donations ahead of the ticket types, which were sorted by name
                // above.
                add(
                    index = 0,
                    element = ReportTicketGroup(
                        ticketName = ReportingType.DONATION.ticketDisplayName,
                        checkedIn = 0,
                        total = 0,
                        refunds = donationTotalTickets,
                        isTickets = false
                    )
                )
            }
        }
    }

    fun getCheckInsByReportingGroupWithReportFilter(): Flow<List<ReportingGroup>> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeReportingTypes(),
        ticketDao.observeCompletedTickets(
            currentEventState.requireEventId(),
            currentEventState.requireEventDateId()
        )
    ) { eventDates: List<EventDateEntity>, reportingTypes, tickets ->
        val reportingGroups = tickets.getTotalReportingGroups(eventDates.size)
            .filterReportingGroups(reportingTypes)

        // Reporting group totals are scaled by the number of event dates before filtering, as in
        // the sales by reporting group flow.
        reportingGroups.map { it.toReportingGroup() }
    }

    /**
     * The event dates are combined here only so the flow re-emits when dates change; the donation
     * totals do not use their count.
     */
    fun getDonationSales(): Flow<DonationTotal?> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeTicketTypeFilters(),
        orderDao.observeOrders(
            currentEventState.requireEventId(),
            currentEventState.requireEventDateId(),
            OrderStatus.Complete
        )
    ) { eventDates, filters, orderTotals ->
        orderTotals.getDonationTotals(filters)
    }

    /**
     * Only this user's check-in transactions for the selected event date are counted, scaled by
     * the number of event dates.
     */
    fun getDeviceTotalByTicketTypeWithReportFilter(): Flow<List<CheckInNumbers>> = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeTicketTypeFilters(),
        checkInTransactionDao.observeTickets(
            loggedInUserState.requireUserId(),
            currentEventState.requireEventId(),
            currentEventState.requireEventDateId()
        )
    ) { eventDates, filters, checkInTransactions ->
        checkInTransactions.getDeviceTotals(filters, eventDates.size)
    }

    fun getDeviceTotalByReportingGroupWithReportFilter() = combine(
        eventDao.observeEventDates(currentEventState.requireEventId()),
        reportFilterService.observeReportingTypes(),
        checkInTransactionDao.observeTickets(
            loggedInUserState.requireUserId(),
            currentEventState.requireEventId(),
            currentEventState.requireEventDateId()
        )
    ) { eventDates, filters, checkInTransactions ->
        checkInTransactions.getDeviceTotalByReportingGroup(filters, eventDates.size)
    }
}
