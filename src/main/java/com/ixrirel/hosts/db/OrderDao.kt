package com.ixrirel.hosts.db

/** The orders DAO under the name the services give it; [TicketDao2] is its generated-style implementation. */
typealias OrderDao = TicketDao2
