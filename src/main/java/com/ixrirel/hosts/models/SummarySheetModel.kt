package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import com.ixrirel.hosts.networking.Donation
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.Sealed
import com.ixrirel.hosts.networking.SummaryLineItem
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.state.RangedValue
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection
import kotlinx.coroutines.flow.map

/**
 * The order summary sheet's model, written from SummarySheet: the sale (SellManager), the event's
 * currency, and the sheet's edits of the order, each handed to the sale, which prices it again.
 */
class SummarySheetModel(eventService: TicketCheckInProcessor, val sellManager: SellManager) : ScreenModel {

    /** The event's currency, until the priced summary gives its own. */
    val defaultCurrency = (eventService as EventService).observeCurrentEvent().map { it?.document?.currency }

    /** Empties the order (the sell tab's Clear all). */
    fun clearSelections() = sellManager.loadSellData()

    fun applyDiscountCode(code: String) = sellManager.applyDiscountCode(code)

    /** A line of the primary items with its new quantity (0: the line is removed). */
    fun editPrimaryQuantity(item: SummaryLineItem) = editQuantity(item)

    /** A line of the secondary items (add-ons) with its new quantity. */
    fun editSecondaryQuantity(item: SummaryLineItem) = editQuantity(item)

    fun changePrimaryTicketType(item: SummaryLineItem, type: Sealed) = changeTicketType(item, type)

    fun changeSecondaryTicketType(item: SummaryLineItem, type: Sealed) = changeTicketType(item, type)

    /**
     * The donation of [summary] set to [amount] (null: no donation). The summary names the
     * donation by its own line, so the sale's donation type takes the amount.
     */
    fun updateDonation(summary: OrderSummary, amount: Double?) {
        if (summary.clientDonation == null) return
        val state = sellManager.sellState.value
        val donation = (state.primaryTicketTypes + state.secondaryTicketTypes).filterIsInstance<Donation>().firstOrNull() ?: return
        sellManager.updateTicketQuantity(donation.typeId, amount?.let { TicketSelection(1, RangedValue(it)) })
    }

    /** Checks the order out and prints the new order once it is paid (ConfirmationModel prints it). */
    fun print() {
        sellManager.currentSellSettings = sellManager.currentSellSettings.copy(autoPrintNewOrders = true)
        sellManager.checkout()
    }

    fun checkout() = sellManager.checkout()

    private fun editQuantity(item: SummaryLineItem) {
        val pricing = sellManager.getTicketSelection(item.typeId)?.pricing
        sellManager.updateTicketQuantity(item.typeId, TicketSelection(item.quantity, pricing).takeIf { item.quantity > 0 })
    }

    /** The line's quantity moves to [type] (its price, if it had one chosen, stays with the old type). */
    private fun changeTicketType(item: SummaryLineItem, type: Sealed) {
        sellManager.updateTicketQuantity(item.typeId, null)
        sellManager.updateTicketQuantity(type.description, TicketSelection(item.quantity, null))
    }
}
