/*
 * Decodes and encodes a FixedTicketType as a 16-element structure. deserialize fills one local per
 * element, sets a bit for each element seen, checks that the required elements arrived and then
 * builds the object. serialize always writes the required elements and skips an optional one that
 * holds its default, unless the encoder asks for defaults. The local defaults in deserialize and
 * the omission conditions in serialize have to agree, so that a value left out on write reads back
 * unchanged. Element indices, childSerializers order and bit positions all follow the addElement
 * order in the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [FixedTicketType], registered under the serial name "fixed".
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object FixedTicketTypeSerializer : GeneratedSerializer<FixedTicketType> {
    /**
     * The third argument is the element count and must equal the number of addElement calls below,
     * which is 16.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fixed", this, 16
    ).apply {
        // false marks an element required, and seven are: indices 0 to 4, 7 and 8. Those bits sum
        // to the 0x19F mask checked in deserialize (0x1+0x2+0x4+0x8+0x10+0x80+0x100).
        addElement("id", false)
        addElement("typeId", false)
        addElement("name", false)
        addElement("price", false)
        addElement("soldOut", false)
        addElement("remaining", true)
        addElement("description", true)
        addElement("minTickets", false)
        addElement("maxTickets", false)
        addElement("minTicketsIsRequiredInOrder", true)
        addElement("unlockedByAccessCode", true)
        addElement("multiplesOf", true)
        addElement("flatIndex", true)
        addElement("shouldShowWaitlist", true)
        addElement("onSaleStatus", true)
        addElement("conditionalOn", true)
    }

    /**
     * Gives one serializer per element in index order. Optional elements that can hold null use
     * nullable serializers, while optional elements with plain defaults such as multiplesOf keep
     * non-null ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            TicketTypePriceSerializer,
            Boolean.serializer(),
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            OnSaleStatusSerializer.nullable,
            ConditionalOnSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): FixedTicketType = decoder.decodeStructure(descriptor) {
        // Bit n, that is 1 shl n, is set once element n has been read. For example, minTickets at
        // index 7 sets 0x80.
        var seen = 0
        // Required reference fields start null and are dereferenced only after the mask check
        // below.
        var id: String? = null
        var typeId: String? = null
        var name: String? = null
        var price: TicketTypePrice? = null
        var soldOut = false
        var remaining: Int? = null
        var description: String? = null
        var minTickets = 0
        var maxTickets = 0
        // Optional flags start false, which is the value serialize omits, so an omitted flag reads
        // back false.
        var minTicketsIsRequiredInOrder = false
        var unlockedByAccessCode = false
        // defaults to 1 when absent
        var multiplesOf = 1
        // flatIndex reads as 0 when absent, the same value serialize leaves out.
        var flatIndex = 0
        var shouldShowWaitlist = false
        var onSaleStatus: OnSaleStatus? = null
        var conditionalOn: ConditionalOn? = null

        // Sequential formats deliver all 16 elements in descriptor order, so every bit is set at
        // once as 0xFFFF and the required check passes.
        if (decodeSequentially()) {
            id = decodeStringElement(descriptor, 0)
            typeId = decodeStringElement(descriptor, 1)
            name = decodeStringElement(descriptor, 2)
            price = decodeSerializableElement(descriptor, 3, TicketTypePriceSerializer)
            soldOut = decodeBooleanElement(descriptor, 4)
            remaining = decodeNullableSerializableElement(descriptor, 5, Int.serializer())
            description = decodeNullableSerializableElement(descriptor, 6, String.serializer())
            minTickets = decodeIntElement(descriptor, 7)
            maxTickets = decodeIntElement(descriptor, 8)
            minTicketsIsRequiredInOrder = decodeBooleanElement(descriptor, 9)
            unlockedByAccessCode = decodeBooleanElement(descriptor, 10)
            multiplesOf = decodeIntElement(descriptor, 11)
            flatIndex = decodeIntElement(descriptor, 12)
            shouldShowWaitlist = decodeBooleanElement(descriptor, 13)
            onSaleStatus = decodeNullableSerializableElement(descriptor, 14, OnSaleStatusSerializer)
            conditionalOn = decodeNullableSerializableElement(descriptor, 15, ConditionalOnSerializer)
            seen = 0xFFFF
        } else {
            // Keyed formats report each element's index. DECODE_DONE ends the loop, and an index
            // outside 0 to 15 raises SerializationException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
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
                        // The current price is passed as the previous value, so the element
                        // serializer has it available when the key appears more than once.
                        price = decodeSerializableElement(descriptor, 3, TicketTypePriceSerializer, price)
                        seen = seen or 0x8
                    }
                    4 -> {
                        soldOut = decodeBooleanElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        remaining = decodeNullableSerializableElement(
                            descriptor, 5, Int.serializer(), remaining
                        )
                        seen = seen or 0x20
                    }
                    6 -> {
                        description = decodeNullableSerializableElement(
                            descriptor, 6, String.serializer(), description
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        minTickets = decodeIntElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        maxTickets = decodeIntElement(descriptor, 8)
                        seen = seen or 0x100
                    }
                    9 -> {
                        minTicketsIsRequiredInOrder = decodeBooleanElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        unlockedByAccessCode = decodeBooleanElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        multiplesOf = decodeIntElement(descriptor, 11)
                        seen = seen or 0x800
                    }
                    12 -> {
                        flatIndex = decodeIntElement(descriptor, 12)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        shouldShowWaitlist = decodeBooleanElement(descriptor, 13)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        onSaleStatus = decodeNullableSerializableElement(
                            descriptor, 14, OnSaleStatusSerializer, onSaleStatus
                        )
                        seen = seen or 0x4000
                    }
                    15 -> {
                        conditionalOn = decodeNullableSerializableElement(
                            descriptor, 15, ConditionalOnSerializer, conditionalOn
                        )
                        seen = seen or 0x8000
                    }

                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // id, typeId, name, price, soldOut, minTickets and maxTickets must be present
        if ((seen and 0x19F) != 0x19F) {
            // For example, input without maxTickets leaves bit 0x100 clear, so seen and 0x19F is
            // at most 0x9F. The thrown exception uses the descriptor to name the missing elements.
            throwMissingFieldException(seen, 0x19F, descriptor)
        }

        // The mask check ensures id, typeId, name and price were all assigned before the !!
        // operators run.
        FixedTicketType(
            id = id!!,
            typeId = typeId!!,
            name = name!!,
            price = price!!,
            soldOut = soldOut,
            remaining = remaining,
            description = description,
            minTickets = minTickets,
            maxTickets = maxTickets,
            minTicketsIsRequiredInOrder = minTicketsIsRequiredInOrder,
            unlockedByAccessCode = unlockedByAccessCode,
            multiplesOf = multiplesOf,
            flatIndex = flatIndex,
            shouldShowWaitlist = shouldShowWaitlist,
            onSaleStatus = onSaleStatus,
            conditionalOn = conditionalOn,
        )
    }

    /**
     * An optional element is written only when shouldEncodeElementDefault is true for its index or
     * its value differs from the default. For example, multiplesOf 1 is left out but 3 is written.
     */
    override fun serialize(encoder: Encoder, value: FixedTicketType) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.typeId)
        encodeStringElement(descriptor, 2, value.name)
        encodeSerializableElement(descriptor, 3, TicketTypePriceSerializer, value.price)
        encodeBooleanElement(descriptor, 4, value.soldOut)
        // remaining and description are skipped when null, and on read they then stay null.
        if (shouldEncodeElementDefault(descriptor, 5) || value.remaining != null) {
            encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.remaining)
        }
        if (shouldEncodeElementDefault(descriptor, 6) || value.description != null) {
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.description)
        }
        // minTickets and maxTickets are required on read, so they are always written.
        encodeIntElement(descriptor, 7, value.minTickets)
        encodeIntElement(descriptor, 8, value.maxTickets)
        if (shouldEncodeElementDefault(
                descriptor, 9
            ) || value.minTicketsIsRequiredInOrder
        ) encodeBooleanElement(descriptor, 9, value.minTicketsIsRequiredInOrder)
        if (shouldEncodeElementDefault(
                descriptor, 10
            ) || value.unlockedByAccessCode
        ) encodeBooleanElement(descriptor, 10, value.unlockedByAccessCode)
        // Compares against 1, the same value deserialize starts multiplesOf with when the element
        // is absent.
        if (shouldEncodeElementDefault(descriptor, 11) || value.multiplesOf != 1) encodeIntElement(
            descriptor, 11, value.multiplesOf
        )
        if (shouldEncodeElementDefault(descriptor, 12) || value.flatIndex != 0) encodeIntElement(
            descriptor, 12, value.flatIndex
        )
        if (shouldEncodeElementDefault(
                descriptor, 13
            ) || value.shouldShowWaitlist
        ) encodeBooleanElement(descriptor, 13, value.shouldShowWaitlist)
        // The nested status and condition objects go through their own serializers and are skipped
        // when null.
        if (shouldEncodeElementDefault(descriptor, 14) || value.onSaleStatus != null) {
            encodeNullableSerializableElement(
                descriptor, 14, OnSaleStatusSerializer, value.onSaleStatus
            )
        }
        if (shouldEncodeElementDefault(descriptor, 15) || value.conditionalOn != null) {
            encodeNullableSerializableElement(
                descriptor, 15, ConditionalOnSerializer, value.conditionalOn
            )
        }
    }
}
