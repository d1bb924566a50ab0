package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "ranged" serial name is the type tag used when this class is encoded or decoded as a Sealed
 * subtype.
 */
@Serializable
@SerialName("ranged")
data class Ranged(
    val id: String,
    override val typeId: String,
    override val name: String,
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
    override val onSaleStatus: OnSaleStatus? = null,
    val conditionalOn: ConditionalOn? = null
) : Sealed(), Listing {
    /**
     * These Listing members map onto existing fields instead of storing copies, so they always
     * follow the constructor values.
     */
    override val priority get() = this.minTickets
    override val quantity get() = this.multiplesOf
    override val limit get() = this.maxTickets
    override val isEnabled get() = this.soldOut
    override val status get() = this.conditionalOn
}
