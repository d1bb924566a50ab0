package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection

/**
 * The price sheet's model, written from TicketPriceSelectionSheet: the sale, whose items the sheet
 * looks the type up in, and the chosen price and quantity handed to it (null: the type removed).
 */
class TicketPriceSelectionSheetModel(val sellManager: SellManager) : ScreenModel {

    fun updateSelection(listing: Listing, selection: TicketSelection?) =
        sellManager.updateTicketQuantity(listing.description, selection)
}
