/*
 * Serializable ticket-type variant with the serial name "optional", carrying price, stock,
 * purchase limits, access and waitlist flags, and sale status, and exposed as a Listing through
 * its overrides.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("optional")
data class OptionalTicket(
    val id: String,
    override val typeId: String,
    @get:JvmName("getTicketName") val name: String,
    val price: TicketTypePrice,
    override val soldOut: Boolean,
    val remaining: Int? = null,
    @get:JvmName("getTicketDescription") val description: String? = null,
    val options: List<Option> = emptyList(),
    override val minTickets: Int,
    override val maxTickets: Int,
    val minTicketsIsRequiredInOrder: Boolean = false,
    val unlockedByAccessCode: Boolean = false,
    override val multiplesOf: Int = 1,
    val flatIndex: Int = 0,
    val shouldShowWaitlist: Boolean = false,
    override val onSaleStatus: OnSaleStatus? = null,
    override val conditionalOn: ConditionalOn? = null,
    ) : TicketTypeVariant(), Listing {
    /**
     * The name property's getter is renamed to getTicketName so it does not clash with this
     * Listing method on the JVM; this override returns the same value.
     */
    override fun getName(): String = name


    /**
     * Written by hand so the output is labelled Optional rather than with the class name; it still
     * prints all seventeen constructor properties.
     */
    override fun toString(): String =
        "Optional(id=$id, typeId=$typeId, name=$name, price=$price, soldOut=$soldOut, remaining=$remaining, " +
            "description=$description, options=$options, minTickets=$minTickets, maxTickets=$maxTickets, " +
            "minTicketsIsRequiredInOrder=$minTicketsIsRequiredInOrder, unlockedByAccessCode=$unlockedByAccessCode, " +
            "multiplesOf=$multiplesOf, flatIndex=$flatIndex, shouldShowWaitlist=$shouldShowWaitlist, " +
            "onSaleStatus=$onSaleStatus, conditionalOn=$conditionalOn)"
}
