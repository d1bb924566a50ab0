/*
 * Builds the event screen as a scaffold with three parts: a check-in filter top bar fed by the
 * event model's flows, a bottom tab menu, and the current tab's content between them. The search
 * and sell models are obtained once for the screen and passed to the tabs through composition
 * locals, so every tab shares the same instances. The menu's measured width is kept in state and
 * split evenly to size each tab entry.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabDisposable
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.ixrirel.hosts.models.EventModel
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.models.SellModel

class EventScreen : Screen {

    /**
     * The order here fixes each tab's position in the menu, because selectedIndex is found by
     * position in this list. The same list also tells TabDisposable which tabs to dispose.
     */
    val tabList: List<Tab> = listOf(
        ReportsTab,
        ScanTab,
        SearchTab,
        SellTab
    )

    @Composable
    override fun Content() {

        val eventModel: EventModel = koinScreenModel()

        // Both flows show the given initial value until their first emission.
        val events by eventModel.events.collectAsState("")
        val activeEvent by eventModel.event.collectAsState("")

        val searchModel = koinScreenModel<SearchModel>()
        val sellModel = koinScreenModel<SellModel>()

        // Starts at zero, so the first frame gives every tab 0 dp. For example, 400 px at density
        // 2 is 200 dp, which makes 50 dp each across four tabs.
        var tabSize by remember { mutableStateOf(IntSize.Zero) }
        // Width of a single tab in the bottom bar
        val frameSize = with(LocalDensity.current) { tabSize.width.toDp() } / tabList.size

        TabNavigator(
            ScanTab,
            tabDisposable = {
                TabDisposable(
                    it,
                    tabs = tabList,
                )
            },
        ) { tabNavigator ->
            CompositionLocalProvider(
                LocalSearchModel provides searchModel,
                LocalSellModel provides sellModel,
            ) {
                // This is -1 if the current tab is not in tabList.
                val selectedIndex = tabList.indexOf(tabNavigator.current)
                Scaffold(
                    topBar = {
                        CheckInFilterTopBar(events, activeEvent)
                    },
                    bottomBar = {
                        TabMenu(
                            selectedIndex = selectedIndex,
                            modifier = Modifier.onGloballyPositioned {
                                // Writing the measured size triggers recomposition with the real
                                // tab width.
                                tabSize = it.size
                            },
                            tabWidth = frameSize
                        )
                    }
                ) { padding ->
                    // The tab draws between the top bar and the tab bar.
                    Box(Modifier.padding(padding)) { tabNavigator.current.Content() }
                }
            }
        }
    }
}
