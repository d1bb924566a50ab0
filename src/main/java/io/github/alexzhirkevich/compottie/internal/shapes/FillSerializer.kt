/*
 * Converts FillData to and from a structured format such as JSON through the kotlinx.serialization
 * descriptor API. The init block registers eight keyed elements, and their positions 0..7 are the
 * indices shared by the descriptor, childSerializers, the encode calls and both decode branches,
 * so all four must be reordered together. serialize leaves out each optional element that equals
 * its default unless the format asks for defaults, and always writes the colour at index 5.
 * deserialize collects the values plus a bitmask of the indices it read, then hands both to the
 * FillData constructor, with the mask as seen0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.BlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableColor
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.ColorValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.defaultOpacity
import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object FillSerializer : GeneratedSerializer<FillData> {
    /**
     * Assigned once in init, which runs before the object's methods can be called, so serialize
     * and deserialize always see the finished descriptor.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is "fl". The count 8 must equal the number of addElement calls below,
        // and each call's position becomes the element index used everywhere else in this object.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("fl", this, 8)
        // The second argument marks an element as optional. Only "c" at index 5 is added as
        // required, which matches serialize writing the colour unconditionally.
        pluginDescriptor.addElement("mn", true)
        pluginDescriptor.addElement("nm", true)
        pluginDescriptor.addElement("hd", true)
        pluginDescriptor.addElement("d", true)
        pluginDescriptor.addElement("o", true)
        pluginDescriptor.addElement("c", false)
        pluginDescriptor.addElement("r", true)
        pluginDescriptor.addElement("paint", true)
        // Attaches a class-level annotation to the descriptor itself rather than to any element.
        // The encode and decode logic in this object never reads it.
        pluginDescriptor.pushClassAnnotation(ClassAnnotation(14, false))
        descriptor = pluginDescriptor
    }

    /**
     * The order must match the element indices. The two name strings and the blend mode get
     * nullable wrappers because they may be absent or explicit null. The paint serializer is read
     * from slot 7 of FillData.childSerializers through .value.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer,
            IntSerializer, AnimatableValueSerializer, ColorValueSerializer,
            BlendModeSerializer.nullable,
            FillData.childSerializers[7].value
        )
    }

    /**
     * Each optional element passes the same test. It is written when shouldEncodeElementDefault
     * returns true for its index, or when the value differs from the default named in the test.
     * With defaults off, elements equal to their defaults are left out of the output.
     */
    override fun serialize(encoder: Encoder, value: FillData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serialDesc: SerialDescriptor = descriptor
        val includeMatchName: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 0)
                    || value.matchName != null
        if (includeMatchName) {
            val matchNameSerializer: SerializationStrategy<String> = StringSerializer
            val matchName: String? = value.matchName
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, matchNameSerializer, matchName)
        }
        val includeName: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 1)
                    || value.name != null
        if (includeName) {
            val nameSerializer: SerializationStrategy<String> = StringSerializer
            val name: String? = value.name
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, nameSerializer, name)
        }
        val includeHidden: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 2)
                    || value.hidden
        if (includeHidden) {
            val hidden: Boolean = value.hidden
            compositeEncoder.encodeBooleanElement(serialDesc, 2, hidden)
        }
        // The default compared here is 1, so a fill rule of 1 is omitted and any other number,
        // including 0, is written.
        val includeFillRule: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 3)
                    || value.fillRule != 1
        if (includeFillRule) {
            val fillRule: Int = value.fillRule
            compositeEncoder.encodeIntElement(serialDesc, 3, fillRule)
        }
        val includeOpacity: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 4)
                    || value.opacity != AnimatableValue.defaultOpacity()
        if (includeOpacity) {
            val opacitySerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val opacity: AnimatableValue = value.opacity
            compositeEncoder.encodeSerializableElement(serialDesc, 4, opacitySerializer, opacity)
        }
        // Colour is the one required element and has no default to compare against, so it is
        // encoded on every call.
        val colorSerializer: SerializationStrategy<AnimatableColor> = ColorValueSerializer
        val color: AnimatableColor = value.color
        compositeEncoder.encodeSerializableElement(serialDesc, 5, colorSerializer, color)
        val includeBlendMode: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 6)
                    || value.blendMode != null
        if (includeBlendMode) {
            val blendModeSerializer: SerializationStrategy<BlendMode> = BlendModeSerializer
            val blendMode: BlendMode? = value.blendMode
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, blendModeSerializer, blendMode)
        }
        // The paint is compared against a newly created and configured default paint.
        val includePaint: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 7)
                    || value.paint != FillData.defaultPaint()
        // The slot-7 serializer is cast unchecked to a Paint strategy. The same cast is repeated
        // in both decode branches.
        if (includePaint) {
            val paintSerializer =
                FillData.childSerializers[7].value as SerializationStrategy<androidx.compose.ui.graphics.Paint>
            val paint: androidx.compose.ui.graphics.Paint =
                value.paint
            compositeEncoder.encodeSerializableElement(serialDesc, 7, paintSerializer, paint)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Handles both CompositeDecoder modes. In sequential mode the format promises every element in
     * index order. In keyed mode indices arrive in any order until the decoder reports that the
     * structure is done.
     */
    override fun deserialize(decoder: Decoder): FillData {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val sequential: Boolean = input.decodeSequentially()
        val bitMask: Int
        val matchName: String?
        val name: String?
        val hidden: Boolean
        val fillRule: Int
        val opacity: AnimatableValue?
        val color: AnimatableColor?
        val blendMode: BlendMode?
        val paint: androidx.compose.ui.graphics.Paint?
        if (sequential) {
            // Sequential mode reads all eight indices in order 0..7 with no previous values, so
            // every field comes straight from the input.
            val matchNameDeserializer: DeserializationStrategy<String> = StringSerializer
            matchName = input.decodeNullableSerializableElement(serialDesc, 0, matchNameDeserializer, null)
            val nameDeserializer: DeserializationStrategy<String> = StringSerializer
            name = input.decodeNullableSerializableElement(serialDesc, 1, nameDeserializer, null)
            hidden = input.decodeBooleanElement(serialDesc, 2)
            fillRule = input.decodeIntElement(serialDesc, 3)
            val opacityDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            opacity = input.decodeSerializableElement(serialDesc, 4, opacityDeserializer, null)
            val colorDeserializer: DeserializationStrategy<AnimatableColor> = ColorValueSerializer
            color = input.decodeSerializableElement(serialDesc, 5, colorDeserializer, null)
            val blendModeDeserializer: DeserializationStrategy<BlendMode> = BlendModeSerializer
            blendMode = input.decodeNullableSerializableElement(serialDesc, 6, blendModeDeserializer, null)
            val paintDeserializer =
                FillData.childSerializers[7].value as DeserializationStrategy<androidx.compose.ui.graphics.Paint>
            paint = input.decodeSerializableElement(serialDesc, 7, paintDeserializer, null)
            // 255 is 0b11111111, one bit per element, which marks all eight elements as read.
            bitMask = 255
        } else {
            // Each local starts at null, false or 0 and keeps that value if its key never appears,
            // and its mask bit stays clear. For example, a missing fill rule stays 0 with bit 3
            // (value 8) unset.
            var currentMatchName: String? = null
            var currentName: String? = null
            var currentHidden: Boolean = false
            var currentFillRule: Int = 0
            var currentOpacity: AnimatableValue? = null
            var currentColor: AnimatableColor? = null
            var currentBlendMode: BlendMode? = null
            var currentPaint: androidx.compose.ui.graphics.Paint? = null
            var reading: Boolean = true
            var index: Int = 0
            var bits: Int = 0
            // Each pass asks the decoder for the next element index. A known index decodes its
            // value and sets bit 1 shl index. For example, input with "o" then "c" gives
            // 0b00010000 or 0b00100000, so bits is 48.
            while (reading) {
                index = input.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> {
                        // An index of -1 is CompositeDecoder.DECODE_DONE, so the loop stops once
                        // the decoder has no more elements.
                        reading = false
                    }
                    0 -> {
                        // The value read so far is passed as the previous value. If a key repeats,
                        // the element is decoded again with the earlier result available to its
                        // serializer.
                        currentMatchName = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, currentMatchName)
                        bits = bits or 0b00000001
                    }
                    1 -> {
                        currentName = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer, currentName)
                        bits = bits or 0b00000010
                    }
                    2 -> {
                        currentHidden = input.decodeBooleanElement(serialDesc, 2)
                        bits = bits or 0b00000100
                    }
                    3 -> {
                        currentFillRule = input.decodeIntElement(serialDesc, 3)
                        bits = bits or 0b00001000
                    }
                    4 -> {
                        currentOpacity = input.decodeSerializableElement(serialDesc, 4, AnimatableValueSerializer, currentOpacity)
                        bits = bits or 0b00010000
                    }
                    5 -> {
                        currentColor = input.decodeSerializableElement(serialDesc, 5, ColorValueSerializer, currentColor)
                        bits = bits or 0b00100000
                    }
                    6 -> {
                        currentBlendMode = input.decodeNullableSerializableElement(serialDesc, 6, BlendModeSerializer, currentBlendMode)
                        bits = bits or 0b01000000
                    }
                    7 -> {
                        currentPaint = input.decodeSerializableElement(
                            serialDesc, 7,
                            FillData.childSerializers[7].value as DeserializationStrategy<androidx.compose.ui.graphics.Paint>,
                            currentPaint
                        )
                        bits = bits or 0b10000000
                    }
                    else -> {
                        // Any index that is neither -1 nor 0..7 aborts decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
            bitMask = bits
            matchName = currentMatchName
            name = currentName
            hidden = currentHidden
            fillRule = currentFillRule
            opacity = currentOpacity
            color = currentColor
            blendMode = currentBlendMode
            paint = currentPaint
        }
        // endStructure is called before construction. FillData then receives the mask as seen0
        // together with the values, any of which is still null, false or 0 when its bit is clear.
        input.endStructure(descriptor)
        return FillData(
            seen0 = bitMask,
            matchName = matchName,
            name = name,
            hidden = hidden,
            fillRule = fillRule,
            opacity = opacity,
            color = color,
            blendMode = blendMode,
            paint = paint,
        )
    }
}
