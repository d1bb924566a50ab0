/*
 * Copies each current event's non-donation ticket types and reporting groups into the model's
 * state, then refilters the model's visible lists. The flag is shared with the model and makes the
 * saved-filter restore run only for the first event that has a document.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ReportFilterCollector(
    private val model: ReportFilterModel,
    private val initialized: Ref.BooleanRef
) : FlowCollector<EventEntity?> {
    override suspend fun emit(value: EventEntity?) {

        val entity = value ?: return
        val document = entity.document ?: return
        val reportingGroups = document.reportingGroups ?: emptyList()

        model.state.value = model.state.value.copy(ticketTypes = document.ticketTypes.filter { !it.isDonation },
            reportingGroups = reportingGroups)

        // With no groups, the groups tab has nothing to list, so the selection falls back to the
        // ticket tab.
        if (reportingGroups.isEmpty() &&
            model.state.value.selectedTab == ReportFilterTabValue.ReportingGroups) {
            model.state.value = model.state.value.copy(selectedTab = ReportFilterTabValue.TicketTypes)
        }

        // Restore saved filters on first load
        if (!initialized.element) {
            model.restoreSavedFilters()
            initialized.element = true
        }

        model.filterLists()
    }
}
