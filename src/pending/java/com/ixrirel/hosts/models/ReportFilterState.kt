package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Pairs in ticketTypes and reportingGroups are kept in the same form for both filter lists;
 * filtersLocked marks when the selection may not be changed.
 */
data class ReportFilterState(
    val searchQuery: TextFieldValue,
    val selectedTab: ReportFilterTabValue,
    val selectedTicketTypeIds: List<String>,
    val selectedReportingGroupIds: List<String>,
    val ticketTypes: List<Pair<String, String>>,
    val reportingGroups: List<Pair<String, String>>,
    val filtersLocked: Boolean,
)
