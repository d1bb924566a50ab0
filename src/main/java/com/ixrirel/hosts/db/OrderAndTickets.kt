/*
 * Holds one OrderEntity together with its tickets, typed as a star-projected list.
 */
package com.ixrirel.hosts.db

data class OrderAndTickets(
    val order: OrderEntity,
    val tickets: List<*>
)
