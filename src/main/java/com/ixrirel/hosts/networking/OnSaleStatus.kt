/*
 * Serializable ticket sale status with optional sale date and ticket type identifiers.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class OnSaleStatus(
    val ticketSaleStatus: String,
    val saleDateStr: String? = null,
    val ticketTypeId: String? = null,
    val ticketTypeName: String? = null,
)
