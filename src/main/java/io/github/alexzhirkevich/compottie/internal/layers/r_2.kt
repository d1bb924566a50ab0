/*
 * Converts a t_2 to and from a keyed structure of 18 optional elements, whose keys run from "ks"
 * to "shapes", using the kotlinx.serialization encoder and decoder APIs. The descriptor fixes each
 * element's index and key. childSerializers lists one serializer per index in that same order, and
 * serialize and deserialize both address elements by those indices, so all four must change
 * together. Several element serializers are taken from indexed entries of t_2.N through .value.
 * Deserialization records which elements it read in a bitmask and hands that mask to t_2's
 * constructor ahead of the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation as f0_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.BlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData as Transform
import io.github.alexzhirkevich.compottie.internal.shapes.TransformSerializer

/**
 * The opt-ins cover the internal and experimental kotlinx.serialization APIs used below.
 * UNCHECKED_CAST covers the casts of N entries to typed strategies, which the compiler cannot
 * verify.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object r_2 : GeneratedSerializer<t_2> {
    /**
     * The descriptor's serial name is "4", and 18 is the element count, which must match the
     * number of addElement calls below. Passing this serializer lets the descriptor obtain element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("4", this, 18).apply {
        // Every element is added with isOptional set to true, so input in which any key is absent
        // is accepted. The order of these calls assigns indices 0 through 17, which every index
        // used below depends on.
        addElement("ks", true)
        addElement("ao", true)
        addElement("ind", true)
        addElement("bm", true)
        addElement("ip", true)
        addElement("op", true)
        addElement("st", true)
        addElement("nm", true)
        addElement("ef", true)
        addElement("sr", true)
        addElement("parent", true)
        addElement("tt", true)
        addElement("tp", true)
        addElement("td", true)
        addElement("hd", true)
        addElement("masksProperties", true)
        addElement("hasMask", true)
        addElement("shapes", true)
        // Attaches an f0_2 built from 10 and false to the descriptor's class annotations, where
        // code that inspects the descriptor can read it.
        pushClassAnnotation(f0_2(10, false))
    }

    /**
     * Returns one serializer per element in index order, and nullable wrappers mark elements whose
     * value may be null. Entries 13 and 15 are cast to KSerializer<Any> first because .nullable
     * requires a non-null type parameter.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Positions in N line up with element indices: entry 1 serves element 1, entry 8 serves
        // element 8, and likewise for 13, 15 and 17.
        val lazySerializers = t_2.N
        return arrayOf<KSerializer<*>>(
            TransformSerializer,
            lazySerializers[1].value,
            Int.serializer().nullable,
            BlendModeSerializer,
            Float.serializer().nullable,
            Float.serializer().nullable,
            Float.serializer().nullable,
            String.serializer().nullable,
            lazySerializers[8].value,
            Float.serializer(),
            Int.serializer().nullable,
            MatteModeSerializer.nullable,
            Int.serializer().nullable,
            (lazySerializers[13].value as KSerializer<Any>).nullable,
            Boolean.serializer(),
            (lazySerializers[15].value as KSerializer<Any>).nullable,
            Boolean.serializer().nullable,
            lazySerializers[17].value
        )
    }

    /**
     * Each element is written only when the encoder asks for defaults or the value differs from
     * the default it is compared with. For example, with C at 1.0f, element 9 ("sr") is left out
     * unless defaults are requested, while C at 2.0f is written.
     */
    override fun serialize(encoder: Encoder, value: t_2) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = t_2.N
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.t != Transform()) {
            output.encodeSerializableElement(descriptor, 0, TransformSerializer, value.t)
        }
        // u is tested for truth rather than against a stored default, so true is written and false
        // is written only when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.u) {
            output.encodeSerializableElement(descriptor, 1, lazySerializers[1].value as SerializationStrategy<Boolean>, value.u)
        }
        // A null here is skipped unless defaults are requested, in which case
        // encodeNullableSerializableElement writes an explicit null. Elements 4 through 7 and 10
        // through 13, 15 and 16 follow the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.v != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.v)
        }
        // the default blend mode is stored as 0
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.w != BlendMode(0)) {
            output.encodeSerializableElement(descriptor, 3, BlendModeSerializer, value.w)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.x != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Float.serializer(), value.x)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.y != null) {
            output.encodeNullableSerializableElement(descriptor, 5, Float.serializer(), value.y)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.z != null) {
            output.encodeNullableSerializableElement(descriptor, 6, Float.serializer(), value.z)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.A != null) {
            output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.A)
        }
        // Comparing with emptyList() uses list equality, so any empty list counts as the default,
        // and only a list with at least one entry is written on its own.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.B != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 8, lazySerializers[8].value as SerializationStrategy<List<*>>, value.B)
        }
        // The test is exact float inequality, so a value such as 0.99999f differs from 1.0f and is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.C != 1.0f) {
            output.encodeFloatElement(descriptor, 9, value.C)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.D != null) {
            output.encodeNullableSerializableElement(descriptor, 10, Int.serializer(), value.D)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.E != null) {
            output.encodeNullableSerializableElement(descriptor, 11, MatteModeSerializer, value.E)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.F != null) {
            output.encodeNullableSerializableElement(descriptor, 12, Int.serializer(), value.F)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.G != null) {
            output.encodeNullableSerializableElement(descriptor, 13, lazySerializers[13].value as SerializationStrategy<Boolean>, value.G)
        }
        // H follows the same truth test as u: a false value is written only when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.H) {
            output.encodeBooleanElement(descriptor, 14, value.H)
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.I != null) {
            output.encodeNullableSerializableElement(descriptor, 15, lazySerializers[15].value as SerializationStrategy<List<*>>, value.I)
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.J != null) {
            output.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.J)
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.K != emptyList<Any?>()) {
            output.encodeSerializableElement(descriptor, 17, lazySerializers[17].value as SerializationStrategy<List<*>>, value.K)
        }
        // Closes the structure opened by beginStructure, and must come after the last element is
        // written.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements either in fixed order or by looping over the indices the decoder reports,
     * then builds t_2 from the collected locals.
     */
    override fun deserialize(decoder: Decoder): t_2 {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = t_2.N
        // bit n is set when element n was read
        var seen = 0
        // Locals start at null, false or 0f. When an element is absent, its local keeps that start
        // value, and only its missing bit in seen shows it was not read.
        var transform: Transform? = null
        var autoOrient = false
        var index: Int? = null
        var blendMode: BlendMode? = null
        var inPoint: Float? = null
        var outPoint: Float? = null
        var startTime: Float? = null
        var name: String? = null
        var effects: List<*>? = null
        var stretch = 0f
        var parent: Int? = null
        var matteMode: MatteMode? = null
        var matteParent: Int? = null
        var matteTarget: Boolean? = null
        var hidden = false
        var masksProperties: List<*>? = null
        var hasMask: Boolean? = null
        var shapes: List<*>? = null
        // decodeSequentially returns true only for decoders that deliver every element in index
        // order. This branch therefore reads all 18 without asking for indices and passes null or
        // false as previous values.
        if (input.decodeSequentially()) {
            transform = input.decodeSerializableElement(descriptor, 0, TransformSerializer, null)
            autoOrient = input.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<Boolean>, false)
            index = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), null)
            blendMode = input.decodeSerializableElement(descriptor, 3, BlendModeSerializer, null)
            inPoint = input.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), null)
            outPoint = input.decodeNullableSerializableElement(descriptor, 5, Float.serializer(), null)
            startTime = input.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), null)
            name = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), null)
            effects = input.decodeSerializableElement(descriptor, 8, lazySerializers[8].value as DeserializationStrategy<List<*>>, null)
            // Element 9 is read as a plain float, so it cannot be null in either branch.
            stretch = input.decodeFloatElement(descriptor, 9)
            parent = input.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), null)
            matteMode = input.decodeNullableSerializableElement(descriptor, 11, MatteModeSerializer, null)
            matteParent = input.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), null)
            matteTarget = input.decodeNullableSerializableElement(descriptor, 13, lazySerializers[13].value as DeserializationStrategy<Boolean?>, null)
            hidden = input.decodeBooleanElement(descriptor, 14)
            masksProperties = input.decodeNullableSerializableElement(descriptor, 15, lazySerializers[15].value as DeserializationStrategy<List<*>?>, null)
            hasMask = input.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), null)
            shapes = input.decodeSerializableElement(descriptor, 17, lazySerializers[17].value as DeserializationStrategy<List<*>>, null)
            // all 18 elements present
            seen = 262143
        } else {
            var reading = true
            // Loops until decodeElementIndex returns -1, the library's signal that the structure
            // has no more elements. Elements may arrive in any order.
            while (reading) {
                // Any index outside 0 through 17 ends decoding with UnknownFieldException.
                when (val elementIndex = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // A repeated key is read again, with the earlier value passed as
                        // previousValue, and the local keeps the result of the later read. Each
                        // branch ORs in bit n for element n; for example, element 4 sets 0x10,
                        // which is 16.
                        transform = input.decodeSerializableElement(descriptor, 0, TransformSerializer, transform)
                        seen = seen or 0x1
                    }
                    1 -> {
                        autoOrient = input.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<Boolean>, autoOrient)
                        seen = seen or 0x2
                    }
                    2 -> {
                        index = input.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), index)
                        seen = seen or 0x4
                    }
                    3 -> {
                        blendMode = input.decodeSerializableElement(descriptor, 3, BlendModeSerializer, blendMode)
                        seen = seen or 0x8
                    }
                    4 -> {
                        inPoint = input.decodeNullableSerializableElement(descriptor, 4, Float.serializer(), inPoint)
                        seen = seen or 0x10
                    }
                    5 -> {
                        outPoint = input.decodeNullableSerializableElement(descriptor, 5, Float.serializer(), outPoint)
                        seen = seen or 0x20
                    }
                    6 -> {
                        startTime = input.decodeNullableSerializableElement(descriptor, 6, Float.serializer(), startTime)
                        seen = seen or 0x40
                    }
                    7 -> {
                        name = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), name)
                        seen = seen or 0x80
                    }
                    8 -> {
                        effects = input.decodeSerializableElement(descriptor, 8, lazySerializers[8].value as DeserializationStrategy<List<*>>, effects)
                        seen = seen or 0x100
                    }
                    9 -> {
                        // No previous value is passed for a primitive float, so a repeated "sr"
                        // key simply overwrites stretch.
                        stretch = input.decodeFloatElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        parent = input.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), parent)
                        seen = seen or 0x400
                    }
                    11 -> {
                        matteMode = input.decodeNullableSerializableElement(descriptor, 11, MatteModeSerializer, matteMode)
                        seen = seen or 0x800
                    }
                    12 -> {
                        matteParent = input.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), matteParent)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        matteTarget = input.decodeNullableSerializableElement(descriptor, 13, lazySerializers[13].value as DeserializationStrategy<Boolean?>, matteTarget)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        // As with stretch, a repeated "hd" key overwrites hidden, because
                        // decodeBooleanElement takes no previous value.
                        hidden = input.decodeBooleanElement(descriptor, 14)
                        seen = seen or 0x4000
                    }
                    15 -> {
                        masksProperties = input.decodeNullableSerializableElement(descriptor, 15, lazySerializers[15].value as DeserializationStrategy<List<*>?>, masksProperties)
                        seen = seen or 0x8000
                    }
                    16 -> {
                        hasMask = input.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), hasMask)
                        seen = seen or 0x10000
                    }
                    17 -> {
                        shapes = input.decodeSerializableElement(descriptor, 17, lazySerializers[17].value as DeserializationStrategy<List<*>>, shapes)
                        seen = seen or 0x20000
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the structure once the loop sees -1, or once the 18 sequential reads finish, and
        // before t_2 is constructed.
        input.endStructure(descriptor)
        // seen goes first. For example, input holding only "nm" and "ip" yields seen = 0x80 or
        // 0x10 = 0x90, with every other local still at its start value.
        return t_2(
            seen, transform, autoOrient, index, blendMode, inPoint, outPoint, startTime, name, effects, stretch,
            parent, matteMode, matteParent, matteTarget, hidden, masksProperties, hasMask, shapes
        )
    }
}
