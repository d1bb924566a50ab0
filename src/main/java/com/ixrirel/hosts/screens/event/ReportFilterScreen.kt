/*
 * Shows the report filters inside a bottom sheet and writes every change straight into the
 * Koin-provided ReportFilterModel. The screen reads the model's state, builds two tab labels with
 * selection counts, and renders a Scaffold with a close bar, Clear all and Apply buttons, and a
 * body for the active tab. Selections take effect as soon as they are tapped, so Apply and the
 * close icon both just hide the sheet. The tab row appears only when reporting groups exist;
 * otherwise only the selector for the current tab is shown.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.ReportFilterModel
import com.ixrirel.hosts.models.ReportFilterTabValue
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.apply
import resources.clear_all
import resources.filter
import resources.reporting_groups
import resources.tickets

/**
 * A Voyager Screen with no constructor data, so all its content comes from the screen model.
 */
class ReportFilterScreen : Screen {
    @Composable
    override fun Content() {
        // Scoped to this screen by Voyager, so reopening the sheet as the same screen instance
        // keeps the same selections.
        val model = koinScreenModel<ReportFilterModel>()
        // The outer navigator is the one the Apply button hides; the top bar looks up its own.
        val navigator = LocalBottomSheetNavigator.current

        // Delegating to the model's Compose State makes each read below recompose when the model
        // publishes new state.
        val state by model.state
        // Passed inverted as multipleEditable to both selectors, so a locked state turns off their
        // bulk edits.
        val filtersLocked = state.filtersLocked
        // Decides whether the tab row is drawn. With no reporting groups the user stays on
        // whatever selectedTab the model holds.
        val hasReportingGroups = state.reportingGroups.isNotEmpty()

        // Rebuilt on every recomposition. The list order fixes the indexes the tab row uses:
        // ticket types first, reporting groups second.
        val filterTabs = listOf(
            TabValue(
                buildString {
                    // The label text comes from the string resource, and a count suffix may follow
                    // it.
                    append(stringResource(Res.string.tickets))
                    val ticketTypeCount = state.ticketTypes.size
                    val selectedTicketTypeIds = state.selectedTicketTypeIds.size
                    // The count shows only on the active tab, only when something is selected, and
                    // only when not every type is selected. With 5 types and 2 selected the label
                    // gains " (2)"; with 5 of 5 or 0 selected it gains nothing.
                    if (state.selectedTab == ReportFilterTabValue.TicketTypes && selectedTicketTypeIds > 0 && selectedTicketTypeIds != ticketTypeCount) {
                        append(" ($selectedTicketTypeIds)")
                    }
                },
                ReportFilterTabValue.TicketTypes
            ),
            TabValue(
                buildString {
                    append(stringResource(Res.string.reporting_groups))
                    val selectedReportingGroupIds = state.selectedReportingGroupIds.size
                    // Unlike ticket types, a full selection still shows a count: 3 of 3 groups
                    // selected gives " (3)".
                    if (state.selectedTab == ReportFilterTabValue.ReportingGroups && selectedReportingGroupIds > 0) {
                        append(" ($selectedReportingGroupIds)")
                    }
                },
                ReportFilterTabValue.ReportingGroups
            ),
        )

        Scaffold(
            topBar = {
                val navigator = LocalBottomSheetNavigator.current
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 12.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The weight lets the title take all width left of the close button, and its
                    // text is centred within that space.
                    H6(
                        text = stringResource(Res.string.filter),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(vertical = 4.dp)
                            .weight(1f)
                    )
                    // Closing does not discard changes, because they were already written to the
                    // model.
                    IconButton(
                        onClick = {
                            navigator.hide()
                        }
                    ) {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "Clear"
                        )
                    }
                }
            },
            bottomBar = {
                BottomSheetButtons(
                    action1 = {
                        CustomSecondaryActionButton(
                            modifier = Modifier.weight(1f),
                            enabled = model.state.value.selectedTicketTypeIds.isNotEmpty() || model.state.value.selectedReportingGroupIds.isNotEmpty(),
                            text = stringResource(Res.string.clear_all),
                            onClick = {
                                model.clearFilters()
                            }
                        )
                    },
                    action2 = {
                        CustomPrimaryActionButton(
                            modifier = Modifier.weight(1f),
                            text = stringResource(Res.string.apply),
                            onClick = { navigator.hide() },
                            icon = null
                        )
                    }
                )
            },
            content = { paddingValues ->
                val state by model.state
                val selectedTab = state.selectedTab
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .padding(8.dp)
                        .fillMaxSize(),
                ) {
                    // The optional tab row stacks above the selector for the active tab.
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The tab row is only needed when there is more than ticket types to filter by
                        if (hasReportingGroups) {
                            // Maps the selected value to its position in filterTabs, so
                            // TicketTypes is 0 and ReportingGroups is 1.
                            PrimaryTabRow(
                                selectedTabIndex = filterTabs.indexOfFirst { it.value == selectedTab },
                            ) {
                                // A click updates selectedTab in the model, which recomposes this
                                // row and moves the count suffix to the newly active label.
                                filterTabs.forEach { tab ->
                                    Tab(
                                        text = {
                                            Text(
                                                text = tab.label,
                                                maxLines = 1,
                                            )
                                        },
                                        selected = selectedTab == tab.value,
                                        onClick = { model.setSelectedTab(tab.value) },
                                    )
                                }
                            }
                        }
                        when (selectedTab) {
                            // With no tab chosen, nothing is drawn below the tab row.
                            ReportFilterTabValue.None -> {}
                            ReportFilterTabValue.TicketTypes -> {
                                // Each tap goes through changeTicketsFilter with false as its
                                // second argument; clear and select-all also go directly to the
                                // model.
                                ReportTicketTypeSelector(
                                    ticketTypes = state.ticketTypes,
                                    modifier = Modifier.fillMaxSize(),
                                    selectedTicketTypeIds = state.selectedTicketTypeIds,
                                    onSelectTicketTypeId = { id -> model.changeTicketsFilter(id, false) },
                                    multipleEditable = !filtersLocked,
                                    onClearTicketTypes = { model.clearTicketTypes() },
                                    onSelectAllTicketTypes = { model.selectAllTicketTypes() }
                                )
                            }

                            ReportFilterTabValue.ReportingGroups -> {
                                // Mirrors the ticket-type selector, but calls the reporting-group
                                // methods on the model.
                                ReportingGroupSelector(
                                    reportingGroups = state.reportingGroups,
                                    modifier = Modifier.fillMaxSize(),
                                    selectedReportingGroupIds = state.selectedReportingGroupIds,
                                    onSelectReportingGroupId = { id -> model.changeReportingGroupsFilter(id, false) },
                                    multipleEditable = !filtersLocked,
                                    onClearReportingGroups = { model.clearReportingGroups() },
                                    onSelectAllReportingGroups = { model.selectAllReportingGroups() },
                                    )
                            }
                        }
                    }
                }
            }
        )
    }
}
