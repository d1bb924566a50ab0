/*
 * Draws a ticket-selling screen in Compose: a scrolling list of ticket types and an order summary
 * bar with the count, total, payment method and charge button. drawTicketTypeList passes each
 * top-level item to drawTicketTypeItem, which recurses into groups and turns each concrete ticket
 * kind into a FixedPrice, RangePrice or OptionsPrice. It then calls drawTicketTypeCard, which
 * picks state colours and a price label and hands layout to drawTicketRow. Selections and group
 * expansion are held by the caller: they are read through getSelection and isGroupExpanded and
 * changed only through the onUpdateSelection and onToggleGroup callbacks.
 */
package app.ticketing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ixrirel.hosts.networking.Donation
import com.ixrirel.hosts.networking.FixedTicketType
import com.ixrirel.hosts.networking.OptionsTicketPricing
import com.ixrirel.hosts.networking.OptionsTicketType
import com.ixrirel.hosts.networking.PackageTicketIncluded
import com.ixrirel.hosts.networking.PricedTicketType
import com.ixrirel.hosts.networking.RangedTicketPricing
import com.ixrirel.hosts.networking.TicketData
import com.ixrirel.hosts.networking.TicketGroup
import com.ixrirel.hosts.networking.TicketPackage
import com.ixrirel.hosts.networking.TicketTypeItem
import com.ixrirel.hosts.state.OptionalIdHolder
import com.ixrirel.hosts.state.RangedValue
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.ui.components.AlertBanner
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.AppCard
import com.ixrirel.hosts.ui.components.ExpandChevron
import com.ixrirel.hosts.ui.components.LoadingOverlay
import com.ixrirel.hosts.ui.components.PrimaryButton
import com.ixrirel.hosts.ui.components.SecondaryButton
import com.ixrirel.hosts.ui.components.sell.TicketTypeCardState
import com.ixrirel.hosts.util.LocalPriceFormatter
import com.ixrirel.hosts.util.formatCurrency
import com.ixrirel.hosts.util.screenInsets
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.add_info
import resources.charge
import resources.edit_payment_method
import resources.error_help_first
import resources.error_help_second
import resources.ic_edit
import resources.ic_error
import resources.ticket_count_one
import resources.ticket_count_other
import resources.ticket_section_title
import theme.BrandPalette
import theme.SemiBoldStyle
import theme.appColors
import theme.groupTitle
import theme.priceLarge

/**
 * Lays out one ticket card: name, price and optional subtitle on the left, the caller's action on
 * the right, and an optional expandable list of included tickets underneath. Only that expansion
 * state is kept here, so the card otherwise shows exactly what its parameters say.
 */
