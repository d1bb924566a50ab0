package com.ixrirel.hosts.db

/** Whether the check-in filters of an event pick ticket types or check-in groups. */
enum class CheckInFilterMode {
    TicketType,
    Group,
}
