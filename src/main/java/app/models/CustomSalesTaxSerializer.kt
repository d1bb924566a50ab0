/*
 * Converts CustomSalesTax2 to and from a structure with two optional elements, a double total and
 * a nullable name. When decoding, missing elements fall back to 0.0 and null. When encoding, each
 * element is skipped while it holds that value, unless the format asks for defaults to be written.
 * No bit mask is kept because no element is required.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object CustomSalesTaxSerializer : GeneratedSerializer<CustomSalesTax2> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.CustomSalesTax", this, 2).apply {
            // true marks both elements optional, which is why deserialize needs no missing-field
            // check.
            addElement("total", true)
            addElement("name", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(), String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): CustomSalesTax2 = decoder.decodeStructure(descriptor) {
        var total = 0.0
        var name: String? = null
        if (decodeSequentially()) {
            total = decodeDoubleElement(descriptor, 0)
            // In sequential mode each element is read exactly once, so null is passed as the
            // previous value.
            name = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
        } else while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> total = decodeDoubleElement(descriptor, 0)
                // Passing the current name as the previous value lets the decoder combine it with
                // an earlier read of the same key.
                1 -> name = decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                else -> throw UnknownFieldException(index)
            }
        }
        CustomSalesTax2(total, name)
    }

    override fun serialize(encoder: Encoder, value: CustomSalesTax2) {
        encoder.encodeStructure(descriptor) {
            // With default encoding off, a zero total is left out; for example, 0.0 is omitted
            // while 5.25 is written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.total != 0.0) {
                encodeDoubleElement(descriptor, 0, value.total)
            }
            // A null name is likewise omitted unless defaults are encoded, and on reading it comes
            // back as null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
            }
        }
    }
}
