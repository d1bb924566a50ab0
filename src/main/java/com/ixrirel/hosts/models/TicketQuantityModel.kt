package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection

import cafe.adriel.voyager.core.model.ScreenModel

class TicketQuantityModel(
    @JvmField val sellManager: SellManager,
    eventService: EventService
) : ScreenModel {

    /**
     * Current event flow, wrapped in IndexedFlow with index 8.
     * (IndexedFlow waits: its collector classes are declared nowhere, so what kind 8 made of the
     * event is unknown; nothing reads this flow. The current event is handed on as it is.)
     */
    val sellState = eventService.observeCurrentEvent()

    override fun onDispose() {
        //no-op
    }

    /**
     * A quantity of zero or less clears the selection for this type. A positive quantity keeps the
     * earlier ticketPricing.
     */
    fun setTypeQuantity(quantity: Int, typeId: String) {
        val previousBooking = sellManager.getTicketSelection(typeId)
        // The quantity keeps to the type's rules: its limit, its steps, none added when sold out.
        val quantity = sellManager.allowedQuantity(typeId, quantity)
        sellManager.updateTicketQuantity(
            typeId,
            if (quantity > 0)
                TicketSelection(
                    quantity = quantity,
                    pricing = previousBooking?.pricing
                )
            else null
        )
    }
}
