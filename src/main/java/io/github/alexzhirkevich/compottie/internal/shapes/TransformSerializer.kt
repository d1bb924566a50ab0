/*
 * Converts TransformData to and from a structured format through the kotlinx.serialization
 * descriptor API. It covers names, the hidden flag, anchor, position, scale, a main rotation plus
 * three axis rotations, opacity, skew and skew axis. The init block registers thirteen elements
 * whose positions 0..12 are the indices shared by childSerializers, serialize and both decode
 * branches, so reordering one requires reordering all. serialize writes an element only when the
 * encoder wants defaults or the value differs from its default. deserialize gathers values and a
 * 13-bit mask of the indices it read, then passes both to the TransformData constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShapeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnchorPoint
import io.github.alexzhirkevich.compottie.internal.animation.defaultOpacity
import io.github.alexzhirkevich.compottie.internal.animation.defaultPosition
import io.github.alexzhirkevich.compottie.internal.animation.defaultRotation
import io.github.alexzhirkevich.compottie.internal.animation.defaultScale
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkew
import io.github.alexzhirkevich.compottie.internal.animation.defaultSkewAxis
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object TransformSerializer : GeneratedSerializer<TransformData> {
    /**
     * Assigned once in init, so every method sees the complete thirteen-element descriptor.
     */
    override val descriptor: SerialDescriptor

    init {
        // The serial name is "tr" with 13 elements. The count must match the addElement calls, and
        // each call's order fixes the index that the rest of this object uses for that key.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("tr", this, 13)
        // Every element here is added as optional. Unlike the fill descriptor, no element must
        // always be written, and an input object may omit any key.
        pluginDescriptor.addElement("mn", true)
        pluginDescriptor.addElement("nm", true)
        pluginDescriptor.addElement("hd", true)
        pluginDescriptor.addElement("a", true)
        pluginDescriptor.addElement("p", true)
        pluginDescriptor.addElement("s", true)
        pluginDescriptor.addElement("r", true)
        pluginDescriptor.addElement("rx", true)
        pluginDescriptor.addElement("ry", true)
        pluginDescriptor.addElement("rz", true)
        pluginDescriptor.addElement("o", true)
        pluginDescriptor.addElement("sk", true)
        pluginDescriptor.addElement("sa", true)
        // Class-level annotation on the descriptor. The encode and decode logic in this object
        // does not read it.
        pluginDescriptor.pushClassAnnotation(ClassAnnotation(26, false))
        descriptor = pluginDescriptor
    }

    /**
     * The index order mirrors the descriptor. Nullable wrappers cover the two names and the
     * rotations at 7, 8 and 9, which may be absent or explicit null. The three shape-typed
     * elements at 3, 4 and 5 share AnimatableShapeSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable, StringSerializer.nullable, BooleanSerializer,
            AnimatableShapeSerializer, AnimatableShapeSerializer, AnimatableShapeSerializer,
            AnimatableValueSerializer, AnimatableValueSerializer.nullable,
            AnimatableValueSerializer.nullable, AnimatableValueSerializer.nullable,
            AnimatableValueSerializer, AnimatableValueSerializer, AnimatableValueSerializer
        )
    }

    /**
     * Each block applies the same rule for its index: encode when shouldEncodeElementDefault is
     * true, or when the value differs from the default in its test. With defaults off, a transform
     * whose only non-default value is position writes just "p", and an all-default transform
     * writes an empty structure.
     */
    override fun serialize(encoder: Encoder, value: TransformData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serialDesc: SerialDescriptor = descriptor
        // Both names default to null, so they are skipped when absent unless defaults are
        // requested.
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
        // Hidden defaults to false, so with defaults off only true is written.
        val includeHidden: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 2)
                    || value.hidden
        if (includeHidden) {
            val hidden: Boolean = value.hidden
            compositeEncoder.encodeBooleanElement(serialDesc, 2, hidden)
        }
        // Anchor, position and scale are compared by != with the values returned by
        // AnimatableShape's default helpers, so that type's equals decides whether each key is
        // written.
        val includeAnchor: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 3)
                    || value.anchor != AnimatableShape.defaultAnchorPoint()
        if (includeAnchor) {
            val anchorSerializer: SerializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            val anchor: AnimatableShape = value.anchor
            compositeEncoder.encodeSerializableElement(serialDesc, 3, anchorSerializer, anchor)
        }
        val includePosition: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 4)
                    || value.position != AnimatableShape.defaultPosition()
        if (includePosition) {
            val positionSerializer: SerializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            val position: AnimatableShape = value.position
            compositeEncoder.encodeSerializableElement(serialDesc, 4, positionSerializer, position)
        }
        val includeScale: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 5)
                    || value.scale != AnimatableShape.defaultScale()
        if (includeScale) {
            val scaleSerializer: SerializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            val scale: AnimatableShape = value.scale
            compositeEncoder.encodeSerializableElement(serialDesc, 5, scaleSerializer, scale)
        }
        val includeRotation: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 6)
                    || value.rotation != AnimatableValue.defaultRotation()
        if (includeRotation) {
            val rotationSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val rotation: AnimatableValue = value.rotation
            compositeEncoder.encodeSerializableElement(serialDesc, 6, rotationSerializer, rotation)
        }
        // The three axis rotations default to null and use the nullable encode call. They appear
        // only when set or when defaults are requested, and in the latter case null itself may be
        // written.
        val includeRotationX: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 7)
                    || value.rotationX != null
        if (includeRotationX) {
            val rotationXSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val rotationX: AnimatableValue? = value.rotationX
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, rotationXSerializer, rotationX)
        }
        val includeRotationY: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 8)
                    || value.rotationY != null
        if (includeRotationY) {
            val rotationYSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val rotationY: AnimatableValue? = value.rotationY
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, rotationYSerializer, rotationY)
        }
        val includeRotationZ: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 9)
                    || value.rotationZ != null
        if (includeRotationZ) {
            val rotationZSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val rotationZ: AnimatableValue? = value.rotationZ
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, rotationZSerializer, rotationZ)
        }
        // Opacity, skew and skew axis are each compared with the value from their own
        // AnimatableValue default helper, in the same way as rotation above.
        val includeOpacity: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 10)
                    || value.opacity != AnimatableValue.defaultOpacity()
        if (includeOpacity) {
            val opacitySerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val opacity: AnimatableValue = value.opacity
            compositeEncoder.encodeSerializableElement(serialDesc, 10, opacitySerializer, opacity)
        }
        val includeSkew: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 11)
                    || value.skew != AnimatableValue.defaultSkew()
        if (includeSkew) {
            val skewSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val skew: AnimatableValue = value.skew
            compositeEncoder.encodeSerializableElement(serialDesc, 11, skewSerializer, skew)
        }
        val includeSkewAxis: Boolean =
            compositeEncoder.shouldEncodeElementDefault(serialDesc, 12)
                    || value.skewAxis != AnimatableValue.defaultSkewAxis()
        if (includeSkewAxis) {
            val skewAxisSerializer: SerializationStrategy<AnimatableValue> = AnimatableValueSerializer
            val skewAxis: AnimatableValue = value.skewAxis
            compositeEncoder.encodeSerializableElement(serialDesc, 12, skewAxisSerializer, skewAxis)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Handles sequential decoders, which supply all thirteen elements in index order, and keyed
     * decoders, which report element indices in any order until done.
     */
    override fun deserialize(decoder: Decoder): TransformData {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        val sequential: Boolean = input.decodeSequentially()
        val bitMask: Int
        val matchName: String?
        val name: String?
        val hidden: Boolean
        val anchor: AnimatableShape?
        val position: AnimatableShape?
        val scale: AnimatableShape?
        val rotation: AnimatableValue?
        val rotationX: AnimatableValue?
        val rotationY: AnimatableValue?
        val rotationZ: AnimatableValue?
        val opacity: AnimatableValue?
        val skew: AnimatableValue?
        val skewAxis: AnimatableValue?
        if (sequential) {
            // Sequential reads follow index order 0..12 with no previous values. The nullable
            // decode calls are used exactly where childSerializers has nullable wrappers: the
            // names and the axis rotations.
            val matchNameDeserializer: DeserializationStrategy<String> = StringSerializer
            matchName = input.decodeNullableSerializableElement(serialDesc, 0, matchNameDeserializer, null)
            val nameDeserializer: DeserializationStrategy<String> = StringSerializer
            name = input.decodeNullableSerializableElement(serialDesc, 1, nameDeserializer, null)
            hidden = input.decodeBooleanElement(serialDesc, 2)
            val anchorDeserializer: DeserializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            anchor = input.decodeSerializableElement(serialDesc, 3, anchorDeserializer, null)
            val positionDeserializer: DeserializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            position = input.decodeSerializableElement(serialDesc, 4, positionDeserializer, null)
            val scaleDeserializer: DeserializationStrategy<AnimatableShape> = AnimatableShapeSerializer
            scale = input.decodeSerializableElement(serialDesc, 5, scaleDeserializer, null)
            val rotationDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            rotation = input.decodeSerializableElement(serialDesc, 6, rotationDeserializer, null)
            val rotationXDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            // Explicit null is accepted for the axis rotations. Anchor, position, scale, rotation,
            // opacity and skew go through decodeSerializableElement, which yields a non-null
            // value.
            rotationX = input.decodeNullableSerializableElement(serialDesc, 7, rotationXDeserializer, null)
            val rotationYDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            rotationY = input.decodeNullableSerializableElement(serialDesc, 8, rotationYDeserializer, null)
            val rotationZDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            rotationZ = input.decodeNullableSerializableElement(serialDesc, 9, rotationZDeserializer, null)
            val opacityDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            opacity = input.decodeSerializableElement(serialDesc, 10, opacityDeserializer, null)
            val skewDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            skew = input.decodeSerializableElement(serialDesc, 11, skewDeserializer, null)
            val skewAxisDeserializer: DeserializationStrategy<AnimatableValue> = AnimatableValueSerializer
            skewAxis = input.decodeSerializableElement(serialDesc, 12, skewAxisDeserializer, null)
            // 8191 is 2^13 - 1, thirteen set bits, which marks every element as read.
            bitMask = 8191
        } else {
            // Each local begins as null, or false for hidden, and keeps that value if its key
            // never arrives, leaving its mask bit clear.
            var currentMatchName: String? = null
            var currentName: String? = null
            var currentHidden: Boolean = false
            var currentAnchor: AnimatableShape? = null
            var currentPosition: AnimatableShape? = null
            var currentScale: AnimatableShape? = null
            var currentRotation: AnimatableValue? = null
            var currentRotationX: AnimatableValue? = null
            var currentRotationY: AnimatableValue? = null
            var currentRotationZ: AnimatableValue? = null
            var currentOpacity: AnimatableValue? = null
            var currentSkew: AnimatableValue? = null
            var currentSkewAxis: AnimatableValue? = null
            var reading: Boolean = true
            var index: Int = 0
            var bits: Int = 0
            // Each pass takes the next element index from the decoder. A known index decodes its
            // value, passing the value read so far as the previous value, and sets bit 1 shl
            // index.
            while (reading) {
                index = input.decodeElementIndex(serialDesc)
                when (index) {
                    -1 -> {
                        // An index of -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                        reading = false
                    }
                    0 -> {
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
                        // Anchor, position and scale all decode with AnimatableShapeSerializer and
                        // differ only in the index and local they are stored under.
                        currentAnchor = input.decodeSerializableElement(serialDesc, 3, AnimatableShapeSerializer, currentAnchor)
                        bits = bits or 0b00001000
                    }
                    4 -> {
                        currentPosition = input.decodeSerializableElement(serialDesc, 4, AnimatableShapeSerializer, currentPosition)
                        bits = bits or 0b00010000
                    }
                    5 -> {
                        currentScale = input.decodeSerializableElement(serialDesc, 5, AnimatableShapeSerializer, currentScale)
                        bits = bits or 0b00100000
                    }
                    6 -> {
                        currentRotation = input.decodeSerializableElement(serialDesc, 6, AnimatableValueSerializer, currentRotation)
                        bits = bits or 0b01000000
                    }
                    7 -> {
                        currentRotationX = input.decodeNullableSerializableElement(serialDesc, 7, AnimatableValueSerializer, currentRotationX)
                        // Bit 7 is 128. From index 8 the literals widen to sixteen digits but
                        // follow the same rule: index 8 is 256 and index 12 is 4096.
                        bits = bits or 0b10000000
                    }
                    8 -> {
                        currentRotationY = input.decodeNullableSerializableElement(serialDesc, 8, AnimatableValueSerializer, currentRotationY)
                        // Example: input with "p" and "rz" sets 0b10000 for index 4 and
                        // 0b1000000000 for index 9, so bits ends as 16 + 512 = 528.
                        bits = bits or 0b0000000100000000
                    }
                    9 -> {
                        currentRotationZ = input.decodeNullableSerializableElement(serialDesc, 9, AnimatableValueSerializer, currentRotationZ)
                        bits = bits or 0b0000001000000000
                    }
                    10 -> {
                        currentOpacity = input.decodeSerializableElement(serialDesc, 10, AnimatableValueSerializer, currentOpacity)
                        bits = bits or 0b0000010000000000
                    }
                    11 -> {
                        currentSkew = input.decodeSerializableElement(serialDesc, 11, AnimatableValueSerializer, currentSkew)
                        bits = bits or 0b0000100000000000
                    }
                    12 -> {
                        currentSkewAxis = input.decodeSerializableElement(serialDesc, 12, AnimatableValueSerializer, currentSkewAxis)
                        bits = bits or 0b0001000000000000
                    }
                    else -> {
                        // Indices other than -1 and 0..12 abort decoding with
                        // UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                }
            }
            // An empty object reaches this point with bits equal to 0 and every field null or
            // false.
            bitMask = bits
            matchName = currentMatchName
            name = currentName
            hidden = currentHidden
            anchor = currentAnchor
            position = currentPosition
            scale = currentScale
            rotation = currentRotation
            rotationX = currentRotationX
            rotationY = currentRotationY
            rotationZ = currentRotationZ
            opacity = currentOpacity
            skew = currentSkew
            skewAxis = currentSkewAxis
        }
        // After endStructure, the mask goes to TransformData as seen0 alongside the values, any of
        // which is null or false when its bit is clear.
        input.endStructure(descriptor)
        return TransformData(
            seen0 = bitMask,
            matchName = matchName,
            name = name,
            hidden = hidden,
            anchor = anchor,
            position = position,
            scale = scale,
            rotation = rotation,
            rotationX = rotationX,
            rotationY = rotationY,
            rotationZ = rotationZ,
            opacity = opacity,
            skew = skew,
            skewAxis = skewAxis,
        )
    }
}
