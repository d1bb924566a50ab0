package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.TicketSelection

import cafe.adriel.voyager.core.model.ScreenModel

class TicketQuantityModel(
    private val sellManager: SellManager,
    eventService: EventService
) : ScreenModel {

    /**
     * Current event flow, wrapped in IndexedFlow with index 8.
     */
    val sellState = IndexedFlow(eventService.observeCurrentEvent(), 8)

    override fun onDispose() {
        //no-op
    }

    /**
     * A quantity of zero or less clears the selection for this type. A positive quantity keeps the
     * earlier ticketPricing.
     */
    fun setTypeQuantity(quantity: Int, typeId: String) {
        val previousBooking = sellManager.getTicketSelection(typeId)
        sellManager.updateTicketQuantity(
            typeId,
            if (quantity > 0)
                TicketSelection(
                    quantity = quantity,
                    ticketPricing = previousBooking?.ticketPricing
                )
            else null
        )
    }
}
