/*
 * Holds the check-in filter screen's values: search text, chosen tab, selected ticket type and
 * check-in group ids with those type and group lists, and two lock flags.
 */
package com.ixrirel.hosts.models

import androidx.compose.ui.text.input.TextFieldValue
import app.models.CheckInGroup
import app.models.TicketType2

data class CheckInFilterState(
    val searchQuery: TextFieldValue,
    val selectedTab: CheckInFilterTabValue,
    val selectedTicketTypeIds: List<String>,
    val selectedCheckInGroupIds: List<String>,
    val ticketTypes: List<TicketType2>,
    val checkInGroups: List<CheckInGroup>,
    val filtersLocked: Boolean,
    val lockedByAppProfile: Boolean,
)
