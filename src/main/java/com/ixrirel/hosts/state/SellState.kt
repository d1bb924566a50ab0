/*
 * Holds one immutable snapshot of a ticket-selling screen: ticket lists, per-key selections,
 * donation and discount input, order summary, payment choice and checkout outcome; as a data class
 * it changes by copy.
 */
package com.ixrirel.hosts.state

import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.CheckoutOrderDetails
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.OrderSummary

/**
 * The defaults form the first snapshot: loading is true, lists and maps are empty, nullable fields
 * are null, and both payment methods start as CASH.
 */
data class SellState(
  val loading: Boolean = true,
  val primaryTicketTypes: List<RangedStateContract> = emptyList(),
  val secondaryTicketTypes: List<SecondaryTicket> = emptyList(),
  val selectedTab: SellTicketTab = SellTicketTab.TICKETS,
  val selections: Map<String, TicketSelection> = emptyMap(),
  val donationAmount: Double? = null,
  val discountCode: String? = null,
  val discountError: String? = null,
  val summary: OrderSummary? = null,
  val summaryLoading: Boolean = false,
  val error: String? = null,
  val selectedPaymentMethod: BoxOfficePaymentMethod = BoxOfficePaymentMethod.CASH,
  val defaultPaymentMethod: BoxOfficePaymentMethod = BoxOfficePaymentMethod.CASH,
  val checkoutLoading: Boolean = false,
  val orderDetails: CheckoutOrderDetails? = null,
  val checkoutResponseSuccess: CheckoutResponse.Success? = null,
  val lastCheckoutAutoCheckIn: Boolean = false,
  val orderEmail: String? = null,
)
