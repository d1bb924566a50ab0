/*
 * Handles two-argument filter events. Kinds 0 and 1 add or remove one id from the selected ticket
 * types or reporting groups, and any other kind composes the full-width apply button. Selection
 * changes replace the whole ReportFilterModel state with a copy and do not call filterLists. The
 * button branch reads that same state to decide whether applying is allowed.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.models.ReportingGroup
import app.models.TicketType2
import com.ixrirel.hosts.models.ReportFilterModel
import com.ixrirel.hosts.models.ReportFilterTabValue
import com.ixrirel.hosts.ui.components.ButtonComponents

class FilterToggleHandler(
    val filterState: ReportFilterModel,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1414: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val p0 = p1414 as TicketType2
                val p1 = p2 as Boolean
                filterState.state.value =
                    filterState.state.value.copy(
                        selectedTicketTypeIds = if (p1) {
                            // True adds this ticket type's id and false removes it, while the
                            // reporting-group selection is left untouched.
                            filterState.state.value.selectedTicketTypeIds + p0.ticketId
                        } else {
                            filterState.state.value.selectedTicketTypeIds - p0.ticketId
                        },
                    )
            }
            1 -> {
                val p0 = p1414 as ReportingGroup
                val p1 = p2 as Boolean
                filterState.state.value =
                    filterState.state.value.copy(
                        selectedReportingGroupIds = if (p1) {
                            filterState.state.value.selectedReportingGroupIds + p0.id
                        } else {
                            filterState.state.value.selectedReportingGroupIds - p0.id
                        },
                    )
            }
            else -> {
                val b0 = p1414 as Composer
                val b1 = p2 as Int
                // The branch skips through skipToGroupEnd when the composer reports that no work
                // is needed.
                if (b0.shouldExecute(b1 and 3 != 2, b1 and 1)) {
                    val b2 = filterState
                    // The button is enabled only when filters are not locked and the list for the
                    // active tab has at least one selection. For example, on the TicketTypes tab
                    // with no ticket ids chosen, the button stays disabled even if groups are
                    // selected.
                    val b3 = !b2.state.value.filtersLocked && if (b2.state.value.selectedTab == ReportFilterTabValue.TicketTypes) {
                        b2.state.value.selectedTicketTypeIds.isNotEmpty()
                    } else {
                        b2.state.value.selectedReportingGroupIds.isNotEmpty()
                    }
                    val modifier = Modifier.fillMaxWidth(1f)
                    val cslu = b0.changed(b2)
                    var result = b0.rememberedValue()
                    // The ReportFilterAction is rebuilt only when the filter model changes or the
                    // slot is still empty, so recomposition keeps a single instance.
                    if (cslu || result === Composer.Empty) {
                        result = ReportFilterAction(b2, 6)
                        b0.updateRememberedValue(result)
                    }
                    ButtonComponents.PrimaryButton(
                        result as () -> Unit,
                        modifier,
                        b3,
                        null,
                        null,
                        EventScreenComposables.ApplyFiltersLabel,
                        b0,
                        196656,
                        24,
                    )
                } else {
                    b0.skipToGroupEnd()
                }
            }
        }
    }
}
