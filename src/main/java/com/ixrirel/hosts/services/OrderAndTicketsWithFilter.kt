/*
 * Pairs an order with its tickets, split into included and excluded lists.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.OrderAndTickets
import com.ixrirel.hosts.db.TicketEntity as Ticket

data class OrderAndTicketsWithFilter(val order: OrderAndTickets,val includedTickets: List<Ticket>, val excludedTickets: List<Ticket>)
