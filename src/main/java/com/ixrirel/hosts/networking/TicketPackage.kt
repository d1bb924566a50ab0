/*
 * Holds a package's ids, name, price, sold-out flag, remaining count, included tickets, quantity
 * limits and step, sale status and condition, and exposes them through Listing with value-based
 * equality. The secondary constructor takes a mask of the elements that were read. 0x31F covers
 * elements 0 to 4, 8 and 9 (id, typeId, name, price, soldOut, minTickets and maxTickets) and is
 * passed to requireSeen. Bit 0x1000, element 12, decides whether the given multiplesOf is kept or
 * replaced by 1. cachedSerializers supplies child serializers by element index.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable

/**
 * name and description get the JVM getter names getPackageName and getPackageDescription. Without
 * them, the property getters would have the same JVM signatures as the explicit getName and
 * getDescription overrides below, and the class would not compile.
 */
@SerialName("package")
@Serializable(with = TicketPackageSerializer::class)
class TicketPackage(
    val id: String,
    val typeId: String,
    @get:JvmName("getPackageName")
    val name: String,
    val price: TicketTypePrice,
    val soldOut: Boolean,
    val remaining: Int? = null,
    @get:JvmName("getPackageDescription")
    val description: String? = null,
    val ticketsIncluded: List<@Serializable(with = TicketsIncludedManualSerializer::class) TicketsIncluded> = emptyList(),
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
     * The Listing accessors map onto differently named fields. isSoldOut returns soldOut,
     * getMinimumQuantity returns minTickets, getDescription returns typeId, getQuantityStep returns
     * multiplesOf, and getSaleStatus returns onSaleStatus.
     */
    override fun isSoldOut(): Boolean {
        return soldOut
    }

    override fun getMinimumQuantity(): Int {
        return minTickets
    }

    override fun getCondition(): ConditionalOn? {
        return conditionalOn
    }

    override fun getDescription(): String? {
        return typeId
    }

    override fun getQuantityStep(): Int {
        return multiplesOf
    }

    override fun getMaximumQuantity(): Int {
        return maxTickets
    }

    override fun getSaleStatus(): OnSaleStatus? {
        return onSaleStatus
    }

    override fun getName(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TicketPackage) {
            return false
        }
        // All seventeen constructor properties are compared. ticketsIncluded uses List equality,
        // so the order of the included tickets matters.
        return id == other.id &&
                typeId == other.typeId &&
                name == other.name &&
                price == other.price &&
                soldOut == other.soldOut &&
                remaining == other.remaining &&
                description == other.description &&
                ticketsIncluded == other.ticketsIncluded &&
                minTickets == other.minTickets &&
                maxTickets == other.maxTickets &&
                minTicketsIsRequiredInOrder == other.minTicketsIsRequiredInOrder &&
                unlockedByAccessCode == other.unlockedByAccessCode &&
                multiplesOf == other.multiplesOf &&
                flatIndex == other.flatIndex &&
                shouldShowWaitlist == other.shouldShowWaitlist &&
                onSaleStatus == other.onSaleStatus &&
                conditionalOn == other.conditionalOn
    }

    /**
     * This uses the same seventeen properties in the same order as equals, so equal packages hash
     * alike. A null remaining, description, onSaleStatus or conditionalOn each adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + typeId.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + soldOut.hashCode()
        result = result * 31 + (remaining?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + ticketsIncluded.hashCode()
        result = result * 31 + minTickets.hashCode()
        result = result * 31 + maxTickets.hashCode()
        result = result * 31 + minTicketsIsRequiredInOrder.hashCode()
        result = result * 31 + unlockedByAccessCode.hashCode()
        result = result * 31 + multiplesOf.hashCode()
        result = result * 31 + flatIndex.hashCode()
        result = result * 31 + shouldShowWaitlist.hashCode()
        result = result * 31 + (onSaleStatus?.hashCode() ?: 0)
        result = result * 31 + (conditionalOn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            // The label printed is Package, not the class name.
            append("Package")
            append("(")
            append("id=").append(id)
            append(", typeId=").append(typeId)
            append(", name=").append(name)
            append(", price=").append(price)
            append(", soldOut=").append(soldOut)
            append(", remaining=").append(remaining)
            append(", description=").append(description)
            append(", ticketsIncluded=").append(ticketsIncluded)
            append(", minTickets=").append(minTickets)
            append(", maxTickets=").append(maxTickets)
            append(", minTicketsIsRequiredInOrder=").append(minTicketsIsRequiredInOrder)
            append(", unlockedByAccessCode=").append(unlockedByAccessCode)
            append(", multiplesOf=").append(multiplesOf)
            append(", flatIndex=").append(flatIndex)
            append(", shouldShowWaitlist=").append(shouldShowWaitlist)
            append(", onSaleStatus=").append(onSaleStatus)
            append(", conditionalOn=").append(conditionalOn)
            append(")")
        }
    }

    /**
     * TicketPackageSerializer's constructor: [seen] has bit n set for each element n read; required
     * elements must be there, absent optional ones take their defaults (multiplesOf 1).
     */
    constructor(
        seen: Int, id: String?, typeId: String?, name: String?, price: TicketTypePrice?, soldOut: Boolean,
        remaining: Int?, description: String?, ticketsIncluded: List<TicketsIncluded>?, minTickets: Int, maxTickets: Int,
        minTicketsIsRequiredInOrder: Boolean, unlockedByAccessCode: Boolean, multiplesOf: Int, flatIndex: Int,
        shouldShowWaitlist: Boolean, onSaleStatus: OnSaleStatus?, conditionalOn: ConditionalOn?,
    ) : this(
        requireSeen(seen, 0x31F, TicketPackageSerializer.descriptor, id!!), typeId!!, name!!, price!!, soldOut, remaining, description,
        ticketsIncluded ?: emptyList(), minTickets, maxTickets, minTicketsIsRequiredInOrder, unlockedByAccessCode,
        if (seen and 0x1000 != 0) multiplesOf else 1, flatIndex, shouldShowWaitlist, onSaleStatus, conditionalOn,
    )

    /**
     * The 17 entries follow the primary constructor's properties in order, so entry 7 lines up
     * with ticketsIncluded. Reading any other entry's value throws IllegalStateException from
     * error. Entry 7 uses PUBLICATION, so concurrent first reads may build the list serializer
     * more than once, but all of them see one published instance. The other entries use the
     * default synchronized lazy.
     */
    companion object {
        /** Child serializers TicketPackageSerializer reads by element index (7: the included tickets). */
        @JvmField
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = Array(17) { index ->
            if (index == 7) lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PackageTicketIncludedSerializer) } else lazy { error("no cached serializer at $index") }
        }
    }
}
