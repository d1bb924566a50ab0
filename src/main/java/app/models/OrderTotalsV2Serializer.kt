/*
 * Converts OrderTotalsV2 objects to and from kotlinx.serialization formats under nine keys, of
 * which only total is required. The descriptor fixes each key's index, and childSerializers
 * supplies one serializer per index in the same order; deserialize and serialize both address
 * elements by those indexes. Decoding gathers values into locals with a bitmask of which elements
 * arrived, checks that total was present, and passes all nine values to the constructor in
 * descriptor order. Encoding always writes total. It writes the other elements only when they
 * differ from their defaults or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OrderTotalsV2Serializer : GeneratedSerializer<OrderTotalsV2> {
    /**
     * Only total is marked required. earnings is optional even though it is a non-null Double,
     * because deserialize leaves it at 0.0 when it is absent.
     */
    override val descriptor: SerialDescriptor = run {
        val elementsCount = 9
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.OrderTotalsV2", this, elementsCount).apply {
            addElement("total", isOptional = false)
            addElement("earnings", isOptional = true)
            addElement("bookingFees", isOptional = true)
            addElement("tax", isOptional = true)
            addElement("taxName", isOptional = true)
            addElement("discount", isOptional = true)
            addElement("discountDescription", isOptional = true)
            addElement("customSalesTax", isOptional = true)
            addElement("subTotal", isOptional = true)
        }
    }

    /**
     * Position i is the serializer for element i. total and earnings use the non-null Double
     * serializer, and elements 2 to 8 are nullable, including the nested CustomSalesTaxSerializer
     * and TaxBreakDownSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Double.serializer(), Double.serializer(), Double.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, Double.serializer().nullable, String.serializer().nullable, CustomSalesTaxSerializer.nullable, TaxBreakDownSerializer.nullable)
    }

    /**
     * The required-field check on the mask is done here, before the decoded values are handed to
     * the constructor.
     */
    override fun deserialize(decoder: Decoder): OrderTotalsV2 {
        val descriptor = descriptor
        // total and earnings start at 0.0 rather than null. earnings keeps that value when absent,
        // while a missing total is caught by the mask check before the value reaches the
        // constructor.
        var total = 0.0
        var earnings = 0.0
        var bookingFees: Double? = null
        var tax: Double? = null
        var taxName: String? = null
        var discount: Double? = null
        var discountDescription: String? = null
        var customSalesTax: CustomSalesTax2? = null
        var subTotal: TaxBreakDown? = null
        // One bit per element index that was read from the input
        var bitMask0 = 0
        var readAll = false
        val input = decoder.beginStructure(descriptor)
        // A sequential format delivers all nine elements in index order, so the mask ends at
        // 0b111111111 (511).
        if (input.decodeSequentially()) {
            total = input.decodeDoubleElement(descriptor, 0)
            bitMask0 = bitMask0 or 0b1
            earnings = input.decodeDoubleElement(descriptor, 1)
            bitMask0 = bitMask0 or 0b10
            bookingFees = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), bookingFees)
            bitMask0 = bitMask0 or 0b100
            tax = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), tax)
            bitMask0 = bitMask0 or 0b1000
            taxName = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), taxName)
            bitMask0 = bitMask0 or 0b10000
            discount = input.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), discount)
            bitMask0 = bitMask0 or 0b100000
            discountDescription = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), discountDescription)
            bitMask0 = bitMask0 or 0b1000000
            customSalesTax = input.decodeNullableSerializableElement(descriptor, 7, CustomSalesTaxSerializer, customSalesTax)
            bitMask0 = bitMask0 or 0b10000000
            subTotal = input.decodeNullableSerializableElement(descriptor, 8, TaxBreakDownSerializer, subTotal)
            bitMask0 = bitMask0 or 0b100000000
        } else {
            // A keyed format returns indexes in any order until DECODE_DONE. A repeated key
            // overwrites the earlier value, and an index outside 0 to 8 throws
            // UnknownFieldException.
            while(!readAll) {
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> readAll = true
                    0 -> {
                        total = input.decodeDoubleElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    1 -> {
                        earnings = input.decodeDoubleElement(descriptor, 1)
                        bitMask0 = bitMask0 or 0b10
                    }
                    2 -> {
                        bookingFees = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), bookingFees)
                        bitMask0 = bitMask0 or 0b100
                    }
                    3 -> {
                        tax = input.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), tax)
                        bitMask0 = bitMask0 or 0b1000
                    }
                    4 -> {
                        taxName = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), taxName)
                        bitMask0 = bitMask0 or 0b10000
                    }
                    5 -> {
                        discount = input.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), discount)
                        bitMask0 = bitMask0 or 0b100000
                    }
                    6 -> {
                        discountDescription = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), discountDescription)
                        bitMask0 = bitMask0 or 0b1000000
                    }
                    7 -> {
                        customSalesTax = input.decodeNullableSerializableElement(descriptor, 7, CustomSalesTaxSerializer, customSalesTax)
                        bitMask0 = bitMask0 or 0b10000000
                    }
                    8 -> {
                        subTotal = input.decodeNullableSerializableElement(descriptor, 8, TaxBreakDownSerializer, subTotal)
                        bitMask0 = bitMask0 or 0b100000000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Only bit 0 is checked. Input without total, such as input with just earnings, leaves the
        // mask at 0b10; bit 0 is clear, so throwMissingFieldException reports total. Missing
        // optional elements need no check, because their locals already hold 0.0 or null.
        input.endStructure(descriptor)
        if (0b1 != (bitMask0 and 0b1)) throwMissingFieldException(bitMask0, 0b1, descriptor)
        // Arguments are passed positionally in descriptor index order. The constructor's parameter
        // order must match, or values land in the wrong properties.
        return OrderTotalsV2(total, earnings, bookingFees, tax, taxName, discount, discountDescription, customSalesTax, subTotal)
    }

    override fun serialize(encoder: Encoder, value: OrderTotalsV2) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.total)
        // earnings is skipped when it equals its 0.0 default, unless the format asks for defaults.
        // The test uses java.lang.Double.compare rather than ==, so -0.0 (compare returns -1) and
        // NaN (compare returns 1) both count as different from 0.0 and are written. For example,
        // 2.5 is written, while 0.0 is omitted under default settings.
        if (output.shouldEncodeElementDefault(descriptor, 1) || java.lang.Double.compare(value.earnings, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 1, value.earnings)
        }
        // Elements 2 to 8 follow one rule: each is written when non-null or when the format asks
        // for defaults, and in the second case a null goes out as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.bookingFees != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.bookingFees)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.tax != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.tax)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.taxName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.taxName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.discount != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Double.serializer(), value.discount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.discountDescription != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.discountDescription)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.customSalesTax != null) {
            // Nested values are passed to CustomSalesTaxSerializer and TaxBreakDownSerializer,
            // which encode their own structure inside this one.
            output.encodeNullableSerializableElement(descriptor, 7, CustomSalesTaxSerializer, value.customSalesTax)
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.subTotal != null) {
            output.encodeNullableSerializableElement(descriptor, 8, TaxBreakDownSerializer, value.subTotal)
        }
        output.endStructure(descriptor)
    }
}
