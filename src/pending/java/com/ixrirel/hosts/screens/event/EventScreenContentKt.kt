/*
 * Builds the sell screen. When selling is disabled or still loading, it shows a full-screen
 * message and stops there. Otherwise it derives the item count, total and currency from the
 * SellState and lays them out in a Scaffold. The bottom bar gets the derived values and the alert
 * and order callbacks, and the body gets the editing callbacks and the same currency, so both
 * parts show one currency. The disabled check runs first, so a disabled screen never shows the
 * loading message.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.ixrirel.hosts.models.SellModel
import com.ixrirel.hosts.screens.event.sell.paymentMethodLabel
import com.ixrirel.hosts.state.SellState
import com.ixrirel.hosts.ui.components.MessageScreen
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import resources.Res
import resources.sell_disabled_message
import resources.sell_disabled_title
import resources.sell_loading_message
import resources.sell_loading_title

/**
 * Reading this local with no enclosing provider throws IllegalStateException from error.
 * EventTabContent provides it for its subtree.
 */
val sellLocal = staticCompositionLocalOf<SellModel> { error("SellModel not provided") }

@Composable
fun EventScreenContent(
    state: SellState,
    showLoading: Boolean,
    enabled: Boolean,
    defaultCurrency: String?,
    onEvent: (CreateOrderEvents) -> Unit,
    onQuantityChange: (String, Int) -> Unit,
    onDonationChange: (ResellEvent.DonationAmountChange) -> Unit,
    onCreateOrderWithoutConfirmation: () -> Unit,
    onClearAlert: () -> Unit,
    onRetry: () -> Unit,
    onNewSale: () -> Unit = {},
    topBar: @Composable () -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
) {
    // The early return skips the Scaffold, so none of the order or editing callbacks are wired
    // while disabled.
    if (enabled.not()) {
        MessageScreen(
            Modifier.fillMaxSize(),
            { Icon(Icons.Outlined.Warning, contentDescription = null) },
            Res.string.sell_disabled_title,
            Res.string.sell_disabled_message,
        )
        return
    }
    if (showLoading) {
        MessageScreen(
            Modifier.fillMaxSize(),
            { Icon(Icons.Outlined.Info, contentDescription = null) },
            Res.string.sell_loading_title,
            Res.string.sell_loading_message,
        )
        return
    }
    // The navigator is read at this level and passed to the bottom bar as a plain argument, not
    // read inside the slot.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    val orderSummary = state.orderSummary
    // A donation counts as one extra item.
    val itemCount = state.selections.values.sumOf {
        it.qty
    } + if (state.donationAmount != null) 1 else 0
    // Without an order summary the bar shows a total of 0.0 rather than hiding the total.
    val total = orderSummary?.total ?: 0.0
    // The currency falls back from the summary to defaultCurrency and then to "AUD", so it is
    // never null.
    val currency = orderSummary?.currency ?: defaultCurrency ?: "AUD"
    val paymentMethodLabel = paymentMethodLabel(state.defaultPaymentMethod)
    // The Scaffold's padding is handed to SellContent so the body is not drawn under the bottom
    // bar.
    Scaffold(
        bottomBar = {
            SellBottomBar(
                itemCount = itemCount,
                total = total,
                currency = currency,
                paymentMethodLabel = paymentMethodLabel,
                state = state,
                orderSummary = orderSummary,
                onClearAlert = onClearAlert,
                bottomSheetNavigator = bottomSheetNavigator,
                onCreateOrderWithoutConfirmation = onCreateOrderWithoutConfirmation,
                onNewSale = onNewSale,
            )
        },
    ) { padding ->
        SellContent(
            state = state,
            onRetry = onRetry,
            onDonationChange = onDonationChange,
            onEvent = onEvent,
            onQuantityChange = onQuantityChange,
            currency = currency,
            topBar = topBar,
            bottomContent = bottomContent,
            modifier = Modifier.padding(padding),
        )
    }
}
