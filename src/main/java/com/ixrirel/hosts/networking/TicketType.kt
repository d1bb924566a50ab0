@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Base of the sellable ticket types the box office lists (fixed, donation, optional). Like every
 * entry of the ticket-type tree it is identified by its type id, which [Sealed.getDescription]
 * returns; its [Listing] view maps onto the same fields as [TicketPackage] and [Ranged] do.
 */
abstract class TicketType : Sealed() {
    abstract val typeId: String
    abstract val soldOut: Boolean
    abstract val minTickets: Int
    abstract val maxTickets: Int
    abstract val multiplesOf: Int
    abstract val onSaleStatus: OnSaleStatus?
    abstract val conditionalOn: ConditionalOn?

    override fun getDescription(): String = typeId

    open fun getMinimumQuantity(): Int = minTickets

    open fun getQuantityStep(): Int = multiplesOf

    open fun getMaximumQuantity(): Int = maxTickets

    open fun isSoldOut(): Boolean = soldOut

    open fun getCondition(): ConditionalOn? = conditionalOn

    open fun getSaleStatus(): OnSaleStatus? = onSaleStatus
}

/** The optional ticket's base under its other name. */
typealias TicketTypeVariant = TicketType

/** An entry of a ticket list: any kind of ticket type, a package or a group. */
typealias Ticket = @Serializable(with = TicketSerializer::class) Sealed

/** A ticket type a package includes. */
typealias TicketsIncluded = PackageTicketIncluded

typealias TicketPackageTicket = PackageTicketIncluded

/** A priced option of an optional ticket. */
typealias Option = OptionPrice

/** The ticket-type form of a ranged (pick your price) ticket. */
interface BasicTicketRequest

/** Polymorphic serializer of the ticket-type tree: [Sealed]'s shared serializer, fetched on first use. */
object TicketSerializer : KSerializer<Sealed> {
    @Suppress("UNCHECKED_CAST")
    private val delegate: KSerializer<Sealed> by lazy { Sealed.Companion.serializer() }

    override val descriptor: SerialDescriptor get() = delegate.descriptor

    override fun serialize(encoder: Encoder, value: Sealed) = delegate.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): Sealed = delegate.deserialize(decoder)
}

object TicketsIncludedManualSerializer : KSerializer<PackageTicketIncluded> by PackageTicketIncludedSerializer

/** The tickets of one list of the box office (check-in or claim), with the donation entry if any. */
@Serializable
data class GetTicketsResponseItem(
    val tickets: List<Ticket> = emptyList(),
    val donation: Donation? = null,
)

object GetTicketsResponseItemSerializer : KSerializer<GetTicketsResponseItem> by GetTicketsResponseItem.serializer()

object GroupSerializer : KSerializer<Group> by Group.serializer()

object OptionalTicketSerializer : KSerializer<OptionalTicket> by OptionalTicket.serializer()

object RangedSerializer2 : KSerializer<RangedTicketRequest> by RangedTicketRequest.serializer()

/**
 * For the hand-written serializers' seen-mask constructors: throws the missing-field error when a
 * required element's bit is not set, else hands [value] on.
 */
internal fun <T> requireSeen(seen: Int, required: Int, descriptor: SerialDescriptor, value: T): T {
    if (seen and required != required) throwMissingFieldException(seen, required, descriptor)
    return value
}
