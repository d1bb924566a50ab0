/*
 * Converts TicketTypePrice to and from kotlinx.serialization formats as three nullable elements: a
 * display price string, an extra charge note string and a numerical price as a Double. Decoding
 * opens a structure, fills locals in one sequential pass or key by key, closes the structure and
 * then builds the price. Encoding skips null fields unless the format writes defaults. The
 * descriptor's element order is the index that childSerializers, deserialize and serialize all
 * share.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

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

object TicketTypePriceSerializer : GeneratedSerializer<TicketTypePrice> {
    /**
     * Index 0 is displayPrice, 1 extraChargeNote and 2 numericalPrice; all are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Double.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TicketTypePrice {
        val descr = descriptor
        val composite = decoder.beginStructure(descr)

        var displayPrice: String? = null
        var extraChargeNote: String? = null
        var numericalPrice: Double? = null
        // When the decoder reads elements strictly in order, the three are read once each with no
        // earlier value.
        if (composite.decodeSequentially()) {
            displayPrice = composite.decodeNullableSerializableElement(descr, 0, String.serializer(), null)
            extraChargeNote = composite.decodeNullableSerializableElement(descr, 1, String.serializer(), null)
            numericalPrice = composite.decodeNullableSerializableElement(descr, 2, Double.serializer(), null)
        } else {
            loop@ while (true) {
                // Absent keys leave their locals null; any index other than 0 to 2 or DECODE_DONE
                // throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descr)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> displayPrice = composite.decodeNullableSerializableElement(
                        descr,
                        0,
                        String.serializer(),
                        displayPrice
                    )

                    1 -> extraChargeNote = composite.decodeNullableSerializableElement(
                        descr,
                        1,
                        String.serializer(),
                        extraChargeNote
                    )

                    2 -> numericalPrice = composite.decodeNullableSerializableElement(
                        descr,
                        2,
                        Double.serializer(),
                        numericalPrice
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Ends reading so the decoder moves past the object before the result is built.
        composite.endStructure(descr)

        // Example: input with only numericalPrice 12.5 gives a price whose displayPrice and
        // extraChargeNote are null.
        return TicketTypePrice(
            displayPrice = displayPrice,
            extraChargeNote = extraChargeNote,
            numericalPrice = numericalPrice
        )
    }

    /**
     * All three elements are optional, so a payload without any of these keys still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.TicketTypePrice", this, 3
    ).apply {
        addElement("displayPrice", true)
        addElement("extraChargeNote", true)
        addElement("numericalPrice", true)
    }
    /**
     * Writes at most three elements, in index order.
     */
    override fun serialize(encoder: Encoder, value: TicketTypePrice) {
        val descr = descriptor
        val composite = encoder.beginStructure(descr)

        if (composite.shouldEncodeElementDefault(descr, 0) || value.displayPrice != null)
            composite.encodeNullableSerializableElement(
                descr,
                0,
                String.serializer(),
                value.displayPrice
            )
        if (composite.shouldEncodeElementDefault(descr, 1) || value.extraChargeNote != null)
            composite.encodeNullableSerializableElement(
                descr,
                1,
                String.serializer(),
                value.extraChargeNote
            )
        // A null numericalPrice is omitted unless defaults are encoded, and decoding that output
        // turns it back into null.
        if (composite.shouldEncodeElementDefault(descr, 2) || value.numericalPrice != null)
            composite.encodeNullableSerializableElement(
                descr,
                2,
                Double.serializer(),
                value.numericalPrice
            )
        composite.endStructure(descr)
    }
}
