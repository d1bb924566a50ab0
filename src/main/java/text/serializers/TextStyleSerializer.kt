/*
 * Converts TextRangeProperties to and from any kotlinx.serialization format as one structure of
 * fourteen optional elements, each a nullable animatable value or animatable color. The descriptor
 * fixes each element's key and index, and childSerializers gives the serializer for each index.
 * Both deserialize and serialize walk those same indexes, so all three must stay in step. Decoding
 * collects each element into a local, records in a bit mask which indexes appeared, and passes
 * that mask first to the TextRangeProperties constructor with the fourteen values. Encoding writes
 * elements in index order and leaves out null ones unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRangeProperties
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.ColorValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableColor as FillData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-ins cover the internal generated-serializer types and experimental calls such as
 * decodeSequentially and shouldEncodeElementDefault used below.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object TextStyleSerializer : GeneratedSerializer<TextRangeProperties> {
    /**
     * The count 14 must equal the number of addElement calls below, and the order of those calls
     * defines the index used everywhere else in this object, so index 0 is the key "sw" and index
     * 13 is "bl".
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.fentevia.internal.helpers.text.TextStyle", this, 14)
        .apply {
            // The true flag marks each element optional, so a format may accept input that omits
            // the key; the matching local in deserialize then stays null and its bit in the mask
            // stays clear.
            addElement("sw", true)
            // Indexes 1 and 6 ("fc") are the only elements read and written with
            // ColorValueSerializer; every other index uses AnimatableValueSerializer.
            addElement("sc", true)
            addElement("sh", true)
            addElement("ss", true)
            addElement("sb", true)
            addElement("o", true)
            addElement("fc", true)
            addElement("fh", true)
            addElement("fs", true)
            addElement("fb", true)
            addElement("fo", true)
            addElement("t", true)
            addElement("ls", true)
            // Adding a key here also needs a raised element count, a new entry in
            // childSerializers, a decode branch with the next free bit and an encode step, all at
            // the same index.
            addElement("bl", true)
        }

    /**
     * Entries follow descriptor index order, and each is wrapped with nullable so a null element
     * is accepted, matching the nullable locals in deserialize and the nullable properties that
     * serialize writes.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatableValueSerializer.nullable,
        ColorValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        ColorValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
        AnimatableValueSerializer.nullable,
    )

    /**
     * Either reads all elements in fixed order or loops over whatever keys the input holds; in the
     * loop path an element missing from the input yields null.
     */
    override fun deserialize(decoder: Decoder): TextRangeProperties {
        // decodeStructure ends the structure after the block returns, so the block must consume
        // every element the decoder reports before it builds the result.
        return decoder.decodeStructure(descriptor) {

            // bit mask of the elements that were present in the input
            var seen = 0
            // Each local starts null so an absent element is passed on as null; in the loop path
            // the current value is also handed over as previousValue if the same index appears
            // again.
            var strokeWidth: AnimatableValue? = null
            // FillData is the import alias for AnimatableColor, so strokeColor and fillColor both
            // hold that type.
            var strokeColor: FillData? = null
            var strokeHue: AnimatableValue? = null
            var strokeSaturation: AnimatableValue? = null
            var strokeBrightness: AnimatableValue? = null
            var opacity: AnimatableValue? = null
            var fillColor: FillData? = null
            var fillHue: AnimatableValue? = null
            var fillSaturation: AnimatableValue? = null
            var fillBrightness: AnimatableValue? = null
            var fillOpacity: AnimatableValue? = null
            var tracking: AnimatableValue? = null
            var lineSpacing: AnimatableValue? = null
            var blur: AnimatableValue? = null

            // decodeSequentially returns true only for decoders that promise every element in
            // descriptor order, so this branch reads indexes 0 to 13 directly, without asking for
            // an index and with no earlier value to merge.
            if (decodeSequentially()) {
                strokeWidth = decodeNullableSerializableElement(
                    descriptor,
                    index = 0,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                strokeColor = decodeNullableSerializableElement(
                    descriptor,
                    index = 1,
                    deserializer = ColorValueSerializer,
                    previousValue = null)
                strokeHue = decodeNullableSerializableElement(
                    descriptor,
                    index = 2,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                strokeSaturation = decodeNullableSerializableElement(
                    descriptor,
                    index = 3,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                strokeBrightness = decodeNullableSerializableElement(
                    descriptor,
                    index = 4,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                opacity = decodeNullableSerializableElement(
                    descriptor,
                    index = 5,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                fillColor = decodeNullableSerializableElement(
                    descriptor,
                    index = 6,
                    deserializer = ColorValueSerializer,
                    previousValue = null)
                fillHue = decodeNullableSerializableElement(
                    descriptor,
                    index = 7,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                fillSaturation = decodeNullableSerializableElement(
                    descriptor,
                    index = 8,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                fillBrightness = decodeNullableSerializableElement(
                    descriptor,
                    index = 9,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                fillOpacity = decodeNullableSerializableElement(
                    descriptor,
                    index = 10,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                tracking = decodeNullableSerializableElement(
                    descriptor,
                    index = 11,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                lineSpacing = decodeNullableSerializableElement(
                    descriptor,
                    index = 12,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                // After index 13 the mask is set to 16383, which is 0x3FFF: the fourteen low bits
                // 0 through 13 are all set, since every element has been read.
                blur = decodeNullableSerializableElement(
                    descriptor,
                    index = 13,
                    deserializer = AnimatableValueSerializer,
                    previousValue = null)
                // all 14 elements are present
                seen = 16383
            } else {
                // The label lets the DECODE_DONE branch leave the while loop and not only the
                // when; each pass asks the decoder for the next present index, in whatever order
                // the input holds them.
                mainloop@ while (true) {
                    // Each branch sets bit number index of the mask, that is 1 shl index: index 5
                    // sets 0x20 and index 12 sets 0x1000, so input holding only indexes 0 and 6
                    // ends with the mask 0x41, which is 65.
                    when (val index = decodeElementIndex(descriptor)) {
                        // DECODE_DONE ends the loop; any index outside 0 to 13 falls to the last
                        // branch and raises UnknownFieldException with that index, aborting the
                        // whole decode.
                        CompositeDecoder.DECODE_DONE -> break@mainloop
                        0 -> {
                            // Passing strokeWidth as previousValue hands the deserializer the
                            // value from an earlier occurrence of index 0; a repeated key keeps
                            // the later result, and setting the same bit again leaves the mask
                            // unchanged.
                            strokeWidth = decodeNullableSerializableElement(
                                descriptor,
                                index = 0,
                                deserializer = AnimatableValueSerializer,
                                previousValue = strokeWidth)
                            seen = seen or 0x1
                        }
                        1 -> {
                            strokeColor = decodeNullableSerializableElement(
                                descriptor,
                                index = 1,
                                deserializer = ColorValueSerializer,
                                previousValue = strokeColor)
                            seen = seen or 0x2
                        }
                        2 -> {
                            strokeHue = decodeNullableSerializableElement(
                                descriptor,
                                index = 2,
                                deserializer = AnimatableValueSerializer,
                                previousValue = strokeHue)
                            seen = seen or 0x4
                        }
                        3 -> {
                            strokeSaturation = decodeNullableSerializableElement(
                                descriptor,
                                index = 3,
                                deserializer = AnimatableValueSerializer,
                                previousValue = strokeSaturation)
                            seen = seen or 0x8
                        }
                        4 -> {
                            strokeBrightness = decodeNullableSerializableElement(
                                descriptor,
                                index = 4,
                                deserializer = AnimatableValueSerializer,
                                previousValue = strokeBrightness)
                            seen = seen or 0x10
                        }
                        5 -> {
                            opacity = decodeNullableSerializableElement(
                                descriptor,
                                index = 5,
                                deserializer = AnimatableValueSerializer,
                                previousValue = opacity)
                            seen = seen or 0x20
                        }
                        6 -> {
                            fillColor = decodeNullableSerializableElement(
                                descriptor,
                                index = 6,
                                deserializer = ColorValueSerializer,
                                previousValue = fillColor)
                            seen = seen or 0x40
                        }
                        7 -> {
                            fillHue = decodeNullableSerializableElement(
                                descriptor,
                                index = 7,
                                deserializer = AnimatableValueSerializer,
                                previousValue = fillHue)
                            seen = seen or 0x80
                        }
                        8 -> {
                            fillSaturation = decodeNullableSerializableElement(
                                descriptor,
                                index = 8,
                                deserializer = AnimatableValueSerializer,
                                previousValue = fillSaturation)
                            seen = seen or 0x100
                        }
                        9 -> {
                            fillBrightness = decodeNullableSerializableElement(
                                descriptor,
                                index = 9,
                                deserializer = AnimatableValueSerializer,
                                previousValue = fillBrightness)
                            seen = seen or 0x200
                        }
                        10 -> {
                            fillOpacity = decodeNullableSerializableElement(
                                descriptor,
                                index = 10,
                                deserializer = AnimatableValueSerializer,
                                previousValue = fillOpacity)
                            seen = seen or 0x400
                        }
                        11 -> {
                            tracking = decodeNullableSerializableElement(
                                descriptor,
                                index = 11,
                                deserializer = AnimatableValueSerializer,
                                previousValue = tracking)
                            seen = seen or 0x800
                        }
                        12 -> {
                            lineSpacing = decodeNullableSerializableElement(descriptor,
                                index = 12,
                                deserializer = AnimatableValueSerializer,
                                previousValue = lineSpacing)
                            seen = seen or 0x1000
                        }
                        13 -> {
                            blur = decodeNullableSerializableElement(
                                descriptor,
                                index = 13,
                                deserializer = AnimatableValueSerializer,
                                previousValue = blur)
                            // Index 13 sets the highest bit used, 0x2000 or 8192; no higher bit is
                            // ever set, so the mask stays within 0 to 16383.
                            seen = seen or 0x2000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The mask goes first and the values follow in descriptor index order; the arguments
            // are positional, so swapping two locals of the same type would still compile yet
            // store each value under the other's property.
            TextRangeProperties(
                seen,
                strokeWidth,
                strokeColor,
                strokeHue,
                strokeSaturation,
                strokeBrightness,
                opacity,
                fillColor,
                fillHue,
                fillSaturation,
                fillBrightness,
                fillOpacity,
                tracking,
                lineSpacing,
                blur
            )
        }
    }

    /**
     * Writes only elements that are non-null or that the format asks to write even at their
     * default, always in index order 0 to 13.
     */
    override fun serialize(encoder: Encoder, value: TextRangeProperties) {
        encoder.encodeStructure(descriptor) {
            // shouldEncodeElementDefault lets a format that writes defaults, such as Json
            // configured to encode defaults, emit an explicit null for an absent element;
            // otherwise a null strokeWidth leaves the key "sw" out, and deserialize reads it back
            // as null with bit 0 clear.
            if (shouldEncodeElementDefault(descriptor, 0) || value.strokeWidth != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 0,
                    serializer = AnimatableValueSerializer,
                    value = value.strokeWidth)

            // The color elements at indexes 1 and 6 go through ColorValueSerializer, mirroring the
            // descriptor and the decode branches.
            if (shouldEncodeElementDefault(descriptor, 1) || value.strokeColor != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 1,
                    serializer = ColorValueSerializer,
                    value = value.strokeColor)

            if (shouldEncodeElementDefault(descriptor, 2) || value.strokeHue != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 2,
                    serializer = AnimatableValueSerializer,
                    value = value.strokeHue)

            if (shouldEncodeElementDefault(descriptor, 3) || value.strokeSaturation != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 3,
                    serializer = AnimatableValueSerializer,
                    value = value.strokeSaturation)

            if (shouldEncodeElementDefault(descriptor, 4) || value.strokeBrightness != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 4,
                    serializer = AnimatableValueSerializer,
                    value = value.strokeBrightness)

            if (shouldEncodeElementDefault(descriptor, 5) || value.opacity != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 5,
                    serializer = AnimatableValueSerializer,
                    value = value.opacity)

            if (shouldEncodeElementDefault(descriptor, 6) || value.fillColor != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 6,
                    serializer = ColorValueSerializer,
                    value = value.fillColor)

            if (shouldEncodeElementDefault(descriptor, 7) || value.fillHue != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 7,
                    serializer = AnimatableValueSerializer,
                    value = value.fillHue)

            if (shouldEncodeElementDefault(descriptor, 8) || value.fillSaturation != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 8,
                    serializer = AnimatableValueSerializer,
                    value = value.fillSaturation)

            if (shouldEncodeElementDefault(descriptor, 9) || value.fillBrightness != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 9,
                    serializer = AnimatableValueSerializer,
                    value = value.fillBrightness)

            if (shouldEncodeElementDefault(descriptor, 10) || value.fillOpacity != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 10,
                    serializer = AnimatableValueSerializer,
                    value = value.fillOpacity)

            if (shouldEncodeElementDefault(descriptor, 11) || value.tracking != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 11,
                    serializer = AnimatableValueSerializer,
                    value = value.tracking)

            if (shouldEncodeElementDefault(descriptor, 12) || value.lineSpacing != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 12,
                    serializer = AnimatableValueSerializer,
                    value = value.lineSpacing)

            // The mask itself is never written; on a round trip it is rebuilt from the keys that
            // appear, so an element written as an explicit null still sets its bit when read back.
            if (shouldEncodeElementDefault(descriptor, 13) || value.blur != null)
                encodeNullableSerializableElement(
                    descriptor,
                    index = 13,
                    serializer = AnimatableValueSerializer,
                    value = value.blur)
        }
    }
}