@Composable
fun drawTicketRow(
    name: String,
    displayPrice: String,
    modifier: Modifier = Modifier,
    contentColor: Color = MaterialTheme.colorScheme.appColors.textPrimary,
    containerColor: Color = MaterialTheme.colorScheme.p,
    borderColor: Color? = null,
    includedTickets: IncludedTickets? = null,
    subtitle: @Composable () -> Unit = {},
    action: @Composable () -> Unit,
) {
    // The saved value starts from initiallyExpanded, or false without included tickets.
    // rememberSaveable has no key here, so a later change to initiallyExpanded does not reset a
    // value that is already stored.
    var expanded by rememberSaveable { mutableStateOf(includedTickets?.initiallyExpanded ?: false) }
    // A non-null but empty ticket list counts as having no included tickets, so no chevron is
    // drawn for it.
    val hasIncludedTickets = includedTickets != null && includedTickets.tickets.isNotEmpty()
    AppCard(
        modifier = modifier,
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        borderColor = borderColor,
        backgroundColor = containerColor,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the text column all width left after the action, so a long name
                // wraps instead of pushing the action off the card.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = name, color = contentColor)
                    Text(text = displayPrice, color = contentColor)
                    subtitle()
                }
                action()
            }
            // The repeated null check lets Kotlin smart-cast includedTickets in the block; a check
            // stored in a val does not allow that.
            if (hasIncludedTickets && includedTickets != null) {
                ExpandChevron(expanded, { expanded = !expanded })
                AnimatedVisibility(visible = expanded) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        includedTickets.tickets.forEach { ticket ->
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Only the quantity takes the included-tickets colour; the name
                                // uses the card's content colour.
                                Text(text = ticket.quantity.toString(), color = includedTickets.color)
                                Text(text = ticket.name, color = contentColor)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the checkout bar from OrderSummaryState. It shows an optional error banner, the ticket
 * count and total, the payment method, and two buttons. Each user action is only reported through
 * its callback, and no state is changed here.
 */
@Composable
fun drawOrderSummary(
    state: OrderSummaryState,
    onViewSummary: () -> Unit,
    onAddInfo: () -> Unit,
    onEditPaymentMethod: () -> Unit,
    onCharge: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
) {
    val count = state.ticketCount
    // Both help lines are shown under every error message, whatever its text.
    val helpLines = listOf(
        stringResource(Res.string.error_help_first),
        stringResource(Res.string.error_help_second),
    )
    Column(modifier = modifier.fillMaxWidth()) {
        // The banner is drawn only when errorMessage is non-null, and it sits outside the Box
        // below, so the processing overlay never covers it.
        state.errorMessage?.let { error ->
            AlertBanner(
                Res.drawable.ic_error,
                AlertVariant.ERROR,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Column {
                    // The error text is clickable only when onAction is given; otherwise it is
                    // plain text.
                    Text(
                        text = error,
                        modifier = if (onAction != null) Modifier.clickable(onClick = onAction) else Modifier,
                    )
                    helpLines.forEach { line -> Text(text = line) }
                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The whole count-and-total area opens the summary. It is 48dp tall so the tap
                    // target keeps its height while the spinner replaces the text.
                    Row(
                        modifier = Modifier.clickable(onClick = onViewSummary).height(48.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = MaterialTheme.colorScheme.q,
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                // Only a count of exactly 1 uses the singular string; 0 and every
                                // larger count use the plural one, with the count passed as its
                                // format argument.
                                val countResource = if (count == 1) {
                                    Res.string.ticket_count_one
                                } else {
                                    Res.string.ticket_count_other
                                }
                                Text(
                                    text = stringResource(countResource, count),
                                    color = MaterialTheme.colorScheme.appColors.textSecondary,
                                    style = MaterialTheme.typography.m,
                                )
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = formatCurrency(state.currency, state.total, true),
                                        style = MaterialTheme.typography.priceLarge.merge(SemiBoldStyle),
                                    )
                                    // The chevron appears only when at least one ticket is
                                    // counted. It receives the inverse of isSummaryShown and opens
                                    // the summary through the same callback as the surrounding
                                    // row.
                                    if (count > 0) {
                                        ExpandChevron(!state.isSummaryShown, onViewSummary)
                                    }
                                }
                            }
                        }
                    }
                    Row(
                        modifier = Modifier.clickable(onClick = onEditPaymentMethod),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = state.paymentMethodLabel,
                            style = MaterialTheme.typography.k,
                        )
                        Icon(
                            painter = painterResource(Res.drawable.ic_edit),
                            contentDescription = stringResource(Res.string.edit_payment_method),
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    SecondaryButton(onAddInfo, Modifier.weight(1f)) {
                        Text(text = stringResource(Res.string.add_info))
                    }
                    // count > 0 is passed as the third argument, so the charge button's state
                    // follows whether any ticket is counted; a zero count gives false.
                    PrimaryButton(onCharge, Modifier.weight(1f), count > 0) {
                        Text(text = stringResource(Res.string.charge))
                    }
                }
            }
            // matchParentSize makes the overlay cover exactly the summary Box, with its buttons,
            // while a charge is in progress.
            if (state.isProcessing) {
                LoadingOverlay(Modifier.matchParentSize(), 0)
            }
        }
    }
}

/**
 * Builds the card for one ticket type from its data, pricing model and current selection. It works
 * out the disabled, selected or normal state, the colours and the price label, then gives
 * drawTicketRow a TicketQuantityStepper as its action.
 */
