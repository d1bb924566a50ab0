/*
 * Turns filter inputs into updates of ReportFilterModel.state, and each branch replaces the whole
 * state value with a copy. Search text and tab changes then call filterLists to recompute the
 * results. The two select-all toggles only rewrite the selected ids and do not refilter.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.ReportFilterModel
import com.ixrirel.hosts.models.ReportFilterTabValue

class FilterChangeHandler(
    val filterState: ReportFilterModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1414: Any?) {
        when (kind) {
            0 -> {
                val p0 = p1414 as TextFieldValue
                // State is written before filterLists runs, so filtering sees the new query.
                filterState.state.value =
                    filterState.state.value.copy(searchQuery = p0)
                filterState.filterLists()
            }
            1 -> {
                val p0 = p1414 as ReportFilterTabValue
                filterState.state.value =
                    filterState.state.value.copy(selectedTab = p0)
                filterState.filterLists()
            }
            2 -> {
                val b0 = p1414 as Boolean
                val b1 = filterState.state
                // True selects every ticket type id present in state, and false clears the
                // selection.
                b1.value =
                    b1.value.copy(
                        selectedTicketTypeIds = if (b0) b1.value.ticketTypes.map { it.ticketId } else emptyList(),
                    )
            }
            else -> {
                val b0 = p1414 as Boolean
                val b1 = filterState.state
                b1.value =
                    b1.value.copy(
                        selectedReportingGroupIds = if (b0) b1.value.reportingGroups.map { it.groupId } else emptyList(),
                    )
            }
        }
    }
}
