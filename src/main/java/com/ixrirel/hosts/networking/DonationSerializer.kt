/*
 * Converts Donation values to and from any kotlinx.serialization format through a serial
 * descriptor of 17 indexed elements. childSerializers, deserialize and serialize all address these
 * elements by the same index. Reading fills one local per element and records which indices
 * arrived in a bit mask, where bit n stands for element n. That mask is handed to the Donation
 * constructor as seen1. Writing always emits elements 0–4, 7 and 8, and emits the rest only when
 * they differ from a tested value or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * A singleton whose descriptor is built once when the object initializes. deserialize and
 * serialize read that same descriptor, so element indices 0–16 stay fixed for every call.
 */
internal object DonationSerializer : GeneratedSerializer<Donation> {
    /**
     * The count 17 matches the seventeen addElement calls below and the seventeen entries returned
     * by childSerializers. It also sets the width of the seen mask, which is 17 bits, 0x1FFFF.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("donation", this, 17).apply {
        addElement("id", false)
        addElement("typeId", false)
        addElement("name", false)
        addElement("price", false)
        addElement("soldOut", false)
        // The boolean flag marks an element optional, meaning input may omit it. Here indices 5, 6
        // and 9 through 16 are optional, and the other seven are required.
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
        addElement("priceSelection", true)
        addElement("conditionalOn", true)
    }

    /**
     * Returns one serializer per element in descriptor index order, so position n must describe
     * element n. Elements 5, 6, 14, 15 and 16 are wrapped in nullable so they accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = Donation.cachedSerializers
        // Element 15 has no named serializer here. It is taken from the shared
        // Donation.cachedSerializers array, unwrapped with value, cast to KSerializer<Any> and
        // then made nullable.
        return arrayOf(StringSerializer, StringSerializer, StringSerializer, TicketTypePriceSerializer, BooleanSerializer, IntSerializer.nullable, StringSerializer.nullable, IntSerializer, IntSerializer, BooleanSerializer, BooleanSerializer, IntSerializer, IntSerializer, BooleanSerializer, OnSaleStatusSerializer.nullable, (serializers[15].value as KSerializer<Any>).nullable, ConditionalOnSerializer.nullable)
    }

    /**
     * The format chooses between two decoding modes: a fixed-order pass when decodeSequentially is
     * true, or an index-driven loop otherwise. Both modes end with endStructure and the same
     * constructor call.
     */
    override fun deserialize(decoder: Decoder): Donation {
        val serializers = Donation.cachedSerializers
        val desc = descriptor

        val composite = decoder.beginStructure(desc)
        // A bit mask where bit n means element n was read. For example, input holding only
        // elements 0–4, 7 and 8 gives 0x1+0x2+0x4+0x8+0x10+0x80+0x100 = 415. The sequential pass
        // sets all 17 bits, giving 131071, which is 0x1FFFF.
        var seen: Int
        var id: String?
        var typeId: String?
        var name: String?
        var price: TicketTypePrice?
        var soldOut: Boolean
        var remaining: Int?
        var description: String?
        var minTickets: Int
        var maxTickets: Int
        var minTicketsIsRequiredInOrder: Boolean
        var unlockedByAccessCode: Boolean
        var multiplesOf: Int
        var flatIndex: Int
        var shouldShowWaitlist: Boolean
        var onSaleStatus: OnSaleStatus?
        var priceSelection: NumberRange?
        var conditionalOn: ConditionalOn?
        if (composite.decodeSequentially()) {
            // In sequential mode the format supplies every element in index order, so each one is
            // read directly without calling decodeElementIndex. Null is passed as the previous
            // value because nothing has been read yet.
            id = composite.decodeStringElement(desc, 0)
            typeId = composite.decodeStringElement(desc, 1)
            name = composite.decodeStringElement(desc, 2)
            price = composite.decodeSerializableElement(desc, 3, TicketTypePriceSerializer, null)
            soldOut = composite.decodeBooleanElement(desc, 4)
            remaining = composite.decodeNullableSerializableElement(desc, 5, IntSerializer, null)
            description = composite.decodeNullableSerializableElement(desc, 6, StringSerializer, null)
            minTickets = composite.decodeIntElement(desc, 7)
            maxTickets = composite.decodeIntElement(desc, 8)
            minTicketsIsRequiredInOrder = composite.decodeBooleanElement(desc, 9)
            unlockedByAccessCode = composite.decodeBooleanElement(desc, 10)
            multiplesOf = composite.decodeIntElement(desc, 11)
            flatIndex = composite.decodeIntElement(desc, 12)
            shouldShowWaitlist = composite.decodeBooleanElement(desc, 13)
            onSaleStatus = composite.decodeNullableSerializableElement(desc, 14, OnSaleStatusSerializer, null)
            // priceSelection uses the cached entry at index 15, cast to a NumberRange? strategy.
            // This is the same entry that childSerializers exposes.
            priceSelection = composite.decodeNullableSerializableElement(desc, 15, serializers[15].value as DeserializationStrategy<NumberRange?>, null)
            conditionalOn = composite.decodeNullableSerializableElement(desc, 16, ConditionalOnSerializer, null)
            // all 17 elements present
            seen = 131071
        } else {
            // In loop mode every local starts at a placeholder of false, 0 or null, so it is
            // definitely assigned even if its element never arrives. The seen mask, not these
            // values, tells which elements were actually present.
            shouldShowWaitlist = false
            flatIndex = 0
            unlockedByAccessCode = false
            minTicketsIsRequiredInOrder = false
            minTickets = 0
            soldOut = false
            maxTickets = 0
            multiplesOf = 0
            // Stays true until decodeElementIndex returns -1, which is
            // CompositeDecoder.DECODE_DONE.
            var complete = true
            description = null
            remaining = null
            id = null
            conditionalOn = null
            onSaleStatus = null
            priceSelection = null
            typeId = null
            name = null
            seen = 0
            price = null
            while (complete) {
                // Indices may arrive in any order and as any subset. Any index outside 0–16 ends
                // decoding with UnknownFieldException.
                val index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> complete = false

                    0 -> {
                        id = composite.decodeStringElement(desc, 0)
                        seen = seen or 0x1
                    }

                    1 -> {
                        typeId = composite.decodeStringElement(desc, 1)
                        seen = seen or 0x2
                    }

                    2 -> {
                        name = composite.decodeStringElement(desc, 2)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // Object and nullable elements pass the value decoded so far as
                        // previousValue instead of null. Primitive elements are simply overwritten
                        // if they appear again.
                        price = composite.decodeSerializableElement(desc, 3, TicketTypePriceSerializer, price)
                        seen = seen or 0x8
                    }

                    4 -> {
                        soldOut = composite.decodeBooleanElement(desc, 4)
                        seen = seen or 0x10
                    }

                    5 -> {
                        remaining = composite.decodeNullableSerializableElement(desc, 5, IntSerializer, remaining)
                        seen = seen or 0x20
                    }

                    6 -> {
                        description = composite.decodeNullableSerializableElement(desc, 6, StringSerializer, description)
                        seen = seen or 0x40
                    }

                    7 -> {
                        minTickets = composite.decodeIntElement(desc, 7)
                        seen = seen or 0x80
                    }

                    8 -> {
                        maxTickets = composite.decodeIntElement(desc, 8)
                        seen = seen or 0x100
                    }

                    9 -> {
                        minTicketsIsRequiredInOrder = composite.decodeBooleanElement(desc, 9)
                        seen = seen or 0x200
                    }

                    10 -> {
                        unlockedByAccessCode = composite.decodeBooleanElement(desc, 10)
                        seen = seen or 0x400
                    }

                    11 -> {
                        multiplesOf = composite.decodeIntElement(desc, 11)
                        seen = seen or 0x800
                    }

                    12 -> {
                        flatIndex = composite.decodeIntElement(desc, 12)
                        seen = seen or 0x1000
                    }

                    13 -> {
                        shouldShowWaitlist = composite.decodeBooleanElement(desc, 13)
                        seen = seen or 0x2000
                    }

                    14 -> {
                        onSaleStatus = composite.decodeNullableSerializableElement(desc, 14, OnSaleStatusSerializer, onSaleStatus)
                        seen = seen or 0x4000
                    }

                    15 -> {
                        priceSelection = composite.decodeNullableSerializableElement(desc, 15, serializers[15].value as DeserializationStrategy<NumberRange?>, priceSelection)
                        seen = seen or 0x8000
                    }

                    16 -> {
                        conditionalOn = composite.decodeNullableSerializableElement(desc, 16, ConditionalOnSerializer, conditionalOn)
                        seen = seen or 0x10000
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened by beginStructure. It runs in both modes before the result
        // is built.
        composite.endStructure(desc)
        // No missing-field test happens in this method. Every local, including placeholders for
        // absent elements, is passed along with the mask as seen1.
        return Donation(
            seen1 = seen,
            id = id,
            typeId = typeId,
            name = name,
            price = price,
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
            priceSelection = priceSelection,
            conditionalOn = conditionalOn
        )
    }

    /**
     * Writes elements in index order. Elements 0–4, 7 and 8 are written unconditionally; each
     * other element is written when shouldEncodeElementDefault reports that the format wants
     * defaults, or when its value differs from the one tested.
     */
    override fun serialize(encoder: Encoder, value: Donation) {
        val serializers = Donation.cachedSerializers
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        composite.encodeStringElement(desc, 0, value.id)
        composite.encodeStringElement(desc, 1, value.typeId)
        composite.encodeStringElement(desc, 2, value.name)
        composite.encodeSerializableElement(desc, 3, TicketTypePriceSerializer, value.price)
        composite.encodeBooleanElement(desc, 4, value.soldOut)
        // A null nullable element is skipped. For example, a Donation with remaining = null writes
        // no element 5 unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 5) || value.remaining != null) {
            composite.encodeNullableSerializableElement(desc, 5, IntSerializer, value.remaining)
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || value.description != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer, value.description)
        }
        composite.encodeIntElement(desc, 7, value.minTickets)
        composite.encodeIntElement(desc, 8, value.maxTickets)
        // The boolean flags at indices 9, 10 and 13 are written only when true, or when defaults
        // are requested.
        if (composite.shouldEncodeElementDefault(desc, 9) || value.minTicketsIsRequiredInOrder) {
            composite.encodeBooleanElement(desc, 9, value.minTicketsIsRequiredInOrder)
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || value.unlockedByAccessCode) {
            composite.encodeBooleanElement(desc, 10, value.unlockedByAccessCode)
        }
        // The test is against 1: a multiplesOf of 1 is omitted, while any other value, such as 0
        // or 2, is written.
        if (composite.shouldEncodeElementDefault(desc, 11) || value.multiplesOf != 1) {
            composite.encodeIntElement(desc, 11, value.multiplesOf)
        }
        // flatIndex is omitted when it is 0.
        if (composite.shouldEncodeElementDefault(desc, 12) || value.flatIndex != 0) {
            composite.encodeIntElement(desc, 12, value.flatIndex)
        }
        if (composite.shouldEncodeElementDefault(desc, 13) || value.shouldShowWaitlist) {
            composite.encodeBooleanElement(desc, 13, value.shouldShowWaitlist)
        }
        if (composite.shouldEncodeElementDefault(desc, 14) || value.onSaleStatus != null) {
            composite.encodeNullableSerializableElement(desc, 14, OnSaleStatusSerializer, value.onSaleStatus)
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || value.priceSelection != null) {
            // Here the cached entry is cast to a non-null NumberRange strategy.
            // encodeNullableSerializableElement writes null itself when defaults force a null
            // priceSelection through.
            composite.encodeNullableSerializableElement(desc, 15, serializers[15].value as SerializationStrategy<NumberRange>, value.priceSelection)
        }
        if (composite.shouldEncodeElementDefault(desc, 16) || value.conditionalOn != null) {
            composite.encodeNullableSerializableElement(desc, 16, ConditionalOnSerializer, value.conditionalOn)
        }
        composite.endStructure(desc)
    }
}
