/*
 * Builds, but does not run, a composable lambda: a full-size column holding an optional two-tab
 * selector above the ticket list. The returned lambda must be invoked inside composition, since it
 * reads string resources and remembers values. Tab picks go to onTabSelected, and the highlighted
 * tab comes from state.selectedTab. Every item argument passes to TicketList unchanged.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.state.SellState
import com.ixrirel.hosts.state.SellTicketTab
import com.ixrirel.hosts.ui.components.TabSelector
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.util.appStyle
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.sell_tab_secondary
import resources.sell_tab_tickets
import theme.AppColors
import ticketing.TicketList

/**
 * Body of the sell screen: an optional tickets / secondary tab selector
 * above the list of sellable items.
 */
internal fun sellTicketsScreenContent(
    showTabs: Boolean,
    onTabSelected: (SellTicketTab) -> Unit,
    state: SellState,
    items: List<Any?>,
    onItemSelected: (Any?) -> Unit,
    onItemChanged: (Any?, Any?) -> Unit,
    title: String,
    onPrimaryAction: (Any?, Any?) -> Unit,
    onSecondaryAction: (Any?, Any?) -> Unit,
): @Composable () -> Unit = {
    Column(Modifier.fillMaxSize()) {
        // With showTabs false, the list alone fills the column from the top.
        if (showTabs) {
            val tabs =
                listOf(
                    TabValue(stringResource(Res.string.sell_tab_tickets), SellTicketTab.TICKETS),
                    TabValue(stringResource(Res.string.sell_tab_secondary), SellTicketTab.SECONDARY),
                )
            // Keyed on onTabSelected, the same wrapper is reused across recompositions until a
            // different callback arrives.
            val onSelect = remember(onTabSelected) { { tab: SellTicketTab -> onTabSelected(tab) } }
            TabSelector(
                tabs,
                onSelect,
                state.selectedTab,
                Modifier.appStyle().padding(top = 16.dp),
                AppColors.current.brand.primary,
            )
        }
        // Placed after the tabs in the column, so it sits below them.
        TicketList(items, onItemSelected, onItemChanged, title, onPrimaryAction, onSecondaryAction)
    }
}
