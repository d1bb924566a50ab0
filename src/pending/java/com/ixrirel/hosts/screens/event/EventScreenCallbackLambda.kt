/*
 * Routes one callback shape to two EventViewModel actions by index. Index 0 stores the given tab
 * as the selected tab in the UI state. Every other index checks in the given ticket with
 * LayoutType.NONE.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInResult
import com.ixrirel.hosts.models.EventUiState
import com.ixrirel.hosts.models.EventViewModel
import com.ixrirel.hosts.models.TicketsOrderTabValue

class EventScreenCallbackLambda(val viewModel: EventViewModel, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
            0 -> {
                val value = p1 as TicketsOrderTabValue
                val state = viewModel.uiState
                // copy keeps every other field of the current EventUiState, and a state value that
                // is not an EventUiState throws ClassCastException.
                state.value = (state.value as EventUiState).copy(selectedTab = value)
                Unit
            }
            else -> {
                viewModel.checkIn(p1 as TicketEntity, CheckInResult.Success.LayoutType.NONE)
                Unit
            }
        }
}
