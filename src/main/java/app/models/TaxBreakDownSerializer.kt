/*
 * Serializes TaxBreakDown as a structure with one optional Double, afterTax, at index 0, using
 * kotlinx.serialization internal APIs. When decoding, afterTax starts at 0.0, and bit 0x1 of a
 * mask records whether the input actually held it. The value and the mask both go to the
 * TaxBreakDown constructor, so the constructor can tell "absent" from "explicitly 0.0". When
 * encoding, afterTax is left out when it equals the 0.0 default, unless the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TaxBreakDownSerializer : GeneratedSerializer<TaxBreakDown> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.TaxBreakDown", this, 1).also {
            it.addElement("afterTax", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(DoubleSerializer)

    override fun deserialize(decoder: Decoder): TaxBreakDown {
        var bitMask0 = 0

        // If afterTax is absent, this 0.0 survives and the mask stays 0; for example, {} decodes
        // to TaxBreakDown(0.0, 0).
        var afterTax: Double = 0.0
        decoder.decodeStructure(descriptor) {
            val tmp_afterTax = decodeSequentially()
            if (tmp_afterTax) {
                afterTax = decodeDoubleElement(descriptor, 0)
                bitMask0 = bitMask0 or 0x1
            } else {
                // No missing-field check follows this loop, so an empty structure is accepted; any
                // index other than 0 throws UnknownFieldException.
                while(true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            afterTax = decodeDoubleElement(descriptor, 0)
                            bitMask0 = bitMask0 or 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return TaxBreakDown(afterTax, bitMask0)
    }

    override fun serialize(encoder: Encoder, value: TaxBreakDown) {
        encoder.encodeStructure(descriptor) {
            // For example, afterTax 12.5 is written, while afterTax 0.0 produces an empty
            // structure unless shouldEncodeElementDefault returns true.
            if (shouldEncodeElementDefault(descriptor, 0) || value.afterTax.compareTo(0.0) != 0) {
                encodeDoubleElement(descriptor, 0, value.afterTax)
            }

        }
    }
}
