package com.ixrirel.hosts.models

/** The order history's order by completion time. */
enum class OrderHistorySort { NewestFirst, OldestFirst }
