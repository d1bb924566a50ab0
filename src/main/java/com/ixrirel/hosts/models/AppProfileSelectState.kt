package com.ixrirel.hosts.models

import com.ixrirel.hosts.db.EventEntity

/**
 * The current event, as collectCurrentEvent keeps it.
 */
data class AppProfileSelectState(
    val currentEvent: EventEntity?
)
