package com.ixrirel.hosts.models

/** The report filter's tabs: filter by ticket types or by reporting groups (None shows no list). */
enum class ReportFilterTabValue { None, TicketTypes, ReportingGroups }
