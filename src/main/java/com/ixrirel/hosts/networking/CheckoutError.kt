/*
 * Describes a failed checkout as a serializable record: only type and message are required, and
 * every other field defaults to null, so a payload may omit them.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutError(
    val type: String,
    val message: String,
    val orderId: String? = null,
    val ticketTypeId: String? = null,
    val packageTypeId: String? = null,
    val eventMaxTicketsPerOrder: Int? = null,
    val eventMinTicketsPerOrder: Int? = null,
    val expectedMultiplesOf: Int? = null,
    val minimum: Int? = null,
    val maximum: Int? = null,
    val endSaleDateStr: String? = null,
    val startSaleDateStr: String? = null,
    val terminalId: String? = null,
)
