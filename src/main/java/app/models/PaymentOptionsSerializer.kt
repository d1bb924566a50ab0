/*
 * Converts PaymentOptions to and from a structure with a single optional, nullable
 * customSalesTaxSettings element, delegating the nested value to
 * CustomSalesTaxSettings.serializer(). Decoding records in an integer whether that element was
 * read, and passes this flag with the value to the PaymentOptions constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PaymentOptionsSerializer : GeneratedSerializer<PaymentOptions> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.PaymentOptions", this, 1).apply {
            addElement("customSalesTaxSettings", true)
        }

    override fun serialize(encoder: Encoder, value: PaymentOptions) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The element is skipped when it is null and the format does not ask for defaults, so a
        // null value normally produces no key at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.customSalesTaxSettings != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, CustomSalesTaxSettings.serializer(), value.customSalesTaxSettings)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentOptions {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var customSalesTaxSettings: CustomSalesTaxSettings? = null
        // bit mask of the elements that were read
        var seen = 1
        if (compositeDecoder.decodeSequentially()) {
            customSalesTaxSettings = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CustomSalesTaxSettings.serializer(), null)
        } else {
            seen = 0
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    0 -> {
                        // The value read so far is passed as the previous value, for the decoder
                        // to use if the key repeats.
                        customSalesTaxSettings = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, CustomSalesTaxSettings.serializer(), customSalesTaxSettings)
                        seen = 1
                    }
                    // Example: an empty structure returns DECODE_DONE on the first call, which
                    // leaves the mask at 0 and the value null.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor gets the mask first, then the value.
        return PaymentOptions(seen, customSalesTaxSettings)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(CustomSalesTaxSettings.serializer().nullable)
    }
}
