/*
 * Pairs a chosen ticket quantity with pricing that may be null.
 */
package com.ixrirel.hosts.state

data class TicketSelection(
  val quantity: Int,
  val pricing: RangedStateContract?
)
