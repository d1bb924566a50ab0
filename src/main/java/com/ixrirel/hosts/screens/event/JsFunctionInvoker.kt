package com.ixrirel.hosts.screens.event

import cafe.adriel.voyager.navigator.Navigator
import com.ixrirel.hosts.db.TicketEntity

/** Opens the order (mode 0) or the attendee details (any other mode) of [item]. */
class JsFunctionInvoker(
    private val navigator: Navigator,
    private val item: TicketEntity?,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 needs an item with an orderId. A null item or a null orderId throws
            // NullPointerException. Other modes need only a non-null item.
            0 -> navigator.replace(OrderInfoScreen(item?.orderId!!))
            else -> navigator.replace(AttendeeDetailsScreen(item!!.ticketId))
        }
    }
}
