/*
 * Shows a bottom sheet where the host sets a price and a ticket count for one ticket type, then
 * saves or clears that choice. The screen class looks up the listing and builds a pricing model
 * from the stored item, either a min/max range or a list of priced options. If either lookup
 * fails, it stops rendering. TicketPriceSelectionContent keeps the draft price, typed amount and
 * quantity in remembered state and rechecks them on every recomposition. Only a valid draft lets
 * the submit button send a TicketSelection to onUpdateSelection and hide the sheet, while the
 * remove button sends null.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ticketing.OptionPrice
import app.ticketing.Optional as OptionalPrice
import app.ticketing.Range as RangePrice
import app.ticketing.VariablePrice as PriceFormatter
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import com.ixrirel.hosts.models.TicketPriceSelectionSheetModel
import com.ixrirel.hosts.networking.Donation
import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.networking.OptionPriceSelection as OptionsNumberRange
import com.ixrirel.hosts.networking.OptionalTicket
import com.ixrirel.hosts.networking.Ranged as RangedTicketRequest
import com.ixrirel.hosts.networking.RangedNumberRange
import com.ixrirel.hosts.state.Optional as OptionalIdHolder
import com.ixrirel.hosts.state.RangedValue
import com.ixrirel.hosts.state.TicketSelection
import com.ixrirel.hosts.ui.components.AmountInputField
import com.ixrirel.hosts.ui.components.BorderedButton
import com.ixrirel.hosts.ui.components.DecimalKeyboardOptions
import com.ixrirel.hosts.ui.components.InputFieldLabel
import com.ixrirel.hosts.ui.components.IntStepper
import com.ixrirel.hosts.ui.components.OutlinedActionButton
import com.ixrirel.hosts.ui.components.SheetTopBar
import com.ixrirel.hosts.util.BottomSheetNavigator
import com.ixrirel.hosts.util.LocalBottomSheetNavigator
import java.math.BigDecimal
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.add_ticket
import resources.remove_ticket
import resources.ticket_price_info
import resources.ticket_price_label
import resources.ticket_price_label_compact
import resources.ticket_price_placeholder
import resources.ticket_price_title
import resources.ticket_price_title_compact
import resources.update_ticket
import theme.itemLabel
import theme.itemTitle

/**
 * typeId keys every sell manager lookup, currency is only passed on for display, and isDonation
 * switches the content to its compact form, which also hides the quantity stepper.
 */
class TicketPriceSelectionSheet(
    private val typeId: String,
    private val currency: String,
    private val isDonation: Boolean = false
) : Screen {

    @Composable
    override fun Content() {

        val bottomSheetNavigator = LocalBottomSheetNavigator.current

        // The screen model supplies sellManager for the lookups, and its updateSelection becomes
        // the callback that receives the final choice.
        val screenModel = koinScreenModel<TicketPriceSelectionSheetModel>()

        // remember has no keys, so the listing is looked up once while this Content stays in
        // composition. Later changes to the sell manager's items are not picked up here.
        val listingState = remember {
            screenModel.sellManager.findTicketType(typeId, screenModel.sellManager.getAllItems())
        }

        // With no listing for typeId, nothing is drawn, so the sheet opens empty instead of
        // failing.
        if (listingState == null) {
            return
        }

        // Price choices of the ticket type: a range or a list of options
        val priceState: PriceFormatter? = remember {

            // A Ranged request yields a range only when priceRange is present. An OptionalTicket
            // maps each option to its id and price. A Donation is decided by the kind of its
            // priceSelection.
            when (val ticket = screenModel.sellManager.findItem(typeId, screenModel.sellManager.getAllItems())) {

                is RangedTicketRequest -> if (ticket.priceRange != null) RangePrice(
                    ticket.priceRange.min,
                    ticket.priceRange.max
                ) else null

                is OptionalTicket -> OptionalPrice(ticket.options.map { OptionPrice(it.optionId, it.price) })

                is Donation -> when (val priceSelection = ticket.priceSelection) {

                    is RangedNumberRange -> RangePrice(priceSelection.min, priceSelection.max)

                    is OptionsNumberRange -> OptionalPrice(priceSelection.options.orEmpty().map {
                        // orEmpty turns a missing options list into an empty OptionalPrice rather
                        // than null, so the sheet still opens for such a donation.
                        OptionPrice(it.optionId, it.price)
                    })

                    else -> null
                }

                else -> null
            }
        }

        // An unhandled item type, a range request without a range, or an unmatched donation
        // selection all end rendering here.
        if (priceState == null) {
            return
        }

        // Null when the type has no saved selection. This decides whether the remove button
        // appears and whether submit reads update or add.
        val currentSelection = remember {
            screenModel.sellManager.getTicketSelection(typeId)
        }

        // Compact mode is driven only by isDonation.
        TicketPriceSelectionContent(
            ticketData = listingState,
            pricing = priceState,
            currency = currency,
            selection = currentSelection,
            isCompact = isDonation,
            onUpdateSelection = screenModel::updateSelection,
            navigator = bottomSheetNavigator
        )

    }
}

