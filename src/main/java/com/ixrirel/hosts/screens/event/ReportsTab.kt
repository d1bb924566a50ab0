/*
 * Presents the reports section as a Voyager tab backed by ReportModel. A tag row chooses between
 * the sales, check-in and device views and reports the choice to the model, which feeds it back
 * through selectedTab. A filter button asks the injected NavigationEmitter to open the filter
 * sheet. The body then renders the chosen view, showing a placeholder while the model's loading
 * flag is set.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ixrirel.hosts.models.ReportModel
import com.ixrirel.hosts.models.ReportTabValue
import com.ixrirel.hosts.models.ReportTabs
import com.ixrirel.hosts.ui.CheckInsSummary
import com.ixrirel.hosts.ui.DeviceDataContent
import com.ixrirel.hosts.ui.FilterScreenNavigationAction
import com.ixrirel.hosts.ui.SalesDashboard
import com.ixrirel.hosts.ui.components.TagComponents
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.tabStyle
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import resources.Res
import resources.filter
import resources.reports
import resources.sales

/**
 * A singleton object, so the Tab navigator always refers to the same instance.
 */
object ReportsTab : Tab {

    @Composable
    override fun Content() {
        val model = koinScreenModel<ReportModel>()

        // Held as Compose State in the model, so changing it recomposes the body's when branch.
        val selectedTab by model.selectedTab
        // The loading stream is collected into Compose state, so flipping it swaps the placeholder
        // and the report.
        val loading by model.loading.collectAsState()

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {

            // Selection goes out through selectedTabSelect and returns as selectedTab rather than
            // being held locally.
            TagComponents.tag(
                tabs = ReportTabs.REPORT_TABS,
                selectedTab = selectedTab,
                onTabSelected = { model.selectedTabSelect(it) },
                modifier = Modifier
                    .tabStyle()
                    .padding(top = 8.dp),
            )

            // The report filters open as a sheet; ui.FilterScreenNavigationAction (variant 1) is
            // what opens them, and nothing else starts it.
            val navigation = koinInject<NavigationEmitter>()
            // Each click builds a new action from the injected emitter and the argument 1, then
            // invokes it at once.
            TextButton(onClick = { FilterScreenNavigationAction(navigation, 1).invoke() }, modifier = Modifier.tabStyle()) {
                Text(stringResource(Res.string.filter))
            }

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
            )

            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Only Sales and CheckIns depend on loading.
                when (selectedTab) {

                    // HeaderPreview is drawn while the report loads, the dashboard once it has.
                    ReportTabValue.Sales -> if (!loading) {
                        // The dashboard receives the model's sales data together with its sync
                        // status.
                        SalesDashboard(model.sales, model.syncStatus)
                    } else {
                        HeaderPreview()
                    }

                    ReportTabValue.CheckIns -> if (!loading) {
                        CheckInsSummary(model.checkIns, model.syncStatus)
                    } else {
                        HeaderPreview()
                    }

                    // The device view ignores loading and is drawn from the device report.
                    ReportTabValue.Device -> {
                        // Receives the same model.checkIns value that the check-in summary uses.
                        DeviceDataContent(model.checkIns)
                    }
                }
            }
        }
    }

    /**
     * A composable getter, so it can resolve the icon and title resources at the time the tab bar
     * asks for them.
     */
    override val options: TabOptions
        @Composable
        get() {

            val icon = painterResource(Res.drawable.reports)
            // The tab's title uses the sales string, not the reports string.
            val title = stringResource(Res.string.sales)

            // remember has no keys, so the first TabOptions built is kept. Later changes to the
            // icon or title do not reach it while it stays remembered.
            return remember {
                TabOptions(
                    index = 3u,
                    title = title,
                    icon = icon
                )
            }
        }
}
