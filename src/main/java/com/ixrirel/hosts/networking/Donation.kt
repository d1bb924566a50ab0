/*
 * Models a donation listing as a TicketType that also implements Listing, read and written by
 * DonationSerializer under the serial name donation. Its secondary constructor is where that
 * serializer hands over decoded values: multiplesOf falls back to 1 unless bit 0x800 (element 11)
 * is set, the other optional values are used exactly as passed, and a null id, typeId, name or
 * price throws a NullPointerException.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a donation
 */
@SerialName("donation")
@Serializable(with = DonationSerializer::class)
data class Donation(
    val id: String,
    override val typeId: String,
    @get:JvmName("getTicketName") val name: String,
    val price: TicketTypePrice,
    override val soldOut: Boolean,
    val remaining: Int? = null,
    @get:JvmName("getTicketDescription") val description: String? = null,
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
) : TicketType(), Listing {
    /**
     * The name property's getter is renamed to getTicketName on the JVM, which keeps it from
     * clashing with this getName override.
     */
    override fun getName(): String = name

    /**
     * DonationSerializer's constructor: [seen1] has bit n set for each element n read; required
     * elements must be there, absent optional ones take their defaults.
     */
    constructor(
        seen1: Int, id: String?, typeId: String?, name: String?, price: TicketTypePrice?, soldOut: Boolean,
        remaining: Int?, description: String?, minTickets: Int, maxTickets: Int, minTicketsIsRequiredInOrder: Boolean,
        unlockedByAccessCode: Boolean, multiplesOf: Int, flatIndex: Int, shouldShowWaitlist: Boolean,
        onSaleStatus: OnSaleStatus?, priceSelection: NumberRange?, conditionalOn: ConditionalOn?,
    ) : this(
        requireSeen(seen1, 0x19F, DonationSerializer.descriptor, id!!), typeId!!, name!!, price!!, soldOut, remaining, description,
        minTickets, maxTickets, minTicketsIsRequiredInOrder, unlockedByAccessCode,
        if (seen1 and 0x800 != 0) multiplesOf else 1, flatIndex, shouldShowWaitlist, onSaleStatus, priceSelection, conditionalOn,
    )

    /**
     * Only index 15, priceSelection, holds a real serializer; reading any other of the 17 entries
     * throws IllegalStateException.
     */
    companion object {
        /** Child serializers DonationSerializer reads by element index (15: the price selection). */
        @JvmField
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = Array(17) { index ->
            if (index == 15) NumberRange.lazySerializer as Lazy<KSerializer<*>> else lazy { error("no cached serializer at $index") }
        }
    }
}
