package com.ixrirel.hosts.models

/** The check-in filter screen's tabs: filter the scanner by ticket types or by check-in groups. */
enum class CheckInFilterTabValue { TicketTypes, CheckInGroups }