/**
 * All three state values are seeded from selection on first composition and have no remember keys.
 * A different selection passed later does not reset them.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun TicketPriceSelectionContent(
    ticketData: Listing,
    pricing: PriceFormatter,
    currency: String,
    selection: TicketSelection?,
    isCompact: Boolean = false,
    onUpdateSelection: (Listing, TicketSelection?) -> Unit,
    navigator: BottomSheetNavigator?
) {
    // State
    var price by remember { mutableStateOf(selection?.pricing) }
    // Pre-fills only when the existing selection holds a RangedValue. The value goes through its
    // string form and is padded to at least two decimals, so 12.5 shows as "12.50". The cursor is placed at
    // the end so typing appends.
    var amount by remember {
        mutableStateOf(
            (selection?.pricing as? RangedValue)?.let {
                // Going through toString keeps the short decimal form: BigDecimal(0.1) would
                // expand the binary double into many digits, while "0.1" stays 0.1.
                val decimal = BigDecimal(it.value.toString())
                // A value of 3.125 has scale 3, so it stays "3.125"; 12.0 has scale 1 and is
                // raised to "12.00".
                val text = decimal.setScale(maxOf(2, decimal.scale())).toPlainString()
                TextFieldValue(
                    text = text,
                    selection = TextRange(text.length, text.length)
                )
            } ?: TextFieldValue("")
        )
    }
    // An existing selection keeps its quantity. Otherwise, when the minimum is 0, the start is
    // the step raised to at least 1; any other minimum is used directly as the starting count.
    var quantity by remember {
        // Worked cases: minimumQuantity 0 with quantityStep 0 starts at 1; minimumQuantity 0 with
        // step 4 starts at 4; minimumQuantity 3 starts at 3 whatever the step.
        mutableStateOf(
            selection?.quantity
                ?: if (ticketData.minimumQuantity == 0) ticketData.quantityStep.coerceAtLeast(1) else ticketData.minimumQuantity
        )
    }
    // Ensure amount is manually selected by the host
    val isPriceValid = when (pricing) {
        is RangePrice -> {
            // A null price or an option id (not a RangedValue) gives null here, so a range price
            // counts as valid only after something parseable is typed.
            val value = (price as? RangedValue)?.value
            if (value != null) {
                // A null max means no upper bound. With min 5 and max null, 5.0 passes and 4.99
                // fails, and both bounds are inclusive.
                value >= pricing.min && (pricing.max == null || value <= pricing.max)
            } else {
                false
            }
        }

        is OptionalPrice -> price is OptionalIdHolder
    }
    // Quantity must be within valid range and a multiple of the step
    val isQuantityValid = quantity >= ticketData.minimumQuantity &&
            quantity <= ticketData.maximumQuantity && (

            ticketData.quantityStep <= 1 || (quantity % ticketData.quantityStep) == 0
            )
    // Compact mode swaps in the shorter title and label strings.
    val title = stringResource(
        if (isCompact) Res.string.ticket_price_title_compact
        else Res.string.ticket_price_title
    )
    // navigationBarsPadding keeps the action buttons clear of the system navigation bar.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
        // Closing hides the sheet without calling onUpdateSelection, so the draft is dropped. With
        // a null navigator the button does nothing.
        SheetTopBar(
            title = { Text(text = title) },
            navigationIcon = {
                IconButton(onClick = { navigator?.hide() }) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        )
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The name and the price text each take weight 1F, so they split the space left by
                // the info button equally.
                Text(
                    text = ticketData.name,
                    modifier = Modifier.weight(1F),
                    style = MaterialTheme.typography.itemTitle
                )
                // displayPrice formats the whole range or option set with the currency, not the
                // host's current choice.
                Text(
                    text = pricing.displayPrice(currency),
                    modifier = Modifier.weight(1F),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.titleSmall
                )
                val tooltipState = rememberTooltipState()
                // show is a suspend call, so the info button launches it in this
                // composition-scoped coroutine scope.
                val coroutineScope = rememberCoroutineScope()
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = { PlainTooltip { Text(text = stringResource(Res.string.ticket_price_info)) } },
                    state = tooltipState
                ) {
                    IconButton(onClick = { coroutineScope.launch { tooltipState.show() } }) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }
            val priceLabel = stringResource(
                if (isCompact) Res.string.ticket_price_label_compact
                else Res.string.ticket_price_label
            )
            when (pricing) {
                // If the host can just pick a price from a list of options
                is OptionalPrice -> {
                    Column {
                        // The label is passed true as its first argument, and the same label
                        // string serves both pricing kinds.
                        InputFieldLabel(true, priceLabel)
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Choosing a chip stores the option as price and clears the typed
                            // amount, so an option and a leftover typed value never coexist.
                            PriceOptionChips(
                                pricing = pricing,
                                selected = price,
                                onSelect = {
                                    price = it
                                    amount = TextFieldValue("")
                                },
                                currency = currency
                            )
                        }
                    }
                }

                // If the host needs to enter a price within a range
                is RangePrice -> {
                    val focusRequester = remember { FocusRequester() }
                    val isIos = remember { "android" == "ios" }
                    // LaunchedEffect(Unit) runs once when the range branch enters composition and
                    // requests focus only when isIos is true.
                    LaunchedEffect(Unit) {
                        if (isIos) {
                            focusRequester.requestFocus()
                        }
                    }
                    // Each edit reparses the whole text. "7.5" becomes RangedValue(7.5), while an
                    // empty or unparseable text sets price to null, which makes isPriceValid false
                    // and disables submit.
                    AmountInputField(
                        modifier = Modifier.focusRequester(focusRequester),
                        label = priceLabel,
                        value = amount,
                        placeholder = stringResource(Res.string.ticket_price_placeholder),
                        onValueChange = {
                            amount = it
                            price = it.text.toDoubleOrNull()?.let { value -> RangedValue(value) }
                        },
                        prefix = { Text(text = currency) },
                        keyboardOptions = DecimalKeyboardOptions,
                        singleLine = true
                    )
                }
            }

            // In compact mode the stepper is hidden, so quantity keeps its initial value and is
            // still checked by isQuantityValid.
            if (!isCompact) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Number of tickets",
                        style = MaterialTheme.typography.itemLabel
                    )
                    // Arguments are passed positionally, in the order step, minimum and maximum.
                    // This matches the isQuantityValid rule, where quantity is a multiple of step
                    // and lies between minimum and maximum.
                    IntStepper(
                        quantity,
                        { quantity = it },
                        ticketData.quantityStep,
                        ticketData.minimumQuantity,
                        ticketData.maximumQuantity
                    )
                }
            }
            // Submit is enabled only for a valid price and quantity, and for a new selection the
            // quantity must also be above 0. A quantity of 0 allowed by minimumQuantity 0 can
            // still update an existing selection.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Clears an existing selection
                if (selection != null) {
                    // Removal sends null for this listing before hiding the sheet.
                    BorderedButton(
                        onClick = {
                            onUpdateSelection(ticketData, null)
                            navigator?.hide()
                        },
                        modifier = Modifier.weight(1F)
                    ) {
                        Text(text = stringResource(Res.string.remove_ticket))
                    }
                }
                // Submits the ticket selection
                OutlinedActionButton(
                    onClick = {
                        val selectedPrice = price
                        if (isPriceValid && isQuantityValid && selectedPrice != null) {
                            // Validity is checked again at click time. selectedPrice is a local
                            // copy so the delegated price can be smart-cast to non-null for
                            // TicketSelection.
                            onUpdateSelection(ticketData, TicketSelection(quantity, selectedPrice))
                            navigator?.hide()
                        }
                    },
                    modifier = Modifier.weight(1F),
                    enabled = isPriceValid && isQuantityValid && (selection != null || quantity > 0),
                    content = {
                        Text(
                            text = if (selection != null)
                                stringResource(Res.string.update_ticket)
                            else
                                stringResource(Res.string.add_ticket)
                        )
                    })
            }
        }
    }
}
