package com.ixrirel.hosts.networking

/** An entry of a box-office ticket list as SellManager's loads name it: any node of the ticket-type tree. */
typealias TicketTypeResponse = Sealed
