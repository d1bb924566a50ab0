/*
 * Reads and writes GradientStroke through kotlinx.serialization by hand, in the shape a
 * plugin-generated serializer takes. The descriptor lists fifteen keyed elements, and their
 * positions are the indices that childSerializers, deserialize and serialize all share, so the
 * three must keep the same order. deserialize either reads every element in index order or loops
 * over whatever keys the decoder reports. In both cases it records each element found as a bit in
 * a mask, which it passes with the values to the GradientStroke constructor. serialize writes
 * elements in index order, and skips an optional one when it equals the value it is compared
 * against, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.helpers.LineCap
import io.github.alexzhirkevich.compottie.internal.helpers.LineCapSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.LineJoin
import io.github.alexzhirkevich.compottie.internal.helpers.LineJoinSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShapeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnimatableValue
import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import io.github.alexzhirkevich.compottie.internal.helpers.FillRule
import io.github.alexzhirkevich.compottie.internal.helpers.FillRuleSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColorsSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors

/**
 * As a GeneratedSerializer, the object also exposes its per-element serializers through
 * childSerializers, next to the descriptor, deserialize and serialize.
 */
object GradientStrokeSerializer : GeneratedSerializer<GradientStroke> {
    /**
     * Element indices come from the order of the addElement calls: "mn" is index 0 and "t" is
     * index 14. Optional elements may be absent from the input. Only "w", "s", "e" and "g"
     * (indices 7, 9, 10 and 13) are marked required, and they are also the four elements that
     * serialize writes with no condition.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("gs", GradientStrokeSerializer, 15).apply {
            addElement("mn", isOptional = true)
            addElement("nm", isOptional = true)
            addElement("hd", isOptional = true)
            addElement("lc", isOptional = true)
            addElement("lj", isOptional = true)
            addElement("ml", isOptional = true)
            addElement("o", isOptional = true)
            addElement("w", isOptional = false)
            addElement("d", isOptional = true)
            addElement("s", isOptional = false)
            addElement("e", isOptional = false)
            addElement("h", isOptional = true)
            addElement("a", isOptional = true)
            addElement("g", isOptional = false)
            addElement("t", isOptional = true)
            // Attaches a ClassAnnotation instance to the descriptor as a class-level annotation,
            // where code that inspects descriptor annotations can read it.
            pushClassAnnotation(ClassAnnotation(16, ignoreProperties = false))
        }

    /**
     * Returns one serializer per descriptor index, in the same order as the addElement calls. The
     * nullable wrappers sit at indices 0, 1, 8, 11 and 12, the elements that may decode to null.
     * The dashes serializer is taken from slot 8 of GradientStroke.lazySerializers and cast to a
     * list-of-Dash serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            LineCapSerializer,
            LineJoinSerializer,
            Float.serializer(),
            AnimatableValueSerializer,
            AnimatableValueSerializer,
            (GradientStroke.lazySerializers[8].value as KSerializer<List<Dash>>).nullable,
            AnimatableShapeSerializer,
            AnimatableShapeSerializer,
            AnimatableValueSerializer.nullable,
            AnimatableValueSerializer.nullable,
            GradientColorsSerializer,
            FillRuleSerializer
        )
    }

    override fun deserialize(decoder: Decoder): GradientStroke {
        val composite = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        // Each local starts as null, false or 0f. An element that never appears in the input
        // reaches the constructor with that start value.
        var matchName: String? = null
        var name: String? = null
        var hidden = false
        var lineCap: LineCap? = null
        var lineJoin: LineJoin? = null
        var miterLimit = 0f
        var opacity: AnimatableValue? = null
        var width: AnimatableValue? = null
        var dashes: List<Dash>? = null
        var startPoint: AnimatableShape? = null
        var endPoint: AnimatableShape? = null
        var highlightLength: AnimatableValue? = null
        var highlightAngle: AnimatableValue? = null
        var colors: GradientColors? = null
        var fillRule: FillRule? = null

        // When decodeSequentially is true, the decoder supplies every element in index order.
        // decodeElementIndex is then not called, each index is read exactly once, and no previous
        // value exists, so null is passed for it.
        if (composite.decodeSequentially()) {
            matchName = composite.decodeNullableSerializableElement(descriptor, 0,
                String.serializer(), null
            )
            name = composite.decodeNullableSerializableElement(descriptor, 1,
                String.serializer(), null
            )
            hidden = composite.decodeBooleanElement(descriptor, 2)
            lineCap = composite.decodeSerializableElement(descriptor, 3,
                LineCapSerializer, null
            )
            lineJoin = composite.decodeSerializableElement(descriptor, 4,
                LineJoinSerializer, null
            )
            miterLimit = composite.decodeFloatElement(descriptor, 5)
            opacity = composite.decodeSerializableElement(descriptor, 6,
                AnimatableValueSerializer, null
            )
            width = composite.decodeSerializableElement(descriptor, 7,
                AnimatableValueSerializer, null
            )
            dashes = composite.decodeNullableSerializableElement(descriptor, 8,
                GradientStroke.lazySerializers[8].value as DeserializationStrategy<List<Dash>?>, null
            )
            startPoint = composite.decodeSerializableElement(descriptor, 9,
                AnimatableShapeSerializer, null
            )
            endPoint = composite.decodeSerializableElement(descriptor, 10,
                AnimatableShapeSerializer, null
            )
            highlightLength = composite.decodeNullableSerializableElement(descriptor,
                11, AnimatableValueSerializer, null
            )
            highlightAngle = composite.decodeNullableSerializableElement(descriptor,
                12, AnimatableValueSerializer, null
            )
            colors = composite.decodeSerializableElement(descriptor, 13,
                GradientColorsSerializer, null
            )
            fillRule = composite.decodeSerializableElement(descriptor, 14,
                FillRuleSerializer, null
            )
            // 32767 is 0x7FFF, the low fifteen bits set, one for each element, since all fifteen
            // were just read.
            seen = 32767
        } else {
            // On this path keys arrive in any order and any of them may be missing. Each branch
            // passes the local's current value as previousValue, so a repeated key is handed the
            // earlier result. Each branch also sets bit 1 shl index, for example index 13 sets
            // 0x2000.
            while (true) {
                when(val i = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        matchName = composite.decodeNullableSerializableElement(descriptor, 0,
                            String.serializer(), matchName
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        name = composite.decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), name
                        )
                        seen = seen or 2
                    }
                    2 -> {
                        hidden = composite.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        lineCap = composite.decodeSerializableElement(descriptor, 3,
                            LineCapSerializer, lineCap
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        lineJoin = composite.decodeSerializableElement(descriptor, 4,
                            LineJoinSerializer, lineJoin
                        )
                        seen = seen or 0x10
                    }
                    5 -> {
                        miterLimit = composite.decodeFloatElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        opacity = composite.decodeSerializableElement(descriptor, 6,
                            AnimatableValueSerializer, opacity
                        )
                        seen = seen or 0x40
                    }
                    7 -> {
                        width = composite.decodeSerializableElement(descriptor, 7,
                            AnimatableValueSerializer, width
                        )
                        seen = seen or 0x80
                    }
                    8 -> {
                        // Uses the same lazily held serializer from slot 8 that childSerializers
                        // exposes, cast here to a nullable list deserializer.
                        dashes = composite.decodeNullableSerializableElement(descriptor, 8,
                            GradientStroke.lazySerializers[8].value as DeserializationStrategy<List<Dash>?>, dashes
                        )
                        seen = seen or 0x100
                    }
                    9 -> {
                        startPoint = composite.decodeSerializableElement(descriptor, 9,
                            AnimatableShapeSerializer, startPoint
                        )
                        seen = seen or 0x200
                    }
                    10 -> {
                        endPoint = composite.decodeSerializableElement(descriptor, 10,
                            AnimatableShapeSerializer, endPoint
                        )
                        seen = seen or 0x400
                    }
                    11 -> {
                        highlightLength = composite.decodeNullableSerializableElement(descriptor,
                            11, AnimatableValueSerializer, highlightLength
                        )
                        seen = seen or 0x800
                    }
                    12 -> {
                        highlightAngle = composite.decodeNullableSerializableElement(descriptor,
                            12, AnimatableValueSerializer, highlightAngle
                        )
                        seen = seen or 0x1000
                    }
                    13 -> {
                        colors = composite.decodeSerializableElement(descriptor, 13,
                            GradientColorsSerializer, colors
                        )
                        seen = seen or 0x2000
                    }
                    14 -> {
                        fillRule = composite.decodeSerializableElement(descriptor, 14,
                            FillRuleSerializer, fillRule
                        )
                        seen = seen or 0x4000
                    }
                    // DECODE_DONE means the structure has no more elements, so the loop ends.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> {
                        // An index outside 0 to 14 does not belong to this descriptor, so decoding
                        // stops with an UnknownFieldException carrying that index.
                        throw UnknownFieldException(i)
                    }
                }
            }
        }
        // endStructure is called after the last element is read and before the object is built, so
        // the decoder can finish the structure.
        composite.endStructure(descriptor)
        // The mask goes first. For an object that holds only "w", "s", "e" and "g", seen is 0x80
        // or 0x200 or 0x400 or 0x2000, which is 0x2680.
        return GradientStroke(
            seen,
            matchName,
            name,
            hidden,
            lineCap,
            lineJoin,
            miterLimit,
            opacity,
            width,
            dashes,
            startPoint,
            endPoint,
            highlightLength,
            highlightAngle,
            colors,
            fillRule
        )
    }

    /**
     * An optional element is written when shouldEncodeElementDefault returns true for its index.
     * Otherwise it is written only when its value differs from the one it is compared against. A
     * stroke whose values all match these comparisons therefore produces only the four required
     * keys.
     */
    override fun serialize(encoder: Encoder, value: GradientStroke) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = GradientStroke.lazySerializers

