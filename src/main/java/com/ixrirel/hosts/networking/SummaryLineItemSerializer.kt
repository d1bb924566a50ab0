/*
 * Reads and writes SummaryLineItem as five elements: four required ones (typeId, quantity, name,
 * price) and an optional isSecondary flag. deserialize opens the structure itself, reads elements
 * by index while setting one bit each, then closes the structure and returns the mask from the
 * block. The mask is compared against the four required bits before the item is built. Writing is
 * handed to the class's generated serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SummaryLineItemSerializer : GeneratedSerializer<SummaryLineItem> {
    /**
     * The element order here fixes the indices used by childSerializers and by every decode
     * branch; only isSecondary is marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.networking.SummaryLineItem", this, 5).apply {
            addElement("typeId", false)
            addElement("quantity", false)
            addElement("name", false)
            addElement("price", false)
            addElement("isSecondary", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            Double.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): SummaryLineItem {
        // Each bit marks an element that was read from the input.
        var _bitMask0 = 0

        var typeId: String? = null
        var quantity = 0
        var name: String? = null
        var price = 0.0
        // When isSecondary is absent, the constructor receives this false.
        var isSecondary = false

        // beginStructure is paired by hand with endStructure inside the block, and the block's
        // last expression, the mask, becomes seen1.
        val seen1 = decoder.beginStructure(descriptor).run {
            if (decodeSequentially()) {
                typeId = decodeStringElement(descriptor, 0)
                quantity = decodeIntElement(descriptor, 1)
                name = decodeStringElement(descriptor, 2)
                price = decodeDoubleElement(descriptor, 3)
                isSecondary = decodeBooleanElement(descriptor, 4)
                // Sequential mode delivers all five elements in order, so all five bits are set.
                _bitMask0 = 0b11111
            } else {
                var shouldContinue = true
                while (shouldContinue) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            typeId = decodeStringElement(descriptor, 0)
                            _bitMask0 = _bitMask0 or 0b1
                        }

                        1 -> {
                            quantity = decodeIntElement(descriptor, 1)
                            _bitMask0 = _bitMask0 or 0b10
                        }

                        2 -> {
                            name = decodeStringElement(descriptor, 2)
                            _bitMask0 = _bitMask0 or 0b100
                        }

                        3 -> {
                            price = decodeDoubleElement(descriptor, 3)
                            _bitMask0 = _bitMask0 or 0b1000
                        }

                        4 -> {
                            isSecondary = decodeBooleanElement(descriptor, 4)
                            _bitMask0 = _bitMask0 or 0b10000
                        }

                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the mask is returned, so the decoder finishes
            // consuming this object before the checks below run.
            endStructure(descriptor)
            // Example: input without quantity gives 0b11101, which masked with 0b1111 is 0b1101,
            // so the check below throws and names quantity. Bit 4 lies outside that mask, so a
            // missing isSecondary never fails the check.
            _bitMask0
        }
        // The mask is checked first so missing required fields (bits 0..3) are told apart from
        // read ones before the constructor runs.
        if ((seen1 and 0b1111) != 0b1111) throwMissingFieldException(seen1, 0b1111, descriptor)
        return SummaryLineItem(
            typeId!!,
            quantity,
            name!!,
            price,
            isSecondary,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SummaryLineItem
    ) {
        // The class's own plugin serializer writes the same elements (write$Self is not callable from source).
        SummaryLineItem.serializer().serialize(encoder, value)
    }
}
