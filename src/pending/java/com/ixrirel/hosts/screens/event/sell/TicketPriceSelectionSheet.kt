package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel

import com.ixrirel.hosts.models.TicketPriceSelectionSheetModel
import com.ixrirel.hosts.networking.Donation
import com.ixrirel.hosts.networking.OptionalTicket
import com.ixrirel.hosts.networking.OptionsNumberRange
import com.ixrirel.hosts.networking.RangedNumberRange
import com.ixrirel.hosts.networking.RangedTicketRequest
import com.ixrirel.hosts.util.LocalBottomSheetNavigator

import ticketing.OptionPrice
import app.ticketing.OptionalPrice
import app.ticketing.PriceFormatter
import app.ticketing.RangePrice

class TicketPriceSelectionSheet(
    private val typeId: String,
    private val currency: String,
    private val isDonation: Boolean = false
) : Screen {

    @Composable
    override fun Content() {

        val bottomSheetNavigator = LocalBottomSheetNavigator.current

        val screenModel = koinScreenModel<TicketPriceSelectionSheetModel>()

        // Computed once, with no keys, so later changes to the sell manager's items are not
        // reflected while this sheet stays composed.
        val listingState = remember {
            screenModel.sellManager.getAllItems().findTicketType(typeId)
        }

        // If the type id matches no ticket type, the sheet renders nothing.
        if (listingState == null) {
            return
        }

        // Price choices of the ticket type: a range or a list of options
        val priceState: PriceFormatter? = remember {

            // A ranged ticket without a price range, a donation without a price selection, or any
            // other item type gives no price choices.
            when (val ticket = screenModel.sellManager.getAllItems().findItem(typeId)) {

                is RangedTicketRequest -> if (ticket.priceRange != null) RangePrice(
                    ticket.priceRange.min,
                    ticket.priceRange.max
                ) else null

                is OptionalTicket -> OptionalPrice(ticket.options.map { OptionPrice(it.optionId, it.price) })

                is Donation -> when (val priceSelection = ticket.priceSelection) {

                    is RangedNumberRange -> RangePrice(priceSelection.min, priceSelection.max)

                    is OptionsNumberRange -> OptionalPrice(priceSelection.options.map {
                        OptionPrice(it.optionId, it.price)
                    })

                    null -> null
                }

                else -> null
            }
        }

        // Without price choices there is nothing to pick, so the sheet stays empty.
        if (priceState == null) {
            return
        }

        // The selection is read once on first composition and passed in as the starting value.
        // Updates go through updateSelection, not through this captured value.
        val currentSelection = remember {
            screenModel.sellManager.getTicketSelection(typeId)
        }

        TicketPriceSelectionContent(
            listing = listingState,
            priceType = priceState,
            currency = currency,
            currentSelection = currentSelection,
            isDonation = isDonation,
            onUpdateTicketSelection = screenModel::updateSelection,
            bottomSheetNavigator = bottomSheetNavigator
        )

    }
}
