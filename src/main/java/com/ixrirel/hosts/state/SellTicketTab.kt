package com.ixrirel.hosts.state

import com.ixrirel.hosts.networking.Sealed

/** The tabs of the sell screen: the event's tickets, and the secondary list (donation, claims). */
enum class SellTicketTab {
    TICKETS,
    SECONDARY,
}

/** An entry of the sell screen's secondary list: any entry of the ticket-type tree. */
typealias SecondaryTicket = Sealed
