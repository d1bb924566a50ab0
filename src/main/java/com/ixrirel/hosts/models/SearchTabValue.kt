package com.ixrirel.hosts.models

/** The search tabs: attendees (tickets) or orders. */
enum class SearchTabValue { Attendees, Orders }
