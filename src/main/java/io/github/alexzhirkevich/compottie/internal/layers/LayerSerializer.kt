/*
 * Reads and writes one layer object to and from LayerData by driving the kotlinx.serialization
 * structure API directly, key by key. The descriptor fixes eighteen element slots, and a slot's
 * position must agree everywhere it is used: in childSerializers, in the indexes that deserialize
 * and serialize pass, in the bits of the presence mask, and in the argument order of the LayerData
 * constructor. Changing, adding or removing a key means changing all of these together. On decode,
 * a bit mask records which keys the input held and is passed to LayerData as its first argument.
 * On encode, each element is written only when the format asks for defaults or the value differs
 * from a fixed default check, except refId, which is always written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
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
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.BlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData as Transform
import io.github.alexzhirkevich.compottie.internal.shapes.TransformSerializer

/**
 * The unchecked-cast suppression covers the entries taken from LayerData.childSerializers, which
 * are cast to typed strategies such as Boolean or List<Mask> before use.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LayerSerializer : GeneratedSerializer<LayerData> {
    /**
     * Element indexes follow the order of the addElement calls: "ks" is 0 and "refId" is 17. The
     * second argument marks a key as optional, so "refId" is the only element declared as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("2", LayerSerializer, 18).apply {

        // transform
        addElement("ks", true)

        // auto-orient
        addElement("ao", true)

        // index
        addElement("ind", true)

        // blending mode
        addElement("bm", true)

        // in point
        addElement("ip", true)

        // out point
        addElement("op", true)

        // start time
        addElement("st", true)


        // layer name
        addElement("nm", true)

        // time stretch
        addElement("sr", true)

        // parent layer index
        addElement("parent", true)

        // matte mode
        addElement("tt", true)

        // matte parent index
        addElement("tp", true)

        // matte target
        addElement("td", true)

        // hidden
        addElement("hd", true)

        // masks
        addElement("masksProperties", true)

        // layer has masks
        addElement("hasMask", true)

        // effects
        addElement("ef", true)

        // precomposition reference id
        addElement("refId", false)


        // Attaches a class-level annotation to the descriptor, so code that inspects the
        // descriptor's annotations can find it.
        pushClassAnnotation(ClassAnnotation(7, false))
    }

    /**
     * Returns one serializer per element, in descriptor order. Slots 1, 12, 14 and 16 reuse the
     * lazily created entries at the same positions in LayerData.childSerializers, so both places
     * share those instances. A nullable wrapper marks an element that may be given as null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = LayerData.childSerializers
        return arrayOf(
            TransformSerializer,
            lazySerializers[1].value,
            Int.serializer().nullable,
            BlendModeSerializer,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            Float.serializer(),
            Int.serializer().nullable,
            MatteModeSerializer.nullable,
            Int.serializer().nullable,
            (lazySerializers[12].value as KSerializer<Boolean>).nullable,
            Boolean.serializer(),
            (lazySerializers[14].value as KSerializer<List<Mask>>).nullable,
            Boolean.serializer().nullable,
            lazySerializers[16].value,
            String.serializer(),
        )
    }

    /**
     * Builds a LayerData from either sequential or keyed input, then hands the collected values
     * and the presence mask to the constructor in one call.
     */
    override fun deserialize(decoder: Decoder): LayerData {
        val lazySerializers = LayerData.childSerializers
        return decoder.decodeStructure(descriptor) {

            // bit mask of the elements that were present in the input
            var seen = 0
            // Each local starts at the value the constructor receives when its key never appears,
            // for example false for autoOrient and hidden and 0f for stretch.
            var transform: Transform? = null
            var autoOrient = false
            var index: Int? = null
            var blendMode: BlendMode? = null
            var inPoint: Float? = null
            var outPoint: Float? = null
            var startTime: Float? = null
            var name: String? = null
            var stretch = 0f
            var parent: Int? = null
            var matteMode: MatteMode? = null
            var matteParent: Int? = null
            var matteTarget: Boolean? = null
            var hidden = false
            var masksProperties: List<Mask>? = null
            var hasMasks: Boolean? = null
            var effects: List<Effect>? = null
            var precomp: String? = null

            // A decoder returns true here only when it promises that every element comes exactly
            // once, in descriptor order. Each slot is then read by its fixed index with no key
            // lookup.
            if (decodeSequentially()) {

                // In this branch there is no earlier value to merge with, so null or false is
                // passed as the previous value.
                transform = decodeSerializableElement(descriptor, 0, TransformSerializer, null)
                autoOrient = decodeSerializableElement(
                    descriptor,
                    1,
                    lazySerializers[1].value as DeserializationStrategy<Boolean>,
                    false
                )
                index = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
                blendMode = decodeSerializableElement(descriptor, 3, BlendModeSerializer, null)
                inPoint = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), null)
                outPoint = decodeNullableSerializableElement(descriptor, 5, Float.serializer(), null)
                startTime = decodeNullableSerializableElement(descriptor, 6, Float.serializer(), null)
                name = decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
                // stretch and hidden are read as plain primitives with no null wrapper, which
                // matches the non-nullable serializers in slots 8 and 13.
                stretch = decodeFloatElement(descriptor, 8)
                parent = decodeNullableSerializableElement(descriptor, 9, Int.serializer(), null)
                matteMode = decodeNullableSerializableElement(descriptor, 10, MatteModeSerializer, null)
                matteParent = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), null)
                matteTarget = decodeNullableSerializableElement(
                    descriptor,
                    12,
                    lazySerializers[12].value as DeserializationStrategy<Boolean>,
                    null
                )
                hidden = decodeBooleanElement(descriptor, 13)
                masksProperties = decodeNullableSerializableElement(
                    descriptor,
                    14,
                    lazySerializers[14].value as DeserializationStrategy<List<Mask>>,
                    null
                )
                hasMasks = decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), null)
                effects = decodeSerializableElement(
                    descriptor,
                    16,
                    lazySerializers[16].value as DeserializationStrategy<List<Effect>>,
                    null
                )
                // In sequential mode all eighteen bits are set: 2^18 − 1 = 262143 = 0x3FFFF.
                precomp = decodeStringElement(descriptor, 17)
                // all 18 elements are present
                seen = 0x3FFFF
            } else {

                // decodeElementIndex yields the descriptor index of the next key in the input, in
                // whatever order the keys arrive, and returns DECODE_DONE when the object ends. A
                // key that never comes leaves its local at the starting value and its bit clear.
                loop@while (true) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded again with the earlier result available to the decoder.
                            // Its bit is simply set again.
                            transform = decodeSerializableElement(descriptor, 0, TransformSerializer, transform)
                            // The bit for element i is 1 shl i. For example, "parent" at index 9
                            // sets 0x200 = 512, and "effects" at index 16 sets 0x10000 = 65536.
                            seen = seen or 0x1
                        }
                        1 -> {
                            autoOrient = decodeSerializableElement(
                                descriptor,
                                1,
                                lazySerializers[1].value as DeserializationStrategy<Boolean>,
                                autoOrient
                            )
                            seen = seen or 0x2
                        }
                        2 -> {
                            index = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), index)
                            seen = seen or 0x4
                        }
                        3 -> {
                            blendMode = decodeSerializableElement(descriptor, 3, BlendModeSerializer, blendMode)
                            seen = seen or 0x8
                        }
                        4 -> {
                            inPoint = decodeNullableSerializableElement(descriptor, 4, Float.serializer(), inPoint)
                            seen = seen or 0x10
                        }
                        5 -> {
                            outPoint = decodeNullableSerializableElement(descriptor, 5, Float.serializer(), outPoint)
                            seen = seen or 0x20
                        }
                        6 -> {
                            startTime = decodeNullableSerializableElement(descriptor, 6, Float.serializer(), startTime)
                            seen = seen or 0x40
                        }
                        7 -> {
                            name = decodeNullableSerializableElement(descriptor, 7, String.serializer(), name)
                            seen = seen or 0x80
                        }
                        8 -> {
                            // Unlike the other cases, this case has no previous-value argument, so
                            // a repeated "sr" key simply overwrites the earlier float.
                            stretch = decodeFloatElement(descriptor, 8)
                            seen = seen or 0x100
                        }
                        9 -> {
                            parent = decodeNullableSerializableElement(descriptor, 9, Int.serializer(), parent)
                            seen = seen or 0x200
                        }
                        10 -> {
                            matteMode = decodeNullableSerializableElement(
                                descriptor,
                                10,
                                MatteModeSerializer,
                                matteMode
                            )
                            seen = seen or 0x400
                        }

                        11 -> {
                            matteParent = decodeNullableSerializableElement(
                                descriptor,
                                11,
                                Int.serializer(),
                                matteParent
                            )
                            seen = seen or 0x800
                        }

                        12 -> {
                            matteTarget = decodeNullableSerializableElement(
                                descriptor,
                                12,
                                lazySerializers[12].value as DeserializationStrategy<Boolean>,
                                matteTarget
                            )
                            seen = seen or 0x1000
                        }

                        13 -> {
                            // As with stretch, a repeated "hd" key overwrites the earlier value.
                            hidden = decodeBooleanElement(descriptor, 13)
                            seen = seen or 0x2000
                        }
                        14 -> {
                            masksProperties = decodeNullableSerializableElement(
                                descriptor,
                                14,
                                lazySerializers[14].value as DeserializationStrategy<List<Mask>>,
                                masksProperties
                            )
                            seen = seen or 0x4000
                        }

                        15 -> {
                            hasMasks = decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), hasMasks)
                            seen = seen or 0x8000
                        }
                        16 -> {
                            effects = decodeSerializableElement(
                                descriptor,
                                16,
                                lazySerializers[16].value as DeserializationStrategy<List<Effect>>,
                                effects
                            )
                            seen = seen or 0x10000
                        }
                        17 -> {
                            // refId is read as a non-null string. If the key is absent, precomp
                            // stays null and bit 0x20000 stays clear when the constructor is
                            // called.
                            precomp = decodeStringElement(descriptor, 17)
                            seen = seen or 0x20000
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }

            // The arguments follow descriptor order after the mask. With input holding only "ks"
            // and "refId", seen is 0x1 | 0x20000 = 0x20001.
            LayerData(
                seen,
                transform,
                autoOrient,
                index,
                blendMode,
                inPoint,
                outPoint,
                startTime,
                name,
                stretch,
                parent,
                matteMode,
                matteParent,
                matteTarget,
                hidden,
                masksProperties,
                hasMasks,
                effects,
                precomp,
            )
        }
    }

    /**
     * Writes the elements in descriptor order. shouldEncodeElementDefault returns true when the
     * format is set to encode defaults; otherwise an element is skipped when its value matches the
     * check on that line.
     */
    override fun serialize(encoder: Encoder, value: LayerData) {
        val lazySerializers = LayerData.childSerializers
        encoder.encodeStructure(descriptor) {

            // Compares the value by equality against a freshly built Transform(), so a transform
            // equal to the default-constructed one is left out.
            if (shouldEncodeElementDefault(descriptor, 0) || value.transform != Transform()) {
                encodeSerializableElement(descriptor, 0, TransformSerializer, value.transform)
            }

            // autoOrient is written only when true, or when defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 1) || value.autoOrient) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    lazySerializers[1].value as SerializationStrategy<Boolean>,
                    value.autoOrient
                )
            }

            // Nullable elements are left out when null. When defaults are requested, they are
            // written through the nullable encoder even if null.
            if (shouldEncodeElementDefault(descriptor, 2) || value.index != null) {
                encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.index)
            }

            // A layer using BlendMode.Normal omits "bm".
            if (shouldEncodeElementDefault(descriptor, 3) || value.blendMode != BlendMode.Normal) {
                encodeSerializableElement(descriptor, 3, BlendModeSerializer, value.blendMode)
            }

            if (shouldEncodeElementDefault(descriptor, 4) || value.inPoint != null) {
                encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.inPoint)
            }

            if (shouldEncodeElementDefault(descriptor, 5) || value.outPoint != null) {
                encodeNullableSerializableElement(descriptor, 5, Float.serializer(), value.outPoint)
            }

            if (shouldEncodeElementDefault(descriptor, 6) || value.startTime != null) {
                encodeNullableSerializableElement(descriptor, 6, Float.serializer(), value.startTime)
            }

            if (shouldEncodeElementDefault(descriptor, 7) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.name)
            }

            // stretch is left out only when it compares equal to 1f. For example, 1f is skipped,
            // while 0.5f is written as "sr": 0.5.
            if (shouldEncodeElementDefault(descriptor, 8) || value.stretch.compareTo(1f) != 0) {
                encodeFloatElement(descriptor, 8, value.stretch)
            }

            if (shouldEncodeElementDefault(descriptor, 9) || value.parent != null) {
                encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.parent)
            }

            if (shouldEncodeElementDefault(descriptor, 10) || value.matteMode != null) {
                encodeNullableSerializableElement(descriptor, 10, MatteModeSerializer, value.matteMode)
            }

            if (shouldEncodeElementDefault(descriptor, 11) || value.matteParent != null) {
                encodeNullableSerializableElement(descriptor, 11, Int.serializer(), value.matteParent)
            }

            if (shouldEncodeElementDefault(descriptor, 12) || value.matteTarget != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    12,
                    lazySerializers[12].value as SerializationStrategy<Boolean>,
                    value.matteTarget
                )
            }

            // hidden is written only when true, or when defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 13) || value.hidden) {
                encodeBooleanElement(descriptor, 13, value.hidden)
            }

            if (shouldEncodeElementDefault(descriptor, 14) || value.masksProperties != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    14,
                    lazySerializers[14].value as SerializationStrategy<List<Mask>>,
                    value.masksProperties
                )
            }

            if (shouldEncodeElementDefault(descriptor, 15) || value.hasMasks != null) {
                encodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), value.hasMasks)
            }

            // Compares by list equality with an empty list, so a layer with no effects omits "ef",
            // while a layer with one effect writes it.
            if (shouldEncodeElementDefault(descriptor, 16) || value.effects != emptyList<Effect>()) {
                encodeSerializableElement(
                    descriptor,
                    16,
                    lazySerializers[16].value as SerializationStrategy<List<Effect>>,
                    value.effects
                )
            }

            // refId has no default check and is written on every call, after all the conditional
            // elements.
            encodeStringElement(descriptor, 17, value.precomp)
        }

    }
}