        // matchName and name are written only when not null, unless defaults are forced, in which
        // case a null is encoded through the nullable call.
        if (composite.shouldEncodeElementDefault(descriptor, 0)
            || value.matchName != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 0,
                String.serializer(), value.matchName
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1)
            || value.name != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 1,
                String.serializer(), value.name
            )
        }
        // hidden is written only when it is true, unless defaults are forced.
        if (composite.shouldEncodeElementDefault(descriptor, 2)
            || value.hidden
        ) {
            composite.encodeBooleanElement(descriptor, 2, value.hidden)
        }
        // Skipped when lineCap equals a new LineCap(2). lineJoin below is skipped the same way
        // when it equals LineJoin(2).
        if (composite.shouldEncodeElementDefault(descriptor, 3)
            || value.lineCap != LineCap(2)
        ) {
            composite.encodeSerializableElement(descriptor, 3,
                LineCapSerializer, value.lineCap
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4)
            || value.lineJoin != LineJoin(2)
        ) {
            composite.encodeSerializableElement(descriptor, 4,
                LineJoinSerializer, value.lineJoin
            )
        }
        // miterLimit is compared with compareTo against 0f. It is skipped when it is 0f, the same
        // value deserialize starts from, and written for any other value such as 4f.
        if (composite.shouldEncodeElementDefault(descriptor, 5)
            || value.miterLimit.compareTo(0f) != 0
        ) {
            composite.encodeFloatElement(descriptor, 5, value.miterLimit)
        }
        // opacity is compared against a newly built AnimatableValue.defaultAnimatableValue() and
        // written when it differs.
        if (composite.shouldEncodeElementDefault(descriptor, 6)
            || value.opacity != AnimatableValue.defaultAnimatableValue()
        ) {
            composite.encodeSerializableElement(descriptor, 6,
                AnimatableValueSerializer, value.opacity
            )
        }
        // width is a required element and is written with no condition, as are startPoint,
        // endPoint and colors below.
        composite.encodeSerializableElement(descriptor, 7,
            AnimatableValueSerializer, value.width
        )
        if (composite.shouldEncodeElementDefault(descriptor, 8)
            || value.dashes != null
        ) {
            // The dashes serializer is read from the lazySerializers local and cast. The nullable
            // call lets a null list be encoded when defaults are forced.
            composite.encodeNullableSerializableElement(descriptor, 8,
                lazySerializers[8].value as SerializationStrategy<List<Dash>>, value.dashes
            )
        }
        composite.encodeSerializableElement(descriptor, 9,
            AnimatableShapeSerializer, value.startPoint
        )
        composite.encodeSerializableElement(descriptor, 10,
            AnimatableShapeSerializer, value.endPoint
        )
        // highlightLength, and highlightAngle below, are written when not null. When defaults are
        // forced they are written even if null.
        if (composite.shouldEncodeElementDefault(descriptor, 11)
            || value.highlightLength != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 11,
                AnimatableValueSerializer, value.highlightLength
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12)
            || value.highlightAngle != null
        ) {
            composite.encodeNullableSerializableElement(descriptor, 12,
                AnimatableValueSerializer, value.highlightAngle
            )
        }
        composite.encodeSerializableElement(descriptor, 13,
            GradientColorsSerializer, value.colors
        )
        // fillRule is skipped when it equals a new FillRule(1), unless defaults are forced.
        if (composite.shouldEncodeElementDefault(descriptor, 14)
            || value.fillRule != FillRule(1)
        ) {
            composite.encodeSerializableElement(descriptor, 14,
                FillRuleSerializer, value.fillRule
            )
        }
        // Ends the structure after index 14, the last element written.
        composite.endStructure(descriptor)
    }
}
