package com.ixrirel.hosts.models

/** The search tabs (D3): attendees (tickets) or orders. */
enum class SearchTabValue { Attendees, Orders }
