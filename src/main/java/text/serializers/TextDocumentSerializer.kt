/*
 * Converts a TextDocument to and from a structure of fourteen short-keyed elements, doing by hand
 * what a plugin-generated serializer would do. deserialize opens the structure and reads elements
 * either in fixed order or by index lookup, recording in an integer bitmask which elements
 * actually appeared. It then builds a TextDocument where every absent element gets a default.
 * serialize mirrors those defaults, writing an element only when the format asks for defaults or
 * the value differs from what deserialize would supply, so skipped elements come back unchanged.
 * descriptor, childSerializers, deserialize and serialize must all agree on the same element
 * order, 0 to 13.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.serializers

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextJustify
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextCapsSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextDocumentSerializer : GeneratedSerializer<TextDocument> {
    /**
     * Element indexes come from the order of these addElement calls. The bit positions in
     * deserialize, the when branches, the indexes passed in serialize and the childSerializers
     * array all rely on this order, so inserting or reordering a key means changing every one of
     * them. Each element is optional, so input may omit any key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.fentevia.internal.helpers.text.TextDocument",
        this,
        14
    ).apply {
        addElement("f", isOptional = true)
        addElement("fc", isOptional = true)
        addElement("sc", isOptional = true)
        addElement("sw", isOptional = true)
        addElement("of", isOptional = true)
        addElement("s", isOptional = true)
        addElement("lh", isOptional = true)
        addElement("sz", isOptional = true)
        addElement("ps", isOptional = true)
        addElement("t", isOptional = true)
        addElement("j", isOptional = true)
        addElement("ca", isOptional = true)
        addElement("tr", isOptional = true)
        addElement("ls", isOptional = true)
    }

    /**
     * Returns one serializer per descriptor element, in index order. Elements 3 to 6 (stroke
     * width, stroke-over-fill, font size, line height) and the justify and caps wrappers are
     * non-nullable, matching the encode and decode calls used for them below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,

            FloatArraySerializer().nullable,
            FloatArraySerializer().nullable,

            Float.serializer(),
            Boolean.serializer(),

            Float.serializer(),
            Float.serializer(),

            FloatArraySerializer().nullable,
            FloatArraySerializer().nullable,

            String.serializer().nullable,

            TextJustifySerializer,
            TextCapsSerializer,

            Float.serializer().nullable,
            Float.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): TextDocument {
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)

        // Every local is nullable, including the primitive ones, because "not read yet" is tracked
        // by the bitmask rather than by these values.
        var fontFamily: String? = null

        var fillColor: FloatArray? = null
        var strokeColor: FloatArray? = null

        var strokeWidth: Float? = null
        var strokeOverFill: Boolean? = null

        var fontSize: Float? = null
        var lineHeight: Float? = null

        var boxSize: FloatArray? = null
        var boxPos: FloatArray? = null

        var text: String? = null

        var justify: TextJustify? = null
        var caps: TextCaps? = null

        var tracking: Float? = null
        var lineSpacing: Float? = null

        // True only when the format promises to deliver every element in descriptor order, so no
        // element indexes need to be asked for.
        val seq = dec.decodeSequentially()

        // fields is a bitmask in which bit i (value 1 shl i) is set when element i was read.
        val fields = if (seq) {
            fontFamily = dec.decodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                fontFamily
            )

            fillColor = dec.decodeNullableSerializableElement(
                descriptor,
                1,
                FloatArraySerializer(),
                fillColor
            )
            strokeColor = dec.decodeNullableSerializableElement(
                descriptor,
                2,
                FloatArraySerializer(),
                strokeColor
            )

            strokeWidth = dec.decodeFloatElement(descriptor, 3)

            strokeOverFill = dec.decodeBooleanElement(descriptor, 4)

            fontSize = dec.decodeFloatElement(descriptor, 5)
            lineHeight = dec.decodeFloatElement(descriptor, 6)

            boxSize = dec.decodeNullableSerializableElement(
                descriptor,
                7,
                FloatArraySerializer(),
                boxSize
            )
            boxPos = dec.decodeNullableSerializableElement(
                descriptor,
                8,
                FloatArraySerializer(),
                boxPos
            )

            text = dec.decodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                text
            )

            // Sequential input always carries all fourteen elements, so justify and caps are read
            // without a previous value.
            justify = dec.decodeSerializableElement(descriptor, 10, TextJustifySerializer,)

            caps = dec.decodeSerializableElement(descriptor, 11, TextCapsSerializer)

            tracking = dec.decodeNullableSerializableElement(
                descriptor,
                12,
                Float.serializer(),
                tracking
            )

            lineSpacing = dec.decodeNullableSerializableElement(
                descriptor,
                13,
                Float.serializer(),
                lineSpacing
            )

            // all 14 elements are present
            0x3FFF
        } else {
            // Starts empty, so any element that never arrives keeps its bit clear and falls back
            // to its default later.
            var mask = 0

            do {
                // Keys may arrive in any order. Passing the current local as the previous value to
                // the decode calls lets a repeated key be decoded against what was read before.
                val index = dec.decodeElementIndex(descriptor)
                val skip = when (index) {

                    // Leaves the loop before the mask update, so DECODE_DONE adds no bit.
                    CompositeDecoder.DECODE_DONE -> break

                    0 -> {
                        fontFamily = dec.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            fontFamily
                        )
                        // Each branch yields the bit 1 shl index for its element; for example,
                        // index 10 yields 0x400 and index 13 yields 0x2000.
                        0x1
                    }

                    1 -> {
                        fillColor = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            FloatArraySerializer(),
                            fillColor
                        )
                        0x2
                    }

                    2 -> {
                        strokeColor = dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            FloatArraySerializer(),
                            strokeColor
                        )
                        0x4
                    }

                    3 -> {
                        strokeWidth = dec.decodeFloatElement(descriptor, 3)
                        0x8
                    }

                    4 -> {
                        strokeOverFill = dec.decodeBooleanElement(descriptor, 4)
                        0x10
                    }

                    5 -> {
                        fontSize = dec.decodeFloatElement(descriptor, 5)
                        0x20
                    }

                    6 -> {
                        lineHeight = dec.decodeFloatElement(descriptor, 6)
                        0x40
                    }

                    7 -> {
                        boxSize = dec.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            FloatArraySerializer(),
                            boxSize
                        )
                        0x80
                    }

                    8 -> {
                        boxPos = dec.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            FloatArraySerializer(),
                            boxPos
                        )
                        0x100
                    }

                    9 -> {
                        text = dec.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            String.serializer(),
                            text
                        )
                        0x200
                    }

                    10 -> {
                        justify = dec.decodeSerializableElement(
                            descriptor,
                            10,
                            TextJustifySerializer,
                            justify
                        )
                        0x400
                    }

                    11 -> {
                        caps = dec.decodeSerializableElement(
                            descriptor,
                            11,
                            TextCapsSerializer,
                            caps
                        )
                        0x800
                    }

                    12 -> {
                        tracking = dec.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            Float.serializer(),
                            tracking
                        )
                        0x1000
                    }

                    13 -> {
                        lineSpacing = dec.decodeNullableSerializableElement(
                            descriptor,
                            13,
                            Float.serializer(),
                            lineSpacing
                        )
                        0x2000
                    }

                    else -> throw UnknownFieldException(index)
                }

                // OR-ing means a repeated key leaves the mask unchanged. An input holding only "s"
                // and "t" gives 0x20 | 0x200 = 0x220.
                mask = mask or skip
            } while (true)

            mask
        }

        // Must come after all elements are consumed and before the result is built, so the decoder
        // can finish the structure.
        dec.endStructure(descriptor)

        // An element whose bit is clear takes its default: null for the optional objects, 0f
        // stroke width, false stroke-over-fill, 10f font size, left justify and no caps.
        return TextDocument().apply {

            this.fontFamily = if (fields and 0x1 == 0) null else fontFamily

            this.fillColor = if (fields and 0x2 == 0) null else fillColor
            this.strokeColor = if (fields and 0x4 == 0) null else strokeColor

            // The !! cannot fail here, because a set bit means the branch assigned a non-null
            // decoded float.
            this.strokeWidth = if (fields and 0x8 == 0) 0f else strokeWidth!!
            this.strokeOverFill = if (fields and 0x10 == 0) false else strokeOverFill!!

            // The font size is assigned before the line height on purpose, because an absent line
            // height copies this.fontSize. With only "s" = 24, both become 24; with neither key,
            // both become 10.
            this.fontSize = if (fields and 0x20 == 0) 10f else fontSize!!
            this.lineHeight = if (fields and 0x40 == 0) this.fontSize else lineHeight!!

            this.boxSize = if (fields and 0x80 == 0) null else boxSize
            this.boxPosition = if (fields and 0x100 == 0) null else boxPos

            this.text = if (fields and 0x200 == 0) null else text

            // The wrapped TextJustify is unwrapped to its raw type code for storage. The same
            // happens to caps on the next line.
            this.justify = if (fields and 0x400 == 0) TextJustify.Left.type else justify!!.type
            this.caps = if (fields and 0x800 == 0) TextCaps.None.type else caps!!.type

            this.tracking = if (fields and 0x1000 == 0) null else tracking
            this.lineSpacing = if (fields and 0x2000 == 0) null else lineSpacing
        }
    }

    /**
     * Each element is written only if shouldEncodeElementDefault says defaults are wanted or the
     * value differs from the default deserialize would substitute, keeping output short without
     * changing the decoded result.
     */
    override fun serialize(encoder: Encoder, value: TextDocument) {
        val comp = encoder.beginStructure(descriptor)


        if (
            comp.shouldEncodeElementDefault(descriptor, 0) ||
            value.fontFamily != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.fontFamily
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 1) ||
            value.fillColor != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                1,
                FloatArraySerializer(),
                value.fillColor
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 2) ||
            value.strokeColor != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                2,
                FloatArraySerializer(),
                value.strokeColor
            )
        }

        // compareTo is Float.compare semantics, so NaN and -0f count as different from 0f and are
        // written out.
        if (
            comp.shouldEncodeElementDefault(descriptor, 3) ||
            value.strokeWidth.compareTo(0f) != 0
        ) {
            comp.encodeFloatElement(
                descriptor,
                3,
                value.strokeWidth
            )
        }

        // Only true is written by default, since an absent key decodes as false.
        if (
            comp.shouldEncodeElementDefault(descriptor, 4) ||
            value.strokeOverFill
        ) {
            comp.encodeBooleanElement(
                descriptor,
                4,
                value.strokeOverFill
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 5) ||
            value.fontSize.compareTo(10f) != 0
        ) {
            comp.encodeFloatElement(
                descriptor,
                5,
                value.fontSize
            )
        }

        // The default for line height is the current font size, not a constant. With fontSize 24
        // and lineHeight 24, only "s" is written, and reading it back restores 24 for both.
        if (
            comp.shouldEncodeElementDefault(descriptor, 6) ||
            value.lineHeight.compareTo(value.fontSize) != 0
        ) {
            comp.encodeFloatElement(
                descriptor,
                6,
                value.lineHeight
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 7) ||
            value.boxSize != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                7,
                FloatArraySerializer(),
                value.boxSize
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 8) ||
            value.boxPosition != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                8,
                FloatArraySerializer(),
                value.boxPosition
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 9) ||
            value.text != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                9,
                String.serializer(),
                value.text
            )
        }

        // The stored raw type code is compared with Left's code, then wrapped back into
        // TextJustify so TextJustifySerializer can write it. Caps below works the same way with
        // TextCaps.None.
        if (
            comp.shouldEncodeElementDefault(descriptor, 10) ||
            value.justify != TextJustify.Left.type
        ) {

            comp.encodeSerializableElement(
                descriptor,
                10,
                TextJustifySerializer,
                TextJustify(value.justify)
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 11) ||
            value.caps != TextCaps.None.type
        ) {

            comp.encodeSerializableElement(
                descriptor,
                11,
                TextCapsSerializer,
                TextCaps(value.caps)
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 12) ||
            value.tracking != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                12,
                Float.serializer(),
                value.tracking
            )
        }

        if (
            comp.shouldEncodeElementDefault(descriptor, 13) ||
            value.lineSpacing != null
        ) {
            comp.encodeNullableSerializableElement(
                descriptor,
                13,
                Float.serializer(),
                value.lineSpacing
            )
        }

        // Closes the structure opened by beginStructure; it is required even when every element
        // was skipped.
        comp.endStructure(descriptor)
    }
}
