/*
 * Named ticket tally with a count and a price, plus a nested breakdown of further tallies by key
 * that is empty by default.
 */
package com.ixrirel.hosts.ui

data class TicketStats(
    val name: String,
    val count: Int,
    val price: Double,
    val breakdown: Map<String, TicketStats> = emptyMap()
)
