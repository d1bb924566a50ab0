/*
 * Holds report filter input: search text, active tab, chosen ticket-type and reporting-group ids,
 * the options to choose from, and a lock flag.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import app.models.ReportingGroup
import app.models.TicketType2

data class ReportFilterState(
    val searchQuery: TextFieldValue,
    val selectedTab: ReportFilterTabValue,
    val selectedTicketTypeIds: List<String>,
    val selectedReportingGroupIds: List<String>,
    val ticketTypes: List<TicketType2>,
    val reportingGroups: List<ReportingGroup>,
    val filtersLocked: Boolean,
)
