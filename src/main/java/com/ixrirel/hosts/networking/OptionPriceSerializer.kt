/*
 * Converts OptionPrice, made of a string optionId and a double price, to and from a
 * kotlinx.serialization format as a two-element structure. Deserialization reads the elements
 * either in fixed order or by index through decodeElementIndex, then builds OptionPrice from the
 * locals. Serialization writes both elements unconditionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object OptionPriceSerializer : GeneratedSerializer<OptionPrice> {
    /**
     * Both elements are marked required with false, and the count 2 matches the two addElement
     * calls and the two childSerializers entries.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.OptionPrice", this, 2).apply {
        addElement("optionId", false)
        addElement("price", false)
    }

    /**
     * The serializers follow descriptor index order: a string serializer for optionId, then a
     * double serializer for price.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer, DoubleSerializer)
    }

    override fun deserialize(decoder: Decoder): OptionPrice {
        val desc = descriptor

        val composite = decoder.beginStructure(desc)
        var optionId: String?
        var price: Double
        var seen: Int
        // In sequential mode both elements are read in index order with no index lookup.
        if (composite.decodeSequentially()) {
            optionId = composite.decodeStringElement(desc, 0)
            price = composite.decodeDoubleElement(desc, 1)
            // both elements present
            seen = 3
        } else {
            // Loop mode starts price at 0.0 and optionId at null. Input without element 1 leaves
            // price at 0.0. Input without element 0 reaches optionId!! with null, which throws
            // NullPointerException.
            price = 0.0
            optionId = null
            var index = 0
            var flag = true
            var readSeen = 0
            while (flag) {
                // The result -1 means decoding is done. Any index other than 0 or 1 throws
                // UnknownFieldException.
                index = composite.decodeElementIndex(desc)
                when (index) {
                    -1 -> flag = false

                    0 -> {
                        optionId = composite.decodeStringElement(desc, 0)
                        readSeen = readSeen or 0x1
                    }

                    1 -> {
                        price = composite.decodeDoubleElement(desc, 1)
                        readSeen = readSeen or 0x2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            seen = readSeen
        }
        // Closes the structure in both modes before the object is built.
        composite.endStructure(desc)
        return OptionPrice(optionId!!, price)
    }

    override fun serialize(encoder: Encoder, value: OptionPrice) {
        val desc = descriptor

        val composite = encoder.beginStructure(desc)
        // Writes optionId then price every time, with no default check, so the output always
        // carries both elements.
        composite.encodeStringElement(desc, 0, value.optionId)
        composite.encodeDoubleElement(desc, 1, value.price)
        composite.endStructure(desc)
    }
}
