/*
 * Reads and writes PrintContent values with kotlinx.serialization, mapping eighteen short keys
 * such as "ks", "nm" and "t" to positions 0 to 17 in one descriptor. The descriptor,
 * childSerializers, deserialize and serialize all rely on that same index order, so adding or
 * moving an element means changing all four together. deserialize collects each key into a local
 * variable and records which keys it saw in a bitmask, which it passes to the PrintContent
 * constructor as the first argument. serialize works the other way, skipping elements whose value
 * equals a compared default unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData as ShapeContentList
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDataSerializer as ShapeContentListSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.BlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData as Transform
import io.github.alexzhirkevich.compottie.internal.shapes.TransformSerializer

import kotlinx.serialization.DeserializationStrategy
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The InternalSerializationApi opt-in is needed for GeneratedSerializer and
 * PluginGeneratedSerialDescriptor. UNCHECKED_CAST covers the casts of PrintContent.lazySerializers
 * entries to the concrete strategy types used below.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object PrintContentSerializer : GeneratedSerializer<PrintContent> {

    /**
     * The descriptor is named "5" and sized for exactly 18 elements. Each addElement call claims
     * the next index, so the call order here defines the indices 0 to 17 that every method below
     * uses.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("5", this, 18).apply {
        // The second argument marks an element as optional. Every key from "ks" through "bm" may
        // be absent from input, while "t" below is required.
        addElement("ks", true)
        addElement("ind", true)
        addElement("ip", true)
        addElement("op", true)
        addElement("st", true)
        addElement("nm", true)
        addElement("sr", true)
        addElement("parent", true)
        addElement("hd", true)
        addElement("masksProperties", true)
        addElement("hasMask", true)
        addElement("ef", true)
        addElement("ao", true)
        addElement("tt", true)
        addElement("tp", true)
        addElement("td", true)
        addElement("bm", true)
        // "t" is the only required element, at index 17. serialize writes it unconditionally, with
        // no skip check.
        addElement("t", false)
        // This attaches a ClassAnnotation to the class itself rather than to any element, so
        // formats that read descriptor annotations find it on PrintContent.
        pushClassAnnotation(ClassAnnotation(12, false))
    }

    /**
     * Returns one serializer per descriptor index, in the same order. Positions 9 and 15 wrap
     * their lazy serializer in nullable, while 11 and 12 use theirs as is, which matches the
     * decode calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 9, 11, 12 and 15 are used here, and each is resolved through its Lazy
        // value.
        val lazySerializers = PrintContent.lazySerializers
        return arrayOf(
            TransformSerializer,
            ((Int.serializer()).nullable),
            ((Float.serializer()).nullable),
            ((Float.serializer()).nullable),
            ((Float.serializer()).nullable),
            ((String.serializer()).nullable),
            Float.serializer(),
            ((Int.serializer()).nullable),
            Boolean.serializer(),
            (lazySerializers[9].value as KSerializer<Any>).nullable,
            (Boolean.serializer()).nullable,
            lazySerializers[11].value,
            lazySerializers[12].value,
            MatteModeSerializer.nullable,
            (Int.serializer()).nullable,
            (lazySerializers[15].value as KSerializer<Any>).nullable,
            BlendModeSerializer,
            ShapeContentListSerializer,
        )
    }

    /**
     * Either decodes every element in declared order or loops over whatever indices the decoder
     * reports. It then builds PrintContent from the locals and the presence mask.
     */
    override fun deserialize(decoder: Decoder): PrintContent {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = PrintContent.lazySerializers
        // shouldDecode stops the loop at DECODE_DONE. index is a bitmask in which bit n is set
        // once element n is read; for example, input with only "nm" and "t" gives 0x20 or 0x20000
        // = 0x20020.
        var shouldDecode = true
        var index = 0

        // Locals start at null, 0.0f or false. An element absent from input leaves its local at
        // this start value and leaves its bit in index clear.
        var `ks`: Transform? = null
        var `ind`: Int? = null
        var `ip`: Float? = null
        var `op`: Float? = null
        var `st`: Float? = null
        var `nm`: String? = null
        var `sr`: Float = 0.0f
        var `parent`: Int? = null
        var `hd`: Boolean = false
        var `masksProperties`: List<*>? = null
        var `hasMask`: Boolean? = null
        var `ef`: List<*>? = null
        var `ao`: Boolean = false
        var `tt`: MatteMode? = null
        var `tp`: Int? = null
        var `td`: Boolean? = null
        var `bm`: BlendMode? = null
        var `t`: ShapeContentList? = null

        // This branch is taken only when the format reports that elements arrive in declared
        // order, so each index is read exactly once without asking the decoder for keys.
        if (compositeDecoder.decodeSequentially()) {
            // Each local is passed as the previous value, and at this point it still holds its
            // start value.
            `ks` = compositeDecoder.decodeSerializableElement(descriptor, 0, TransformSerializer, `ks`)
            `ind` = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), `ind`)
            `ip` = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, Float.serializer(), `ip`)
            `op` = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Float.serializer(), `op`)
            `st` = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), `st`)
            `nm` = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), `nm`)
            // sr and hd use the primitive float and boolean element calls because their locals are
            // non-null.
            `sr` = compositeDecoder.decodeFloatElement(descriptor, 6)
            `parent` = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), `parent`)
            `hd` = compositeDecoder.decodeBooleanElement(descriptor, 8)
            // Each lazy entry is cast to the type its local holds. A serializer of another type
            // would fail only at run time.
            `masksProperties` = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, lazySerializers[9].value as DeserializationStrategy<List<*>?>, `masksProperties`)
            `hasMask` = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), `hasMask`)
            `ef` = compositeDecoder.decodeSerializableElement(descriptor, 11, lazySerializers[11].value as DeserializationStrategy<List<*>>, `ef`)
            `ao` = compositeDecoder.decodeSerializableElement(descriptor, 12, lazySerializers[12].value as DeserializationStrategy<Boolean>, `ao`)
            `tt` = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, MatteModeSerializer, `tt`)
            `tp` = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), `tp`)
            `td` = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, lazySerializers[15].value as DeserializationStrategy<Boolean?>, `td`)
            `bm` = compositeDecoder.decodeSerializableElement(descriptor, 16, BlendModeSerializer, `bm`)
            `t` = compositeDecoder.decodeSerializableElement(descriptor, 17, ShapeContentListSerializer, `t`)
            // every one of the 18 elements is marked as present
            index = 0x0003FFFF

        } else {
            // Runs until decodeElementIndex returns DECODE_DONE. Elements may come in any order,
            // and an element whose key is absent is never visited.
            loopDecode@while (shouldDecode) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    // Each branch reads one element into its local, passing the current value as
                    // previousValue, then ORs in 1 shl n for element n. For example, index 0 sets
                    // 0x1 and index 9 sets 0x200.
                    0 -> {
                        val param0 = `ks`
                        val binary0 = TransformSerializer
                        `ks` = compositeDecoder.decodeSerializableElement(descriptor, 0, binary0, param0)
                        index = index or 0x00000001
                    }
                    1 -> {
                        val param0 = `ind`
                        val binary0 = Int.serializer()
                        `ind` = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, binary0, param0)
                        index = index or 0x00000002
                    }
                    2 -> {
                        val param0 = `ip`
                        val binary0 = Float.serializer()
                        `ip` = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, binary0, param0)
                        index = index or 0x00000004
                    }
                    3 -> {
                        val param0 = `op`
                        val binary0 = Float.serializer()
                        `op` = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, binary0, param0)
                        index = index or 0x00000008
                    }
                    4 -> {
                        val param0 = `st`
                        val binary0 = Float.serializer()
                        `st` = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, binary0, param0)
                        index = index or 0x00000010
                    }
                    5 -> {
                        val param0 = `nm`
                        val binary0 = String.serializer()
                        `nm` = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, binary0, param0)
                        index = index or 0x00000020
                    }
                    6 -> {
                        // Primitive reads take no previous value, so a repeated sr key simply
                        // overwrites the earlier float.
                        `sr` = compositeDecoder.decodeFloatElement(descriptor, 6)
                        index = index or 0x00000040
                    }
                    7 -> {
                        val param0 = `parent`
                        val binary0 = Int.serializer()
                        `parent` = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, binary0, param0)
                        index = index or 0x00000080
                    }
                    8 -> {
                        `hd` = compositeDecoder.decodeBooleanElement(descriptor, 8)
                        index = index or 0x00000100
                    }
                    9 -> {
                        val param0 = `masksProperties`
                        val binary0 = lazySerializers[9].value as DeserializationStrategy<List<*>?>
                        `masksProperties` = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, binary0, param0)
                        index = index or 0x00000200
                    }
                    10 -> {
                        val param0 = `hasMask`
                        val binary0 = Boolean.serializer()
                        `hasMask` = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, binary0, param0)
                        index = index or 0x00000400
                    }
                    11 -> {
                        val param0 = `ef`
                        val binary0 = lazySerializers[11].value as DeserializationStrategy<List<*>>
                        `ef` = compositeDecoder.decodeSerializableElement(descriptor, 11, binary0, param0)
                        index = index or 0x00000800
                    }
                    // ao is a non-null Boolean, but it is decoded through lazySerializers[12]
                    // instead of decodeBooleanElement. The form it may take in input is therefore
                    // whatever that serializer accepts.
                    12 -> {
                        val param0 = `ao`
                        val binary0 = lazySerializers[12].value as DeserializationStrategy<Boolean>
                        `ao` = compositeDecoder.decodeSerializableElement(descriptor, 12, binary0, param0)
                        index = index or 0x00001000
                    }
                    13 -> {
                        val param0 = `tt`
                        val binary0 = MatteModeSerializer
                        `tt` = compositeDecoder.decodeNullableSerializableElement(descriptor, 13, binary0, param0)
                        index = index or 0x00002000
                    }
                    14 -> {
                        val param0 = `tp`
                        val binary0 = Int.serializer()
                        `tp` = compositeDecoder.decodeNullableSerializableElement(descriptor, 14, binary0, param0)
                        index = index or 0x00004000
                    }
                    15 -> {
                        val param0 = `td`
                        val binary0 = lazySerializers[15].value as DeserializationStrategy<Boolean?>
                        `td` = compositeDecoder.decodeNullableSerializableElement(descriptor, 15, binary0, param0)
                        index = index or 0x00008000
                    }
                    16 -> {
                        val param0 = `bm`
                        val binary0 = BlendModeSerializer
                        `bm` = compositeDecoder.decodeSerializableElement(descriptor, 16, binary0, param0)
                        index = index or 0x00010000
                    }
                    17 -> {
                        val param0 = `t`
                        val binary0 = ShapeContentListSerializer
                        `t` = compositeDecoder.decodeSerializableElement(descriptor, 17, binary0, param0)
                        index = index or 0x00020000
                    }

                    // DECODE_DONE ends the loop. Any other index outside 0 to 17 throws
                    // UnknownFieldException carrying that index.
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false
                    else -> throw UnknownFieldException(elementIndex)
                }
            }

        }

        // Closes the structure opened by beginStructure and must come after all element reads.
        compositeDecoder.endStructure(descriptor)

        // The presence mask goes first, followed by the 18 values in descriptor order. Unseen
        // elements are passed with their null or start values, while their bits in the mask stay
        // clear.
        return PrintContent(
            index,
            `ks`,
            `ind`,
            `ip`,
            `op`,
            `st`,
            `nm`,
            `sr`,
            `parent`,
            `hd`,
            `masksProperties`,
            `hasMask`,
            `ef`,
            `ao`,
            `tt`,
            `tp`,
            `td`,
            `bm`,
            `t`,
        )
    }

    /**
     * Writes elements in index order. Each of elements 0 to 16 is written when
     * shouldEncodeElementDefault is true for it or when its value differs from the value compared
     * here, so a layer holding only default values produces just "t".
     */
    override fun serialize(encoder: Encoder, value: PrintContent) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = PrintContent.lazySerializers
        // transform goes to "ks" and is skipped when Transform's equals reports it equal to a
        // newly built Transform().
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || (value.transform != (Transform()))) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, TransformSerializer, value.transform)
        }
        // Property names differ from keys: index goes to "ind", inPoint to "ip", outPoint to "op",
        // startTime to "st" and name to "nm", and each is skipped when null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || (value.index != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.index)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || (value.inPoint != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Float.serializer(), value.inPoint)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || (value.outPoint != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Float.serializer(), value.outPoint)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || (value.startTime != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.startTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || (value.name != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.name)
        }
        // timeStretch goes to "sr" and is compared with 1.0f through compareTo. For example, 2.0f
        // gives 1 and is written, while exactly 1.0f gives 0 and is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || (value.timeStretch.compareTo(1.0f) != 0)) {
            compositeEncoder.encodeFloatElement(descriptor, 6, value.timeStretch)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || (value.parent != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, Int.serializer(), value.parent)
        }
        // hidden goes to "hd" and, unless defaults are requested, is written only when true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.hidden) {
            compositeEncoder.encodeBooleanElement(descriptor, 8, value.hidden)
        }
        // The strategy is cast to a non-null list type but passed to the nullable-element call, so
        // a null masksProperties is still encoded as null when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || (value.masksProperties != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, lazySerializers[9].value as SerializationStrategy<List<*>>, value.masksProperties)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || (value.hasMask != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.hasMask)
        }
        // effects goes to "ef" and is skipped when it equals an empty list. List equality compares
        // contents, so any empty List implementation counts as the default.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || (value.effects != emptyList<Any?>())) {
            compositeEncoder.encodeSerializableElement(descriptor, 11, lazySerializers[11].value as SerializationStrategy<List<*>>, value.effects)
        }
        // autoOrient goes to "ao" and is written only when true, through lazySerializers[12]
        // rather than a Boolean element call.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.autoOrient) {
            compositeEncoder.encodeSerializableElement(descriptor, 12, lazySerializers[12].value as SerializationStrategy<Boolean>, value.autoOrient)
        }
        // matteMode goes to "tt", trackMatteParent to "tp" and matteTarget to "td", and each is
        // skipped when null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || (value.matteMode != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, MatteModeSerializer, value.matteMode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || (value.trackMatteParent != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), value.trackMatteParent)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || (value.matteTarget != null)) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, lazySerializers[15].value as SerializationStrategy<Boolean>, value.matteTarget)
        }
        // blendMode goes to "bm" and is skipped when its type byte is 0, so only that byte decides
        // the skip, not BlendMode equality.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || (value.blendMode.type != (0).toByte())) {
            compositeEncoder.encodeSerializableElement(descriptor, 16, BlendModeSerializer, value.blendMode)
        }
        // shapes goes to the required key "t" on every call, with no default check, matching its
        // required flag in the descriptor.
        compositeEncoder.encodeSerializableElement(descriptor, 17, ShapeContentListSerializer, value.shapes)
        // Closes the structure begun above and must follow the last element write.
        compositeEncoder.endStructure(descriptor)
    }

}
