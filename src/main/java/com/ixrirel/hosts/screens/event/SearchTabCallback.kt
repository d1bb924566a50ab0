/*
 * Applies search-screen input to SearchModel. Actions 0 and 1 copy a new query or a new tab into
 * queryState and rerun the search, and any other action checks the given ticket in or out.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.ui.text.input.a0_2
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.CheckInResult
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.models.SearchTabValue

class SearchTabCallback(
    val viewModel: SearchModel,
    val actionIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (actionIndex) {
            0 -> {
                val query = input as a0_2
                // The state is replaced before runSearch is called, so the search runs against the
                // new query rather than the old one.
                viewModel.queryState.value = viewModel.queryState.value.copy(searchQuery = query)
                viewModel.runSearch()
            }
            1 -> {
                val selectedTab = input as SearchTabValue
                viewModel.queryState.value = viewModel.queryState.value.copy(selectedTab = selectedTab)
                viewModel.runSearch()
            }
            else -> {
                val ticket = input as TicketEntity
                // Ticket actions always pass LayoutType.NONE as the result layout.
                viewModel.checkInOrOut(ticket, CheckInResult.Success.LayoutType.NONE)
            }
        }
    }
}
