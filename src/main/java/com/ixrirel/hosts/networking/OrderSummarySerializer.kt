/*
 * Reads an OrderSummary of 18 elements and writes one by handing off to the class's own
 * serializer. The init block fixes each element's name, index and optional flag; childSerializers
 * lists one serializer per index in that same order, and deserialize uses the same indices when it
 * asks the decoder for each value. Decoding either reads all 18 elements in order or loops over
 * whatever indices the input supplies. It then fills absent lists with empty lists and passes
 * everything to the OrderSummary constructor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.networking

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OrderSummarySerializer : GeneratedSerializer<OrderSummary> {

    /**
     * Set once in init, after all 18 elements are registered.
     */
    override val descriptor: SerialDescriptor

    init {
        // Eighteen elements, indices 0 to 17; adding one means changing this count,
        // childSerializers, both decode paths and the constructor call together.
        val serialClassDesc = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.OrderSummary", this, 18)
        serialClassDesc.addElement("tickets", true)
        serialClassDesc.addElement("packageTickets", true)
        serialClassDesc.addElement("addOns", true)
        serialClassDesc.addElement("clientDonation", true)
        serialClassDesc.addElement("insurance", true)
        // subtotal, discount, bookingFees, total, tax, taxName and currency are flagged
        // non-optional; every other element may be left out.
        serialClassDesc.addElement("subtotal", false)
        serialClassDesc.addElement("discount", false)
        serialClassDesc.addElement("discountDescription", true)
        serialClassDesc.addElement("bookingFees", false)
        serialClassDesc.addElement("total", false)
        serialClassDesc.addElement("tax", false)
        serialClassDesc.addElement("taxName", false)
        serialClassDesc.addElement("currency", false)
        serialClassDesc.addElement("giftCardCredit", true)
        serialClassDesc.addElement("voucher", true)
        serialClassDesc.addElement("credit", true)
        serialClassDesc.addElement("tipAmount", true)
        serialClassDesc.addElement("customSalesTax", true)
        descriptor = serialClassDesc
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Serializers for the three list elements come from entries 0 to 2 of the class's
        // serializers array; the rest are named directly.
        val __typeArguments = OrderSummary.serializers
        // Nullable wrappers match the fields that can be null: the two single line items,
        // discountDescription and customSalesTax.
        return arrayOf(__typeArguments[0].value,
                __typeArguments[1].value,
                __typeArguments[2].value,
                com.ixrirel.hosts.networking.SummaryLineItemSerializer.nullable,
                com.ixrirel.hosts.networking.SummaryLineItemSerializer.nullable,
                DoubleSerializer,
                DoubleSerializer,
                StringSerializer.nullable,
                DoubleSerializer,
                DoubleSerializer,
                DoubleSerializer,
                StringSerializer,
                StringSerializer,
                DoubleSerializer,
                DoubleSerializer,
                DoubleSerializer,
                DoubleSerializer,
                com.ixrirel.hosts.networking.CustomSalesTaxSerializer.nullable)
    }

    /**
     * The suppression covers the casts of the array's serializers to typed deserialization
     * strategies in both decode paths.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): OrderSummary {
        val __typeArguments = OrderSummary.serializers
        val serialDesc = descriptor
        // beginStructure opens the object, and every element read below goes through the composite
        // decoder it returns.
        val compositeDecoder = decoder.beginStructure(serialDesc)
        // one bit per element that was present in the input
        var seenMask = 0
        // Object and string holders start as null and numeric ones at 0.0, and that starting value
        // is what reaches the constructor for any element the input leaves out.
        var localvar_tickets: List<SummaryLineItem>? = null
        var localvar_packageTickets: List<PackageSummaryItem>? = null
        var localvar_addOns: List<SummaryLineItem>? = null
        var localvar_clientDonation: SummaryLineItem? = null
        var localvar_insurance: SummaryLineItem? = null
        // Because the doubles start at 0.0, a missing subtotal, discount, bookingFees, total or
        // tax is not rejected in this method; it arrives as 0.0.
        var localvar_subtotal: Double = 0.0
        var localvar_discount_variable0: Double = 0.0
        var localvar_discountDescription: String? = null
        var localvar_bookingFees: Double = 0.0
        var localvar_total: Double = 0.0
        var localvar_tax: Double = 0.0
        var localvar_taxName: String? = null
        var localvar_currency: String? = null
        var localvar_giftCardCredit: Double = 0.0
        var localvar_voucher: Double = 0.0
        var localvar_credit: Double = 0.0
        var localvar_tipAmount: Double = 0.0
        var localvar_customSalesTax: com.ixrirel.hosts.networking.CustomSalesTax? = null
        // Sequential decoding treats every element as present and in index order, so each is read
        // once with no earlier value to merge.
        if (compositeDecoder.decodeSequentially()) {
            // sequential decoding protocol
            localvar_tickets = compositeDecoder.decodeSerializableElement(serialDesc, 0, __typeArguments[0].value as DeserializationStrategy<List<SummaryLineItem>>)
            // packageTickets uses entry 1 of the serializers array and holds PackageSummaryItem,
            // unlike the SummaryLineItem lists at entries 0 and 2.
            localvar_packageTickets = compositeDecoder.decodeSerializableElement(serialDesc, 1, __typeArguments[1].value as DeserializationStrategy<List<PackageSummaryItem>>)
            localvar_addOns = compositeDecoder.decodeSerializableElement(serialDesc, 2, __typeArguments[2].value as DeserializationStrategy<List<SummaryLineItem>>)
            localvar_clientDonation = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, com.ixrirel.hosts.networking.SummaryLineItemSerializer)
            localvar_insurance = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, com.ixrirel.hosts.networking.SummaryLineItemSerializer)
            // Plain doubles use the primitive decodeDoubleElement, which has no null case, unlike
            // the nullable line items read before them.
            localvar_subtotal = compositeDecoder.decodeDoubleElement(serialDesc, 5)
            localvar_discount_variable0 = compositeDecoder.decodeDoubleElement(serialDesc, 6)
            localvar_discountDescription = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer)
            localvar_bookingFees = compositeDecoder.decodeDoubleElement(serialDesc, 8)
            localvar_total = compositeDecoder.decodeDoubleElement(serialDesc, 9)
            localvar_tax = compositeDecoder.decodeDoubleElement(serialDesc, 10)
            // taxName and currency are read as non-null strings, matching their non-nullable child
            // serializers.
            localvar_taxName = compositeDecoder.decodeStringElement(serialDesc, 11)
            localvar_currency = compositeDecoder.decodeStringElement(serialDesc, 12)
            localvar_giftCardCredit = compositeDecoder.decodeDoubleElement(serialDesc, 13)
            localvar_voucher = compositeDecoder.decodeDoubleElement(serialDesc, 14)
            localvar_credit = compositeDecoder.decodeDoubleElement(serialDesc, 15)
            localvar_tipAmount = compositeDecoder.decodeDoubleElement(serialDesc, 16)
            localvar_customSalesTax = compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, com.ixrirel.hosts.networking.CustomSalesTaxSerializer)
            // 262143 is 2^18 - 1, so bits 0 through 17 are set, one per element.
            seenMask = 262143
        } else {
            loop@ while (true) {
                // decodeElementIndex returns the index of the next element present; -1 ends the
                // loop, and any index other than 0 to 17 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(serialDesc)) {
                    -1 -> {
                        break@loop
                    }
                    0 -> {
                        // Passing the earlier list lets a format that repeats this key merge with
                        // or replace what was already read.
                        localvar_tickets = compositeDecoder.decodeSerializableElement(serialDesc, 0, __typeArguments[0].value as DeserializationStrategy<List<SummaryLineItem>>, localvar_tickets)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        localvar_packageTickets = compositeDecoder.decodeSerializableElement(serialDesc, 1, __typeArguments[1].value as DeserializationStrategy<List<PackageSummaryItem>>, localvar_packageTickets)
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        localvar_addOns = compositeDecoder.decodeSerializableElement(serialDesc, 2, __typeArguments[2].value as DeserializationStrategy<List<SummaryLineItem>>, localvar_addOns)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        localvar_clientDonation = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, com.ixrirel.hosts.networking.SummaryLineItemSerializer, localvar_clientDonation)
                        // From index 3 the mask bits are written in hex: 0x8 is bit 3, 0x10 is bit
                        // 4, up to 0x20000 for bit 17.
                        seenMask = seenMask or 0x8
                    }
                    4 -> {
                        localvar_insurance = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, com.ixrirel.hosts.networking.SummaryLineItemSerializer, localvar_insurance)
                        seenMask = seenMask or 0x10
                    }
                    5 -> {
                        // Primitive doubles take no earlier value, so a repeated key simply
                        // overwrites the previous number.
                        localvar_subtotal = compositeDecoder.decodeDoubleElement(serialDesc, 5)
                        seenMask = seenMask or 0x20
                    }
                    6 -> {
                        localvar_discount_variable0 = compositeDecoder.decodeDoubleElement(serialDesc, 6)
                        seenMask = seenMask or 0x40
                    }
                    7 -> {
                        // discountDescription is nullable, so unlike taxName it goes through the
                        // nullable read with the earlier value.
                        localvar_discountDescription = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer, localvar_discountDescription)
                        seenMask = seenMask or 0x80
                    }
                    8 -> {
                        localvar_bookingFees = compositeDecoder.decodeDoubleElement(serialDesc, 8)
                        seenMask = seenMask or 0x100
                    }
                    9 -> {
                        localvar_total = compositeDecoder.decodeDoubleElement(serialDesc, 9)
                        seenMask = seenMask or 0x200
                    }
                    10 -> {
                        localvar_tax = compositeDecoder.decodeDoubleElement(serialDesc, 10)
                        seenMask = seenMask or 0x400
                    }
                    11 -> {
                        localvar_taxName = compositeDecoder.decodeStringElement(serialDesc, 11)
                        seenMask = seenMask or 0x800
                    }
                    12 -> {
                        localvar_currency = compositeDecoder.decodeStringElement(serialDesc, 12)
                        seenMask = seenMask or 0x1000
                    }
                    13 -> {
                        localvar_giftCardCredit = compositeDecoder.decodeDoubleElement(serialDesc, 13)
                        seenMask = seenMask or 0x2000
                    }
                    14 -> {
                        localvar_voucher = compositeDecoder.decodeDoubleElement(serialDesc, 14)
                        seenMask = seenMask or 0x4000
                    }
                    15 -> {
                        localvar_credit = compositeDecoder.decodeDoubleElement(serialDesc, 15)
                        // 32768 is 0x8000, bit 15; the next case's 65536 is 0x10000, bit 16.
                        seenMask = seenMask or 32768
                    }
                    16 -> {
                        localvar_tipAmount = compositeDecoder.decodeDoubleElement(serialDesc, 16)
                        seenMask = seenMask or 65536
                    }
                    17 -> {
                        // customSalesTax uses its own serializer wrapped as nullable, so an
                        // explicit null and an absent element both leave it null.
                        localvar_customSalesTax = compositeDecoder.decodeNullableSerializableElement(serialDesc, 17, com.ixrirel.hosts.networking.CustomSalesTaxSerializer, localvar_customSalesTax)
                        seenMask = seenMask or 0x20000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called once, after either path and before construction, to close the
        // object in the decoder.
        compositeDecoder.endStructure(serialDesc)
        // Absent lists become empty lists, and absent doubles pass through as 0.0; a missing
        // taxName or currency makes the !! throw NullPointerException.
        return OrderSummary(
                localvar_tickets ?: emptyList(),
                localvar_packageTickets ?: emptyList(),
                localvar_addOns ?: emptyList(),
                localvar_clientDonation,
                localvar_insurance,
                localvar_subtotal,
                localvar_discount_variable0,
                localvar_discountDescription,
                localvar_bookingFees,
                localvar_total,
                localvar_tax,
                localvar_taxName!!,
                localvar_currency!!,
                localvar_giftCardCredit,
                localvar_voucher,
                localvar_credit,
                localvar_tipAmount,
                localvar_customSalesTax)
    }

    override fun serialize(encoder: Encoder, value: OrderSummary) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        OrderSummary.serializer().serialize(encoder, value)
    }
}
