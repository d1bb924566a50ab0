/*
 * Backs several check-in filter callbacks with one two-argument function whose kind, fixed at
 * construction, picks the branch: kind 0 composes the apply button, kind 1 toggles a ticket type
 * id and any other kind toggles a check-in group id. All branches read filterModel.state and the
 * toggles write a modified copy back to it; every call returns Unit.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.v2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.CheckInFilterState
import com.ixrirel.hosts.models.CheckInFilterTabValue
import com.ixrirel.hosts.ui.components.ButtonComponents
import app.models.CheckInGroup
import app.models.TicketType2

/**
 * Arguments are cast unchecked to the chosen kind's types, so a mismatched caller gets a
 * ClassCastException.
 */
class CheckInFilterCallback(val filterModel: CheckInFilterModel, val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                val dirty = intValue and 3 != 2
                val i = intValue and 1
                val _c = composer
                if (_c.shouldExecute(dirty, i)) {
                    val model = this.filterModel
                    val flowState = model.state
                    // Enabled only with no lock set and a non-empty selection on the active tab;
                    // on TicketTypes with no ticket ids chosen it is false even if groups are
                    // chosen.
                    val canApply = !(flowState.value as CheckInFilterState).lockedByAppProfile && !(flowState.value as CheckInFilterState).filtersLocked && if ((flowState.value as CheckInFilterState).selectedTab == CheckInFilterTabValue.TicketTypes) (flowState.value as CheckInFilterState).selectedTicketTypeIds.isNotEmpty() else (flowState.value as CheckInFilterState).selectedCheckInGroupIds.isNotEmpty()
                    val modifier = v2_2.d(Modifier, 1.0f)
                    val changed = _c.changedInstance(model)
                    var value = _c.rememberedValue()
                    // The click action is remembered and rebuilt only when the model instance
                    // changes or no value is stored yet.
                    if (changed || value == Composer.Empty) {
                        value = ScreenDispatchAction(model, 4)
                        _c.updateRememberedValue(value)
                    }
                    ButtonComponents.OutlinedActionButton(value as Function0<Unit>, modifier, canApply, null, null, EventScreenComposables.composableLambda12, _c, 196656, 24)
                } else {
                    _c.skipToGroupEnd()
                }
            }
            1 -> {
                val ticketType = p1 as TicketType2
                val checked = p2 as Boolean
                val flowState = this.filterModel.state
                // Only lockedByAppProfile blocks the toggle; filtersLocked is not checked here,
                // though it disables the apply button.
                if (!(flowState.value as CheckInFilterState).lockedByAppProfile) {
                    // Checked adds the ticket id and unchecked removes it, leaving the other
                    // fields of the state unchanged.
                    val selectedTab = (flowState.value as CheckInFilterState).copy(
                        selectedTicketTypeIds = if (checked) (flowState.value as CheckInFilterState).selectedTicketTypeIds + ticketType.ticketId else (flowState.value as CheckInFilterState).selectedTicketTypeIds - ticketType.ticketId
                    )
                    flowState.value = selectedTab
                }
            }
            else -> {
                val checkInGroup = p1 as CheckInGroup
                val checked = p2 as Boolean
                val flowState = this.filterModel.state
                if (!(flowState.value as CheckInFilterState).lockedByAppProfile) {
                    val selectedTab = (flowState.value as CheckInFilterState).copy(
                        selectedCheckInGroupIds = if (checked) (flowState.value as CheckInFilterState).selectedCheckInGroupIds + checkInGroup.groupId else (flowState.value as CheckInFilterState).selectedCheckInGroupIds - checkInGroup.groupId
                    )
                    flowState.value = selectedTab
                }
            }
        }
        return Unit
    }
}
