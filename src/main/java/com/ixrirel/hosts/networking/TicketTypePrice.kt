/*
 * Serializable ticket-type price; every field is nullable and defaults to null.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class TicketTypePrice(
    val displayPrice: String? = null,
    val extraChargeNote: String? = null,
    val numericalPrice: Double? = null
) {

}
