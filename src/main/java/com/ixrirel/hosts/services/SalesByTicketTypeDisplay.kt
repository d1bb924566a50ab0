/*
 * One ticket type's sales line (earnings, sold count, capacity, percentage, currency), usable as a
 * SalesLineDisplay.
 */
package com.ixrirel.hosts.services

data class SalesByTicketTypeDisplay(val ticketTypeId: String, val ticketTypeName: String, val totalEarnings: Double, val soldCount: Int, val totalCapacity: Double, val percentage: Float, val currency: String) : com.ixrirel.hosts.models.SalesLineDisplay
