/*
 * Describes a ticket type bought in a quantity range; it serializes as "ranged" under Sealed and
 * exposes its limits through the Listing getters.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ranged")
data class Ranged(
    val id: String,
    val typeId: String,
    @get:JvmName("getTicketName") val name: String,
    val price: TicketTypePrice,
    val soldOut: Boolean,
    val remaining: Int? = null,
    @get:JvmName("getTicketDescription") val description: String? = null,
    val priceRange: PriceRange? = null,
    val minTickets: Int,
    val maxTickets: Int,
    val minTicketsIsRequiredInOrder: Boolean = false,
    val unlockedByAccessCode: Boolean = false,
    val multiplesOf: Int = 1,
    val flatIndex: Int = 0,
    val shouldShowWaitlist: Boolean = false,
    val onSaleStatus: OnSaleStatus? = null,
    val conditionalOn: ConditionalOn? = null
) : Sealed(), Listing {
    /**
     * Minimum and maximum come straight from minTickets and maxTickets; the step is multiplesOf,
     * which defaults to 1.
     */
    override fun getMinimumQuantity() = this.minTickets
    override fun getQuantityStep() = this.multiplesOf
    override fun getMaximumQuantity() = this.maxTickets
    override fun isSoldOut() = this.soldOut
    override fun getCondition() = this.conditionalOn
    override fun getSaleStatus() = this.onSaleStatus
    /**
     * The JVM getter for name is renamed getTicketName so it does not clash with this override.
     */
    override fun getName() = this.name
    override fun getDescription() = this.typeId
}
