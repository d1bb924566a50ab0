/*
 * Reads and writes Rectangle through kotlinx.serialization by hand, in the plugin-generated style.
 * Its seven-element descriptor defines the indices that childSerializers, deserialize and
 * serialize all share. deserialize reads the elements either in fixed order or as the decoder
 * reports keys. It builds a bit mask of the elements present and passes it with the values to the
 * Rectangle constructor. serialize always writes "s", and writes the other elements only when they
 * differ from the values it compares them against or when the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShapeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnimatableShape
import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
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

object RectangleSerializer : GeneratedSerializer<Rectangle> {
    /**
     * Index 0 is "mn" and index 6 is "r". Only "s", the size at index 5, is marked required, and
     * it is the one element that serialize writes with no condition.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("rc", RectangleSerializer, 7).apply {
            addElement("mn", isOptional = true)
            addElement("nm", isOptional = true)
            addElement("hd", isOptional = true)
            addElement("d", isOptional = true)
            addElement("p", isOptional = true)
            addElement("s", isOptional = false)
            addElement("r", isOptional = true)
            // Attaches a ClassAnnotation instance to the descriptor as a class-level annotation,
            // readable from the descriptor's annotations.
            pushClassAnnotation(ClassAnnotation(21, ignoreProperties = false))
        }

    /**
     * Entries follow descriptor order. direction at index 3 is a plain Int, matching the
     * decodeIntElement and encodeIntElement calls below. Only the two strings and roundness are
     * wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Int.serializer(),
            AnimatableShapeSerializer,
            AnimatableShapeSerializer,
            AnimatableValueSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): Rectangle {
        val structure = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var seen = 0
        // Absent elements keep these start values (null, false, and direction 0) when they are
        // passed to the constructor.
        var matchName: String? = null
        var name: String? = null
        var hidden = false
        var direction = 0
        var position: AnimatableShape? = null
        var size: AnimatableShape? = null
        var roundness: AnimatableValue? = null

        // With sequential decoding all seven elements arrive in index order. None is looked up by
        // key, and every previousValue is null.
        if (structure.decodeSequentially()) {
            matchName = structure.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer(),
                previousValue = null
            )
            name = structure.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer(),
                previousValue = null
            )
            hidden = structure.decodeBooleanElement(descriptor, 2)
            direction = structure.decodeIntElement(descriptor, 3)
            position = structure.decodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = AnimatableShapeSerializer,
                previousValue = null
            )
            size = structure.decodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = AnimatableShapeSerializer,
                previousValue = null
            )
            roundness = structure.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = AnimatableValueSerializer,
                previousValue = null
            )
            // 127 is 0x7F, the seven low bits set, one for each element read above.
            seen = 127
        } else {
            // Keyed path: each element found sets bit 1 shl index. For example, an object holding
            // only "p" and "s" gives 0x10 or 0x20, which is 0x30. The current local is passed as
            // previousValue, so a repeated key sees the earlier result.
            while (true) {
                when (val index = structure.decodeElementIndex(descriptor)) {
                    0 -> {
                        matchName = structure.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = matchName
                        )
                        seen = seen or 1
                    }

                    1 -> {
                        name = structure.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = name
                        )
                        seen = seen or 2
                    }

                    2 -> {
                        hidden = structure.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }

                    3 -> {
                        direction = structure.decodeIntElement(descriptor, 3)
                        seen = seen or 8
                    }

                    4 -> {
                        position = structure.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = AnimatableShapeSerializer,
                            previousValue = position
                        )
                        seen = seen or 0x10
                    }

                    5 -> {
                        size = structure.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = AnimatableShapeSerializer,
                            previousValue = size
                        )
                        seen = seen or 0x20
                    }

                    6 -> {
                        roundness = structure.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = AnimatableValueSerializer,
                            previousValue = roundness
                        )
                        seen = seen or 0x40
                    }

                    // DECODE_DONE marks the end of the structure's elements.
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the constructor runs, after every reported element has
        // been consumed.
        structure.endStructure(descriptor)
        // The presence mask is the first constructor argument, followed by the values in
        // descriptor order.
        return Rectangle(
            seen,
            matchName,
            name,
            hidden,
            direction,
            position,
            size,
            roundness
        )
    }

    /**
     * Writes elements in index order. Each optional element is written when
     * shouldEncodeElementDefault forces it or when its value differs from the one it is compared
     * against.
     */
    override fun serialize(encoder: Encoder, value: Rectangle) {
        val structure = encoder.beginStructure(descriptor)
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.matchName != null) {
            structure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.matchName
            )
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            structure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.name
            )
        }
        // hidden is written only when true, unless defaults are forced.
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.hidden) {
            structure.encodeBooleanElement(
                descriptor = descriptor,
                index = 2,
                value = value.hidden
            )
        }
        // direction is skipped only when it equals 1. Any other value, for example 2 or 0, is
        // written.
        if (structure.shouldEncodeElementDefault(descriptor, 3) || value.direction != 1
        ) {
            structure.encodeIntElement(
                descriptor = descriptor,
                index = 3,
                value = value.direction
            )
        }
        // position is compared against a newly built AnimatableShape.defaultAnimatableShape() and
        // written when it differs.
        if (structure.shouldEncodeElementDefault(descriptor, 4) ||
            value.position != AnimatableShape.defaultAnimatableShape()
        ) {
            structure.encodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = AnimatableShapeSerializer,
                value = value.position
            )
        }

        // size is the required element and is always written.
        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = AnimatableShapeSerializer,
            value = value.size
        )
        // roundness is written when not null, or encoded as null when defaults are forced.
        if (structure.shouldEncodeElementDefault(descriptor, 6) || value.roundness != null) {
            structure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = AnimatableValueSerializer,
                value = value.roundness
            )
        }
        // Ends the structure after the last element, index 6.
        structure.endStructure(descriptor)
    }
}
