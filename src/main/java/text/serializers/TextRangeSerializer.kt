/*
 * Reads and writes a TextRange as an object with two optional elements: "nm" for its name and "a"
 * for its properties, which are handed to TextStyleSerializer. Unlike the document serializer,
 * there is no bitmask: an element that never arrives stays null and goes into the TextRange
 * constructor as null. serialize omits a null element unless the format asks for defaults, and
 * that matches decoding, because omission and null both yield null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRangeProperties
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextRangeSerializer : GeneratedSerializer<TextRange> {
    /**
     * Index 0 is the name and index 1 the properties; childSerializers, the when branches and
     * serialize all use these positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.fentevia.internal.helpers.text.TextRange",
        this,
        2
    ).apply {
        addElement("nm", isOptional = true)
        addElement("a", isOptional = true)
    }

    /**
     * Both children are nullable, matching the nullable decode and encode calls; the properties
     * are handled by TextStyleSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        TextStyleSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): TextRange {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        var name: String? = null
        var style: TextRangeProperties? = null

        // In sequential mode both elements are read in index order with no previous value.
        if (dec.decodeSequentially()) {
            name = dec.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
            )

            style = dec.decodeNullableSerializableElement(
                descriptor,
                1,
                TextStyleSerializer,
            )
        } else
            while (true) {
                // Keys may come in any order, and a repeated key is decoded with the earlier value
                // passed in as its previous value.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> name = dec.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        name
                    )

                    1 -> style = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        TextStyleSerializer,
                        style
                    )

                    else -> throw UnknownFieldException(index)
                }
            }

        dec.endStructure(descriptor)
        // Missing elements reach the constructor as null, since there are no other defaults here.
        return TextRange(name, style)
    }


    override fun serialize(encoder: Encoder, value: TextRange) {
        val comp = encoder.beginStructure(descriptor)


        // Skipping a null name loses nothing, because an absent "nm" decodes to null.
        if (
            comp.shouldEncodeElementDefault(descriptor, 0) ||
            value.name != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.name
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 1) ||
            value.properties != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                1,
                TextStyleSerializer,
                value.properties
            )
        }

        // Closes the structure opened by beginStructure, even when both elements were skipped.
        comp.endStructure(descriptor)
    }

}
