package com.ixrirel.hosts.models

/** The order info's tabs: the order's tickets, or the order itself (its additional fields). */
enum class TicketsOrderTabValue { Tickets, Order }
