/*
 * Converts BannerImage to and from a two-element structure: an optional, nullable "url" and a
 * required "handle". Decoding reads the elements either in one fixed-order pass or through an
 * index loop, and records each element it sees as a bit in a mask. It then rejects input that
 * lacks "handle" and fills a newly constructed BannerImage by assigning its properties. Encoding
 * always writes "handle" and writes "url" only when it is non-null or the format asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object BannerImageSerializer : GeneratedSerializer<BannerImage>{
    /**
     * Element indices follow addElement order (url 0, handle 1) and must match the indices and
     * mask bits used in deserialize and serialize; true marks url as optional.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ixrirel.hosts.sync.schemas.BannerImage",
            this, 2).apply {
            addElement("url", true)
            addElement("handle", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable, String.serializer()
        )

    override fun deserialize(decoder: Decoder): BannerImage {
        val decoder1 = decoder.beginStructure(descriptor)
        var mask = 0
        var url: String? = null
        var handle: String? = null
        var end = false
        // In sequential mode the format supplies every element in order, so both bits are set at
        // once (mask 3).
        if (decoder1.decodeSequentially()) {
            url = decoder1.decodeNullableSerializableElement(descriptor, 0,
                String.serializer(), null)
            handle = decoder1.decodeStringElement(descriptor, 1)
            mask = 3
        } else {
            while (!end) {
                // A repeated key overwrites the earlier value, and an index outside 0..1 ends
                // decoding with UnknownFieldException.
                when (val i = decoder1.decodeElementIndex(descriptor)) {
                    0 -> {
                        url = decoder1.decodeNullableSerializableElement(descriptor,0,
                            String.serializer(), url)
                        mask = mask or 1
                    }
                    1 -> {
                        handle = decoder1.decodeStringElement(descriptor, 1)
                        mask = mask or 2
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        end = true
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        decoder1.endStructure(descriptor)
        // Bit 0b10 is handle. For example, input with only url leaves mask 1, so this throws
        // before any object is built.
        if ((0b10 and mask) == 0) throwMissingFieldException(mask,0b10, descriptor)
        val banner = BannerImage()
        banner.url = if ((mask and 0b1) == 0) null else url
        banner.handle = handle!!
        return banner
    }

    override fun serialize(encoder: Encoder, value: BannerImage) {
        val encoder1 = encoder.beginStructure(descriptor)
        // A null url is left out unless the format encodes defaults, so decoding it back yields
        // null through the unset mask bit.
        if (encoder1.shouldEncodeElementDefault(descriptor, 0) || value.url != null) {
            encoder1.encodeNullableSerializableElement(descriptor, 0,
                String.serializer(), value.url)
        }
        encoder1.encodeStringElement(descriptor, 1, value.handle)
        encoder1.endStructure(descriptor)
    }
}
