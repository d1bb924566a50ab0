/*
 * Renders the sell flow's order summary as a bottom sheet, reading its content from the model's
 * sell state on each composition and passing every user action back to the model or to the bottom
 * sheet navigator. The body splits the summary's tickets and add-ons into primary and secondary
 * sections, adds package tickets to the primary one, and shows a donation row and the totals below
 * a discount field. A tray pinned beneath the scrolling body shows the item count, total, currency
 * and payment method, and routes the print, checkout and details actions. The sheet hides itself
 * once the selected count falls to zero.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.SummarySheetModel
import com.ixrirel.hosts.screens.event.SheetOpenAction
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import com.ixrirel.hosts.util.clearFocusOnTap
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.summary_primary_items
import resources.summary_secondary_items
import app.ticketing.SummaryTrayState
import tray.drawOrderSummary

/**
 * Bottom sheet Screen showing the order summary with a discount code field and checkout actions.
 */
class SummarySheet : Screen {

    /**
     * Builds the sheet from the current sell state, and recomputes derived values such as the item
     * count, display total and currency on every recomposition rather than storing them.
     */
    @Composable
    override fun Content() {
        val navigator = LocalBottomSheetNavigator.current

        val model = koinScreenModel<SummarySheetModel>()
        val sellState = model.sellManager.sellState.value
        val defaultCurrency = model.defaultCurrency.collectAsState(null)
        val summary = sellState.summary

        // The count adds one for a donation on top of all selection quantities, so quantities 2
        // and 3 plus a donation give 6, while no selections and no donation give 0.
        val selectedTotal = sellState.selections.values.sumOf { it.quantity } +
            if (sellState.donationAmount != null) 1 else 0
        // Until a summary exists the tray shows a total of 0.0, even when selections are present.
        val displayTotal = summary?.total ?: 0.0
        // Currency comes from the summary first, then from the collected default, then "AUD";
        // because the default is collected with an initial null, "AUD" shows until that flow emits
        // whenever no summary is loaded.
        val currency = summary?.currency ?: defaultCurrency.value ?: "AUD"
        val selectedPaymentMethod = sellState.selectedPaymentMethod.paymentMethodLabel()
        // remember has no key, so the field keeps what the user typed and is seeded from the
        // state's discount code only on first composition; later changes to that code do not reset
        // it.
        val discountCodeValue = remember {
            mutableStateOf(TextFieldValue(sellState.discountCode ?: ""))
        }

        // Auto-close sheet when cart empties
        LaunchedEffect(selectedTotal) {
            // The effect also runs on first composition, so opening the sheet with nothing
            // selected hides it at once.
            if (selectedTotal == 0) navigator.hide()
        }

        // imePadding keeps the discount field and the tray above the on-screen keyboard.
        Column(modifier = Modifier.fillMaxSize().imePadding()) {
            // The leading delete button clears every selection through the model before hiding the
            // sheet, while the trailing close button only hides it and leaves the cart intact.
            SheetTopBar(
                title = SummarySheetTitle,
                navigationIcon = {
                    IconButton(onClick = {
                        model.clearSelections()
                        navigator.hide()
                    }) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { navigator.hide() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )

            // weight(1f) gives the scrolling body only the height left after the top bar and tray,
            // which keeps the tray fixed at the bottom of the sheet.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .clearFocusOnTap()
                    .padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Discount code input
                DiscountCodeField(
                    value = discountCodeValue.value,
                    onValueChange = { discountCodeValue.value = it },
                    onSubmit = { model.applyDiscountCode(discountCodeValue.value.text) },
                    error = sellState.discountError,
                )

                // Line items and order summary
                if (summary != null) {
                    // Tickets and add-ons are merged and then split only by isSecondary, so either
                    // section can hold both kinds.
                    val selections = summary.tickets + summary.addOns
                    val primarySelections = selections.filter { !it.isSecondary }
                    val secondarySelections = selections.filter { it.isSecondary }
                    // The primary section also appears for package tickets alone, and its total
                    // adds their prices, so a primary ticket at 20.0, an add-on at 5.0 and a
                    // package at 30.0 give 55.0.
                    if (primarySelections.isNotEmpty() || summary.packageTickets.isNotEmpty()) {
                        SummaryItemsSection(
                            title = stringResource(Res.string.summary_primary_items),
                            total = primarySelections.sumOf { it.price } + summary.packageTickets.sumOf { it.price },
                            selections = primarySelections,
                            packageTickets = summary.packageTickets,
                            currency = summary.currency,
                            ticketTypes = sellState.primaryTicketTypes,
                            onEditQuantity = { model.editPrimaryQuantity(it) },
                            onEditTicketType = { item, type -> model.changePrimaryTicketType(item, type) },
                        )
                    }
                    // The secondary section gets no package tickets, and its ticket types and edit
                    // callbacks go to the model's secondary-specific methods.
                    if (secondarySelections.isNotEmpty()) {
                        SummaryItemsSection(
                            title = stringResource(Res.string.summary_secondary_items),
                            total = secondarySelections.sumOf { it.price },
                            selections = secondarySelections,
                            packageTickets = emptyList(),
                            currency = summary.currency,
                            ticketTypes = sellState.secondaryTicketTypes,
                            onEditQuantity = { model.editSecondaryQuantity(it) },
                            onEditTicketType = { item, type -> model.changeSecondaryTicketType(item, type) },
                        )
                    }

                    // onChange hands the model the summary captured in this composition together
                    // with the new donation value.
                    if (summary.clientDonation != null) {
                        LineItemRow(
                            summary.clientDonation,
                            currency = summary.currency,
                            onChange = { model.updateDonation(summary, it) },
                        )
                    }
                }

                // With no summary the body holds only the discount field, while the tray still
                // shows the count taken from the selections.
                if (summary != null) {
                    OrderSummarySection(summary)
                }
            }

            // Summary tray at the bottom
            HorizontalDivider()
            // Every tray action closes the sheet first or opens another sheet in its place. Print and
            // checkout hide the sheet and then call the model.
            drawOrderSummary(
                viewState = SummaryTrayState(
                    itemCount = selectedTotal,
                    total = displayTotal,
                    currency = currency,
                    paymentMethod = selectedPaymentMethod,
                    isExpanded = true,
                    isLoading = sellState.checkoutLoading,
                    isSummaryLoading = sellState.summaryLoading,
                    errorMessage = sellState.error,
                    hasBuyerDetails = sellState.orderDetails != null,
                ),
                onEditClick = { navigator.hide() },
                onDoneEditingClick = { navigator.hide() },
                // The payment method is picked in its own sheet, which hands the choice to the model.
                onPaymentMethodSelected = { SheetOpenAction(navigator, 13).invoke() },
                onPrintClick = {
                    navigator.hide()
                    model.print()
                },
                // The first commit's tray opens the buyer's details through SheetOpenAction kind 12.
                onAddInfo = { SheetOpenAction(navigator, 12).invoke() },
                onCheckoutClick = {
                    navigator.hide()
                    model.checkout()
                },
            )
        }
    }
}
