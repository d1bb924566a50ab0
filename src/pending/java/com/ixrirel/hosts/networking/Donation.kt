package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a donation
 */
@SerialName("donation")
@Serializable
data class Donation(
    val id: String,
    override val typeId: String,
    override val name: String,
    val price: TicketTypePrice,
    override val soldOut: Boolean,
    val remaining: Int? = null,
    val description: String? = null,
    override val minTickets: Int,
    override val maxTickets: Int,
    val minTicketsIsRequiredInOrder: Boolean = false,
    val unlockedByAccessCode: Boolean = false,
    override val multiplesOf: Int = 1,
    val flatIndex: Int = 0,
    val shouldShowWaitlist: Boolean = false,
    override val onSaleStatus: OnSaleStatus? = null,
    val priceSelection: NumberRange? = null,
    override val conditionalOn: ConditionalOn? = null
) : Sealed(), Listing
