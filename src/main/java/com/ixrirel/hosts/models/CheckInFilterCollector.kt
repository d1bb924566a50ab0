/*
 * Collects pairs of an event and an optional user id and feeds them into a CheckInFilterModel's
 * state. Each emission refreshes the selectable ticket types, leaving out donations, and the
 * check-in groups. It moves off the groups tab when there are no groups, then calls filterLists.
 * Only the first emission that carries an event document sets the initial selection. That
 * selection comes from the user's matching app profile if there is one, otherwise from saved
 * filters. The shared applied flag records this, so later emissions keep the user's choices.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity
import com.ixrirel.hosts.sync.schemas.AppProfileFilterType
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CheckInFilterCollector(
    private val filterModel: CheckInFilterModel,
    private val applied: Ref.BooleanRef
) : FlowCollector<Pair<EventEntity?, String?>> {
    override suspend fun emit(value: Pair<EventEntity?, String?>) {
        applyFilterState(value)
    }
    private suspend fun applyFilterState(pair: Pair<EventEntity?, String?>) {
        val (eventEntity, userId) = pair
        // Returning here leaves applied false, so the initial selection waits for an emission that
        // has a document.
        if (eventEntity == null) return
        val document = eventEntity.document ?: return
        val groups = document.checkInGroups ?: emptyList()
        val tickets = document.ticketTypes.filter { !it.isDonation }
        val appProfile = userId?.let { targetUserId ->
            document.appProfiles?.filterIsInstance<app.models.AppProfile>()?.firstOrNull { it.id == targetUserId }
        }
        val current = filterModel.state.value
        filterModel.state.value = current.copy(
            ticketTypes = tickets,
            checkInGroups = groups
        )
        // Reads the freshly written state rather than current, so the tab check sees the new group
        // list.
        if (groups.isEmpty() && filterModel.state.value.selectedTab == CheckInFilterTabValue.CheckInGroups) {
            filterModel.state.value = filterModel.state.value.copy(selectedTab = CheckInFilterTabValue.TicketTypes)
        }
        if (!applied.element) {
            if (appProfile != null) {
                filterModel.state.value = filterModel.state.value.copy(lockedByAppProfile = true)
                val ticketIds = tickets.map { it.ticketId }
                val validGroupIds = groups.map { it.groupId }.toSet()
                val validTicketIds = ticketIds.toSet()
                val filterIds = appProfile.filters.map { it.filterId }
                when (appProfile.type) {
                    AppProfileFilterType.CheckInGroups -> {
                        // Profile filter ids that are not among the event's groups are dropped,
                        // and if none remain every group is selected; for example, filters [g1,
                        // g9] against groups [g1, g2] select [g1].
                        val selectedGroups = filterIds.filter { it in validGroupIds }
                        filterModel.state.value = filterModel.state.value.copy(
                            selectedTab = CheckInFilterTabValue.CheckInGroups,
                            selectedCheckInGroupIds = selectedGroups.ifEmpty { groups.map { it.groupId } },
                            selectedTicketTypeIds = emptyList()
                        )
                    }
                    AppProfileFilterType.TicketTypes -> {
                        val selectedTickets = filterIds.filter { it in validTicketIds }
                        filterModel.state.value = filterModel.state.value.copy(
                            selectedTab = CheckInFilterTabValue.TicketTypes,
                            selectedTicketTypeIds = selectedTickets.ifEmpty { ticketIds },
                            selectedCheckInGroupIds = emptyList()
                        )
                    }
                }
            } else {
                filterModel.state.value = filterModel.state.value.copy(lockedByAppProfile = false)
                filterModel.restoreSavedFilters()
            }
            // Set even when no profile matched, so restoreSavedFilters runs at most once for this
            // flag.
            applied.element = true
        }
        filterModel.filterLists()
    }
}
