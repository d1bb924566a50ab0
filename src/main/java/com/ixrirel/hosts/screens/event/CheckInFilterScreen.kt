/*
 * Shows a check-in filter screen with two segmented tabs, ticket types and check-in groups, all
 * driven by a Koin-provided CheckInFilterModel. The model's state sets the tab labels, decides
 * whether the tabs can be switched, and picks which tab body is drawn below them. Tab taps go back
 * through model.onTabChange. The bottom bar gets the same model and the bottom sheet navigator, so
 * it works on the state shown here.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.resources.Res
import app.resources.check_in_groups
import app.resources.ticket_types
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.CheckInFilterTabValue
import com.ixrirel.hosts.ui.components.TabValue
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.stringResource

class CheckInFilterScreen : Screen {

    @Composable
    override fun Content() {
        // The model is obtained as a Voyager screen model, so it outlives recompositions of this
        // Content and keeps the filter selections between them.
        val model = koinScreenModel<CheckInFilterModel>()
        val bottomSheetNavigator = LocalBottomSheetNavigator.current

        val state by model.state

        // Either lock source is enough to block filtering; the combined flag disables tab
        // switching and is also passed to the check-in groups tab.
        val filtersLocked = state.filtersLocked || state.lockedByAppProfile
        // With no check-in groups loaded, the tabs stay disabled even when nothing is locked.
        val canFilter = state.checkInGroups.isNotEmpty()

        // Tab labels carry a selection count only while that tab is active
        val tabs = listOf(
            TabValue(
                label = buildString {
                    append(stringResource(Res.string.ticket_types))
                    val totalTickets = state.ticketTypes.size
                    val selectedTickets = state.selectedTicketTypeIds.size
                    // The ticket type count shows only for a partial selection: with 2 of 5 types
                    // selected the label ends in " (2)", while 0 or all 5 selected leaves the
                    // plain label.
                    if (state.selectedTab == CheckInFilterTabValue.TicketTypes
                        && selectedTickets > 0
                        && selectedTickets != totalTickets
                    ) {
                        append(" ($selectedTickets)")
                    }
                },
                value = CheckInFilterTabValue.TicketTypes
            ),
            TabValue(
                label = buildString {
                    append(stringResource(Res.string.check_in_groups))
                    val count = state.selectedCheckInGroupIds.size
                    // Unlike ticket types, this count also shows when every group is selected, as
                    // long as at least one is.
                    if (state.selectedTab == CheckInFilterTabValue.CheckInGroups
                        && count > 0
                    ) {
                        append(" ($count)")
                    }
                },
                value = CheckInFilterTabValue.CheckInGroups
            ),
        )

        Scaffold(
            topBar = {
                CheckInFilterTopBar()
            },
            bottomBar = {
                CheckInFilterBottomBar(
                    model = model,
                    bottomSheetNavigator = bottomSheetNavigator
                )
            },
        ) {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize()
            ) {
                SegmentedButtons(
                    tabs = tabs,
                    selectedTab = model.state.value.selectedTab,
                    enabled = canFilter && !filtersLocked,
                    onChange = {
                        model.onTabChange(it)
                    }
                )
                // weight(1f) gives the tab body all the height left below the segmented buttons,
                // and animateContentSize animates its size when the shown tab changes.
                Box(
                    modifier = Modifier
                        .animateContentSize()
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    when (model.state.value.selectedTab) {
                        CheckInFilterTabValue.TicketTypes -> {
                            TicketTypesTab(model)
                        }
                        CheckInFilterTabValue.CheckInGroups -> {
                            CheckInGroupsTab(
                                filtersLocked = filtersLocked,
                                model = model
                            )
                        }
                    }
                }
            }
        }
    }
}
