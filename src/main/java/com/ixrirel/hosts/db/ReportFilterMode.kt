package com.ixrirel.hosts.db

/** Whether the report filters of an event pick ticket types or reporting groups. */
enum class ReportFilterMode {
    TicketType,
    Group,
}