@Composable
fun drawTicketTypeCard(
    ticketData: TicketData,
    pricing: TicketPrice,
    currency: String,
    selection: TicketSelection? = null,
    onUpdateSelection: (TicketData, TicketSelection?) -> Unit,
    includedItems: List<PackageTicketIncluded> = emptyList(),
    alwaysShowControls: Boolean = false,
    initiallyExpanded: Boolean = false,
) {
    val priceFormatter = LocalPriceFormatter.current
    // With no selection the quantity is 0, which leads to the NORMAL state unless the type is
    // disabled.
    val quantity = selection?.quantity ?: 0
    // A null saleStatus counts as on sale. Any status string other than "onSale", such as an
    // upcoming or ended one, marks the type not on sale.
    val isNotOnSale = ticketData.saleStatus != null && ticketData.saleStatus?.status != "onSale"
    val isDisabled = ticketData.isSoldOut || isNotOnSale
    // The branches are tested in order, so disabled wins over selected: a sold-out type that still
    // has quantity 2 selected is drawn DISABLED.
    val cardState = when {
        isDisabled -> TicketTypeCardState.DISABLED
        quantity > 0 -> TicketTypeCardState.SELECTED
        else -> TicketTypeCardState.NORMAL
    }
    val colors = when (cardState) {
        TicketTypeCardState.NORMAL -> TicketCardColors(
            MaterialTheme.colorScheme.p,
            MaterialTheme.colorScheme.appColors.textPrimary,
            null,
        )

        TicketTypeCardState.SELECTED -> {
            // Selected cards take their container and border from BrandPalette.Default rather than
            // from the Material colour scheme.
            val selected = BrandPalette.Default.selection
            TicketCardColors(
                selected.container,
                MaterialTheme.colorScheme.appColors.textPrimary,
                selected.border,
            )
        }

        TicketTypeCardState.DISABLED -> TicketCardColors(
            MaterialTheme.colorScheme.p,
            MaterialTheme.colorScheme.appColors.textDisabled,
            null,
        )
    }
    // A selected amount of zero is shown as free; without a selected amount the pricing's own label is used
    val displayPrice = when (pricing) {
        is FixedPrice -> pricing.displayPrice(currency)
        is RangePrice -> (selection?.price as? RangedValue)?.amount?.let { amount ->
            val value = amount.toDouble()
            // For example, an amount of 0 gives "Free", and 12.5 is formatted with the currency
            // code. A selection whose price is not a RangedValue, or has no amount, falls back to
            // the range's own label.
            if (value == 0.0) "Free" else formatCurrency(currency, value, true)
        } ?: pricing.displayPrice(currency)

        is OptionsPrice -> {
            // The option id is null when there is no selection or its price is not an
            // OptionalIdHolder. firstOrNull then matches only an option whose id equals null; if
            // none matches, the generic label is used.
            val optionId = (selection?.price as? OptionalIdHolder)?.optionId
            pricing.options.firstOrNull { it.id == optionId }?.price?.let { price ->
                val value = price.toDouble()
                if (value == 0.0) "Free" else formatCurrency(currency, value, true)
            } ?: pricing.displayPrice(currency)
        }
    }
    // Only callers that pass includedItems get the expandable list; in drawTicketTypeItem only
    // TicketPackage does.
    val includedTickets = if (includedItems.isNotEmpty()) {
        val tickets = includedItems.map { IncludedTicket(it.quantity, it.name) }
        // The quantity badge colour switches once the package has a non-zero quantity, so it stays
        // readable against the selected container.
        val badgeColor = if (quantity > 0) {
            MaterialTheme.colorScheme.p
        } else {
            MaterialTheme.colorScheme.I
        }
        IncludedTickets(badgeColor, tickets, initiallyExpanded)
    } else {
        null
    }
    drawTicketRow(
        name = ticketData.name,
        displayPrice = displayPrice,
        contentColor = colors.contentColor,
        containerColor = colors.containerColor,
        borderColor = colors.borderColor,
        includedTickets = includedTickets,
        subtitle = {
            if (isNotOnSale) {
                // The raw status string is shown as the subtitle, and only while the type is not
                // on sale.
                ticketData.saleStatus?.let { status -> Text(text = status.status) }
            }
        },
        action = {
            TicketQuantityStepper(
                pricing = pricing,
                enabled = !isDisabled,
                priceFormatter = priceFormatter,
                ticketData = ticketData,
                currency = currency,
                alwaysShowControls = alwaysShowControls,
                quantity = quantity,
                onUpdateSelection = onUpdateSelection,
                selection = selection,
            )
        },
    )
}

/**
 * Draws one ticket type item by its kind. Groups become collapsible sections that recurse into
 * their children, and every other handled kind becomes a drawTicketTypeCard with a pricing model
 * built from its fields. The when branches are tested in order, so an item that matches an earlier
 * branch never reaches a later one.
 */
