/*
 * Updates a `CheckInFilterModel`'s filter state in response to one kind of UI input, chosen by
 * `kind`. Each branch reads the current `CheckInFilterState`, copies it with one field replaced
 * and writes it back to `state.value`. Search-query and tab changes then call `filterLists`. The
 * select-all and select-none branches for check-in groups and ticket types do nothing while
 * `lockedByAppProfile` is set, and they do not re-filter.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.ui.text.input.TextFieldValue
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.CheckInFilterState
import com.ixrirel.hosts.models.CheckInFilterTabValue

/**
 * `kind` 0 handles the search text, 1 the tab and 2 the check-in groups. Any other value handles
 * ticket types.
 */
internal class FilterUpdateHandler(val stateHolder: CheckInFilterModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                // `copy` keeps every other field. If `state.value` is not a `CheckInFilterState`,
                // the cast throws.
                stateHolder.state.value = (stateHolder.state.value as CheckInFilterState).copy(
                    searchQuery = newValue
                )
                // Runs after the write, so filtering sees the new query.
                stateHolder.filterLists()
                return Unit
            }
            1 -> {
                val tab = arg as CheckInFilterTabValue
                stateHolder.state.value = (stateHolder.state.value as CheckInFilterState).copy(
                    selectedTab = tab
                )
                stateHolder.filterLists()
                return Unit
            }
            2 -> {
                val selectAll = arg as Boolean
                // While the profile locks the filter, the call is a no-op, and that holds for both
                // true and false.
                if (!(stateHolder.state.value as CheckInFilterState).lockedByAppProfile) {
                    stateHolder.state.value = (stateHolder.state.value as CheckInFilterState).copy(
                        selectedCheckInGroupIds = if (selectAll) {
                            ((stateHolder.state.value as CheckInFilterState).checkInGroups).map { it.groupId }
                        } else {
                            // `false` clears the selection to an empty list.
                            emptyList()
                        }
                    )
                }
                return Unit
            }
            else -> {
                val selectAll = arg as Boolean
                // Follows the same lock rule as the group branch, applied to ticket types.
                if (!(stateHolder.state.value as CheckInFilterState).lockedByAppProfile) {
                    stateHolder.state.value = (stateHolder.state.value as CheckInFilterState).copy(
                        selectedTicketTypeIds = if (selectAll) {
                            ((stateHolder.state.value as CheckInFilterState).ticketTypes).map { it.ticketId }
                        } else {
                            emptyList()
                        }
                    )
                }
                return Unit
            }
        }
    }
}
