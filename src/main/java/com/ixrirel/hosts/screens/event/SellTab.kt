/*
 * Shows the sell tab of the event screen. It takes the sell model and bottom sheet navigator from
 * composition locals, turns the model's flows into Compose state, and passes that state with the
 * model's callbacks to EventScreenContent. Tab options are built once and cached.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabOptions
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.ic_sell
import resources.sell

object SellTab : Tab {

    @Composable
    override fun Content() {
        val sellModel = LocalSellModel.current
        val bottomSheet = LocalBottomSheetNavigator.current
        val state = sellModel.sellState.value
        // Each collected flow has a starting value that is used until it emits: firstSource starts
        // false, order permission starts true, and secondSource starts null.
        val firstSource by sellModel.firstSource.collectAsState(false)
        val canOrders by sellModel.ordersPermissionFlow.collectAsState(true)
        val secondSource by sellModel.secondSource.collectAsState(null)

        EventScreenContent(
            state = state,
            firstSource = firstSource,
            canOrders = canOrders,
            secondSource = secondSource,
            getSelection = sellModel::getSelection,
            updateSelection = sellModel::updateSelection,
            selectTab = sellModel::selectTab,
            checkout = sellModel::checkout,
            selectPaymentMethod = sellModel.sellManager::selectPaymentMethod,
            onClickInfo = { bottomSheet.show(TicketFeeTemplate) },
            clearOrder = sellModel::clearOrder,
            goToSettings = sellModel::openTerminalSettings,
            getGroupExpanded = sellModel::getGroupExpanded,
            setGroupExpanded = sellModel::setGroupExpanded,
        )
    }

    override val options: TabOptions
        @Composable
        get() {
            val title = Res.string.sell
            val icon = painterResource(Res.drawable.ic_sell)
            val tabTitle = stringResource(title)
            // remember has no keys, so the title and icon from the first composition are kept in
            // later compositions.
            return remember {
                TabOptions(
                    index = 3u,
                    title = tabTitle,
                    icon = icon,
                )
            }
        }
}
