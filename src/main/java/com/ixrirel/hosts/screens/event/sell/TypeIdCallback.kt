package com.ixrirel.hosts.screens.event.sell

import com.ixrirel.hosts.models.TicketQuantityModel

/**
 * Sets the quantity for a type id on [typeRegistry]; both kinds do the same.
 */
internal class TypeIdCallback(
    private val typeRegistry: TicketQuantityModel,
    private val kind: Int,
) : (String, Int) -> Unit {
    /**
     * The argument order to setTypeQuantity is quantity first, then type id, the reverse of this
     * callback's parameters.
     */
    override fun invoke(
        typeId: String,
        quantity: Int,
    ): Unit =
        when (kind) {
            0 -> typeRegistry.setTypeQuantity(quantity, typeId)
            else -> typeRegistry.setTypeQuantity(quantity, typeId)
        }
}
