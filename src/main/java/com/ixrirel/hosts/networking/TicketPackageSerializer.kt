/*
 * Maps TicketPackage to and from a seventeen-element structure covering ids, a name, a
 * TicketTypePrice, stock and sale flags, ticket count limits, a list of included tickets and
 * optional sale status and condition objects. The descriptor, childSerializers, deserialize and
 * serialize all use the same element indices 0 to 16, so a new element must go at the same index
 * in all four. Decoding collects each element into a local and sets a bit mask of what was read,
 * then passes both to TicketPackage's mask-taking constructor. Encoding always writes the required
 * elements and writes the optional ones only when they differ from the values compared against or
 * the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object TicketPackageSerializer : GeneratedSerializer<TicketPackage> {
    /**
     * The elements marked isOptional = false are id, typeId, name, price, soldOut, minTickets and
     * maxTickets, and serialize writes all of them unconditionally.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("package", this, 17).apply {
            addElement("id", isOptional = false)
            addElement("typeId", isOptional = false)
            addElement("name", isOptional = false)
            addElement("price", isOptional = false)
            addElement("soldOut", isOptional = false)
            addElement("remaining", isOptional = true)
            addElement("description", isOptional = true)
            addElement("ticketsIncluded", isOptional = true)
            addElement("minTickets", isOptional = false)
            addElement("maxTickets", isOptional = false)
            addElement("minTicketsIsRequiredInOrder", isOptional = true)
            addElement("unlockedByAccessCode", isOptional = true)
            addElement("multiplesOf", isOptional = true)
            addElement("flatIndex", isOptional = true)
            addElement("shouldShowWaitlist", isOptional = true)
            addElement("onSaleStatus", isOptional = true)
            addElement("conditionalOn", isOptional = true)
        }

    /**
     * Entries follow element index order. Index 7 reuses the list serializer held lazily in
     * TicketPackage.cachedSerializers, the same one that decode and encode cast and call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        TicketTypePriceSerializer,
        BooleanSerializer,
        IntSerializer.nullable,
        StringSerializer.nullable,
        TicketPackage.cachedSerializers[7].value,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        BooleanSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        OnSaleStatusSerializer.nullable,
        ConditionalOnSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TicketPackage = decoder.decodeStructure(descriptor) {
        // References start as null and numbers and flags start at zero or false. An element that
        // is never read keeps its starting value, and the constructor receives that value together
        // with the mask.
        var id: String? = null
        var typeId: String? = null
        var name: String? = null
        var price: TicketTypePrice? = null
        var soldOut = false
        var remaining: Int? = null
        var description: String? = null
        var ticketsIncluded: List<TicketPackageTicket>? = null
        var minTickets = 0
        var maxTickets = 0
        var minTicketsIsRequiredInOrder = false
        var unlockedByAccessCode = false
        var multiplesOf = 0
        var flatIndex = 0
        var shouldShowWaitlist = false
        var onSaleStatus: OnSaleStatus? = null
        var conditionalOn: ConditionalOn? = null
        // One bit per element that was read, in element order
        var seen = 0
        // With sequential decoding every element is read in index order, so no index lookups are
        // made and the mask is set to all ones afterwards.
        if (decodeSequentially()) {
            id = decodeStringElement(descriptor, 0)
            typeId = decodeStringElement(descriptor, 1)
            name = decodeStringElement(descriptor, 2)
            // The previous value passed here is null because nothing has been read yet; the index
            // loop below passes the current local instead.
            price = decodeSerializableElement(descriptor, 3, TicketTypePriceSerializer, null)
            soldOut = decodeBooleanElement(descriptor, 4)
            remaining = decodeNullableSerializableElement(descriptor, 5, IntSerializer, null)
            description = decodeNullableSerializableElement(descriptor, 6, StringSerializer, null)
            // The cast narrows the cached serializer to the list type that ticketsIncluded holds.
            // It is unchecked at run time because of generic erasure.
            ticketsIncluded =
                decodeSerializableElement(
                    descriptor,
                    7,
                    TicketPackage.cachedSerializers[7].value as DeserializationStrategy<List<TicketPackageTicket>>,
                    null
                )
            minTickets = decodeIntElement(descriptor, 8)
            maxTickets = decodeIntElement(descriptor, 9)
            // Booleans and ints are read with the primitive element calls, which take no previous
            // value.
            minTicketsIsRequiredInOrder = decodeBooleanElement(descriptor, 10)
            unlockedByAccessCode = decodeBooleanElement(descriptor, 11)
            multiplesOf = decodeIntElement(descriptor, 12)
            flatIndex = decodeIntElement(descriptor, 13)
            shouldShowWaitlist = decodeBooleanElement(descriptor, 14)
            onSaleStatus = decodeNullableSerializableElement(descriptor, 15, OnSaleStatusSerializer, null)
            conditionalOn = decodeNullableSerializableElement(descriptor, 16, ConditionalOnSerializer, null)
            // 131071 is 2^17 − 1, which has bits 0 through 16 set, one per element.
            seen = 131071
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                // Elements may come in any order or be left out. Each branch sets the bit 1 shl
                // index, so index 12 sets 0x1000 and index 16 sets 0x10000.
                when (val elementIndex = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    1 -> {
                        typeId = decodeStringElement(descriptor, 1)
                        seen = seen or 0x2
                    }
                    2 -> {
                        name = decodeStringElement(descriptor, 2)
                        seen = seen or 0x4
                    }
                    3 -> {
                        // Passing the current local as the previous value lets a repeated key be
                        // decoded against what was read before. The same holds for every
                        // serializable element below.
                        price = decodeSerializableElement(descriptor, 3, TicketTypePriceSerializer, price)
                        seen = seen or 0x8
                    }
                    4 -> {
                        soldOut = decodeBooleanElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        remaining = decodeNullableSerializableElement(descriptor, 5, IntSerializer, remaining)
                        seen = seen or 0x20
                    }
                    6 -> {
                        description =
                            decodeNullableSerializableElement(
                                descriptor,
                                6,
                                StringSerializer,
                                description
                            )
                        seen = seen or 0x40
                    }
                    7 -> {
                        ticketsIncluded =
                            decodeSerializableElement(
                                descriptor,
                                7,
                                TicketPackage.cachedSerializers[7].value as DeserializationStrategy<List<TicketPackageTicket>>,
                                ticketsIncluded
                            )
                        seen = seen or 0x80
                    }
                    8 -> {
                        minTickets = decodeIntElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        maxTickets = decodeIntElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        minTicketsIsRequiredInOrder = decodeBooleanElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        unlockedByAccessCode = decodeBooleanElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        multiplesOf = decodeIntElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        flatIndex = decodeIntElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        shouldShowWaitlist = decodeBooleanElement(descriptor, 14)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        onSaleStatus =
                            decodeNullableSerializableElement(
                                descriptor,
                                15,
                                OnSaleStatusSerializer,
                                onSaleStatus
                            )
                        seen = seen or 0x8000
                    }
                    16 -> {
                        conditionalOn =
                            decodeNullableSerializableElement(
                                descriptor,
                                16,
                                ConditionalOnSerializer,
                                conditionalOn
                            )
                        seen = seen or 0x10000
                    }
                    // DECODE_DONE arrives when the decoder reaches the end of the structure. Apart
                    // from an exception, it is the only way out of the loop, and any index outside
                    // 0..16 throws UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The mask goes first so the constructor can tell elements that were read from those that
        // were absent. A field such as id whose bit is clear reaches the constructor still null.
        TicketPackage(
            seen,
            id,
            typeId,
            name,
            price,
            soldOut,
            remaining,
            description,
            ticketsIncluded,
            minTickets,
            maxTickets,
            minTicketsIsRequiredInOrder,
            unlockedByAccessCode,
            multiplesOf,
            flatIndex,
            shouldShowWaitlist,
            onSaleStatus,
            conditionalOn
        )
    }

    /**
     * Elements 0 to 4, 8 and 9 are written every time; every other element passes through a
     * default check first.
     */
    override fun serialize(encoder: Encoder, value: TicketPackage) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.typeId)
            encodeStringElement(descriptor, 2, value.name)
            encodeSerializableElement(descriptor, 3, TicketTypePriceSerializer, value.price)
            encodeBooleanElement(descriptor, 4, value.soldOut)
            // An optional element is written when shouldEncodeElementDefault is true for it, as
            // when a Json instance has encodeDefaults set, or when its value differs from the one
            // compared here. Otherwise its key is left out of the output.
            if (shouldEncodeElementDefault(descriptor, 5) || value.remaining != null) {
                encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.remaining)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.description != null) {
                encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.description)
            }
            // The list is compared by contents, so an empty list of any implementation counts as
            // the default and is skipped.
            if (shouldEncodeElementDefault(descriptor, 7) ||
                value.ticketsIncluded != emptyList<TicketPackageTicket>()
            ) {
                encodeSerializableElement(
                    descriptor,
                    7,
                    TicketPackage.cachedSerializers[7].value as SerializationStrategy<List<TicketPackageTicket>>,
                    value.ticketsIncluded,
                )
            }
            encodeIntElement(descriptor, 8, value.minTickets)
            encodeIntElement(descriptor, 9, value.maxTickets)
            // The three flags at indices 10, 11 and 14 are written only when true, unless defaults
            // are forced.
            if (shouldEncodeElementDefault(descriptor, 10) || value.minTicketsIsRequiredInOrder != false) {
                encodeBooleanElement(descriptor, 10, value.minTicketsIsRequiredInOrder)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.unlockedByAccessCode != false) {
                encodeBooleanElement(descriptor, 11, value.unlockedByAccessCode)
            }
            // multiplesOf is compared with 1, not 0: a value of 1 is omitted, while 2 and 0 are
            // both written.
            if (shouldEncodeElementDefault(descriptor, 12) || value.multiplesOf != 1) {
                encodeIntElement(descriptor, 12, value.multiplesOf)
            }
            // A flatIndex of 0 is omitted; any other value, including a negative one, is written.
            if (shouldEncodeElementDefault(descriptor, 13) || value.flatIndex != 0) {
                encodeIntElement(descriptor, 13, value.flatIndex)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.shouldShowWaitlist != false) {
                encodeBooleanElement(descriptor, 14, value.shouldShowWaitlist)
            }
            // Both nested objects are skipped when null and otherwise written by their own
            // serializers.
            if (shouldEncodeElementDefault(descriptor, 15) || value.onSaleStatus != null) {
                encodeNullableSerializableElement(descriptor, 15, OnSaleStatusSerializer, value.onSaleStatus)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.conditionalOn != null) {
                encodeNullableSerializableElement(descriptor, 16, ConditionalOnSerializer, value.conditionalOn)
            }
        }
}
