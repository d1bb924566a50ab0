/*
 * Describes a ticket type with its price, availability and ticket-count limits, serialized under
 * the name "ranged".
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, only the seven fields without defaults must be present; the rest fall back, for
 * example multiplesOf to 1 and flatIndex to 0.
 */
@Serializable
@SerialName(value = "ranged")
data class RangedTicketRequest(
    val id: String,
    val typeId: String,
    val name: String,
    val price: TicketTypePrice,
    val soldOut: Boolean,
    val remaining: Int? = null,
    val description: String? = null,
    val priceRange: PriceRange? = null,
    val minTickets: Int,
    val maxTickets: Int,
    val minTicketsIsRequiredInOrder: Boolean = false,
    val unlockedByAccessCode: Boolean = false,
    val multiplesOf: Int = 1,
    val flatIndex: Int = 0,
    val shouldShowWaitlist: Boolean = false,
    val onSaleStatus: OnSaleStatus? = null,
    val conditionalOn: ConditionalOn? = null,
) : BasicTicketRequest