@Composable
private fun drawTicketTypeItem(
    item: TicketTypeItem,
    getSelection: (String) -> TicketSelection?,
    onUpdateSelection: (TicketData, TicketSelection?) -> Unit,
    currency: String,
    isGroupExpanded: (String, Boolean) -> Boolean,
    onToggleGroup: (TicketTypeItem, Boolean) -> Unit,
) {
    when (item) {
        is TicketGroup -> {
            // Only collapsedByDefault == true starts the group collapsed; null and false both
            // start it expanded.
            val expandedByDefault = item.collapsedByDefault != true
            // The caller decides the expansion state and gets the default only as a fallback, so
            // expansion survives as long as the caller keeps it.
            val expanded = isGroupExpanded(item.key, expandedByDefault)
            // The callback gets the target state, not the current one: toggling an expanded group
            // reports false.
            val toggle = { onToggleGroup(item, !expanded) }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The count is the number of direct children. A nested group counts as one, so
                    // a group holding two types and one subgroup shows "(3)".
                    Text(
                        text = item.name + " (" + item.ticketTypes.size + ")",
                        color = MaterialTheme.colorScheme.appColors.textPrimary,
                        style = MaterialTheme.typography.groupTitle,
                    )
                    ExpandChevron(expanded, toggle)
                }
                AnimatedVisibility(
                    visible = expanded,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        // The recursion passes all callbacks unchanged, so nested groups read and
                        // toggle expansion through the same caller state, to any depth.
                        item.ticketTypes.forEach { child ->
                            drawTicketTypeItem(
                                child,
                                getSelection,
                                onUpdateSelection,
                                currency,
                                isGroupExpanded,
                                onToggleGroup,
                            )
                        }
                    }
                }
                // Each group ends with a divider, whether it is expanded or collapsed.
                HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
            }
        }

        is TicketPackage -> drawTicketTypeCard(
            item,
            FixedPrice(item.details.price ?: 0.0),
            currency,
            getSelection(item.id),
            onUpdateSelection,
            item.includedTickets,
        )

        is OptionsTicketType -> drawTicketTypeCard(
            item,
            OptionsPrice(item.options.map { OptionPriceItem(it.id, it.price) }),
            currency,
            getSelection(item.id),
            onUpdateSelection,
        )

        is Donation -> {
            // A missing range, or a missing minimum, becomes a minimum of 0.0; a missing maximum
            // stays null and is passed as it is.
            val range = item.priceRange
            drawTicketTypeCard(
                item,
                RangePrice(range?.minimum ?: 0.0, range?.maximum),
                currency,
                getSelection(item.id),
                onUpdateSelection,
            )
        }

        is FixedTicketType -> drawTicketTypeCard(
            item,
            FixedPrice(item.details.price ?: 0.0),
            currency,
            getSelection(item.id),
            onUpdateSelection,
        )

        is PricedTicketType -> {
            // Priced types get their own titled section and always-visible stepper controls,
            // unlike the other kinds, which keep the default of false.
            Column(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    text = stringResource(Res.string.ticket_section_title),
                    color = MaterialTheme.colorScheme.appColors.textPrimary,
                    style = MaterialTheme.typography.groupTitle,
                )
                val pricing = when (val ticketPricing = item.pricing) {
                    is RangedTicketPricing -> RangePrice(ticketPricing.minimum, ticketPricing.maximum)
                    is OptionsTicketPricing -> OptionsPrice(
                        ticketPricing.options.map { OptionPriceItem(it.id, it.price) },
                    )
                    // Without pricing only the section title is drawn
                    null -> return
                }
                drawTicketTypeCard(
                    item,
                    pricing,
                    currency,
                    getSelection(item.id),
                    onUpdateSelection,
                    alwaysShowControls = true,
                )
            }
        }
    }
}

/**
 * Shows the top-level items in a lazy column. Only top-level items are composed lazily; the
 * children of an expanded group are composed together inside their parent's item.
 */
@Composable
fun drawTicketTypeList(
    ticketTypes: List<TicketTypeItem>,
    getSelection: (String) -> TicketSelection?,
    onUpdateSelection: (TicketData, TicketSelection?) -> Unit,
    currency: String,
    isGroupExpanded: (String, Boolean) -> Boolean,
    onToggleGroup: (TicketTypeItem, Boolean) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().screenInsets().padding(top = 24.dp),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items have no key, so Compose tracks them by position. If the list is reordered, saved
        // row state such as the included-tickets expansion can end up on a different item.
        items(ticketTypes) { item ->
            drawTicketTypeItem(
                item,
                getSelection,
                onUpdateSelection,
                currency,
                isGroupExpanded,
                onToggleGroup,
            )
        }
    }
}
