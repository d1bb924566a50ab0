/*
 * Converts a layer object between its serialized form and Layer by hand, following the pattern
 * kotlinx.serialization's plugin uses for a class. The descriptor fixes twenty element names at
 * indices 0 to 19, and childSerializers lists each element's serializer at the same index, some of
 * them taken from Layer.lazySerializers. deserialize fills one local per element, either in fixed
 * order or key by key, records in a bit mask which indices appeared, and hands mask and values to
 * Layer. serialize walks the same indices, writing optional elements only when they differ from a
 * default or the format asks for defaults, and always writes the last three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.assets.ClassAnnotation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode as BlendMode2
import io.github.alexzhirkevich.compottie.internal.helpers.BlendModeSerializer as BlendModeSerializer2
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData as Transform
import io.github.alexzhirkevich.compottie.internal.shapes.TransformSerializer

/**
 * Being an object, its descriptor property is built once when the object initializes and is then
 * shared by every serialize and deserialize call.
 */
internal object LayerSerializer2: GeneratedSerializer<Layer> {
    /**
     * Entry i is the serializer for descriptor element i, so this order must match the addElement
     * calls below and the indices used in deserialize and serialize. Entries 1, 12, 14 and 16 come
     * from Layer.lazySerializers at the same position and are cast. Entries 12 and 14 are wrapped
     * in nullable here, matching their decodeNullableSerializableElement calls; entries 1 and 16
     * are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        TransformSerializer,
        (Layer.lazySerializers[1].value as KSerializer<Boolean>),
        IntSerializer.nullable,
        BlendModeSerializer2,
        FloatSerializer.nullable,
        FloatSerializer.nullable,
        FloatSerializer.nullable,
        StringSerializer.nullable,
        FloatSerializer,
        IntSerializer.nullable,
        MatteModeSerializer.nullable,
        IntSerializer.nullable,
        (Layer.lazySerializers[12].value as KSerializer<Boolean>).nullable,
        BooleanSerializer,
        (Layer.lazySerializers[14].value as KSerializer<List<Effect?>>).nullable,
        BooleanSerializer.nullable,
        (Layer.lazySerializers[16].value as KSerializer<List<Effect>>),
        FloatSerializer,
        FloatSerializer,
        StringSerializer
    )
    /**
     * Declares twenty elements whose names are the keys matched in input. The order of the
     * addElement calls fixes each element's index, which every other member relies on. Elements 0
     * to 16 are optional and may be absent; "sw", "sh" and "sc" are declared required.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor("1", this, 20) {
            // The descriptor is given this serializer, which lets it reach childSerializers when
            // element descriptors are requested.
            init {
                addElement("ks", isOptional = true)
                addElement("ao", isOptional = true)
                addElement("ind", isOptional = true)
                addElement("bm", isOptional = true)
                addElement("ip", isOptional = true)
                addElement("op", isOptional = true)
                addElement("st", isOptional = true)
                addElement("nm", isOptional = true)
                addElement("sr", isOptional = true)
                addElement("parent", isOptional = true)
                addElement("tt", isOptional = true)
                addElement("tp", isOptional = true)
                addElement("td", isOptional = true)
                addElement("hd", isOptional = true)
                addElement("masksProperties", isOptional = true)
                addElement("hasMask", isOptional = true)
                addElement("ef", isOptional = true)
                addElement("sw", isOptional = false)
                addElement("sh", isOptional = false)
                addElement("sc", isOptional = false)
                // Pushed after all elements are added, so the annotation attaches to the class as
                // a whole rather than to the last element.
                pushClassAnnotation(ClassAnnotation(11, false))
            }
        }
    /**
     * Reads one layer. The decoder either promises every element in index order, or reports
     * indices one at a time until DECODE_DONE. Each element goes into its own local, and the
     * matching bit of bitMask0 is set. Layer then receives the mask first, followed by the twenty
     * values in element order.
     */
    override fun deserialize(decoder: Decoder): Layer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Positions 1, 12, 14 and 16 of this array supply the serializers for the elements with
        // the same indices.
        val lazyChildren = Layer.lazySerializers
        // One bit per element index that was present in the input
        var bitMask0 = 0
        var transform: Transform? = null
        // These starting values are what Layer receives for keys that never appear; the bits for
        // those keys stay clear in the mask.
        var autoOrient = false
        var index: Int? = null
        var blendMode: BlendMode2? = null
        var inPoint: Float? = null
        var outPoint: Float? = null
        var startTime: Float? = null
        var name: String? = null
        var stretch = 0f
        var parent: Int? = null
        var matteMode: MatteMode? = null
        var matteParent: Int? = null
        var trackMatte: Boolean? = null
        var hidden = false
        var masksProperties: List<Effect?>? = null
        var hasMask: Boolean? = null
        var effects: List<Effect>? = null
        var width = 0f
        var height = 0f
        var color: String? = null
        // Only formats that guarantee all elements in declaration order return true here; Json
        // returns false and takes the loop below.
        if(compositeDecoder.decodeSequentially()){
            transform = compositeDecoder.decodeSerializableElement(descriptor,0,TransformSerializer,null)
            autoOrient = compositeDecoder.decodeSerializableElement(
                descriptor,
                1,
                (lazyChildren[1].value as KSerializer<Boolean>),
                false
            )
            // Nullable elements use decodeNullableSerializableElement, so an explicit null in the
            // input is accepted. Transform, autoOrient, blendMode and effects go through
            // decodeSerializableElement instead.
            index = compositeDecoder.decodeNullableSerializableElement(descriptor,2, IntSerializer,null)
            blendMode = compositeDecoder.decodeSerializableElement(descriptor,3,BlendModeSerializer2,null)
            inPoint = compositeDecoder.decodeNullableSerializableElement(descriptor,4, FloatSerializer,null)
            outPoint = compositeDecoder.decodeNullableSerializableElement(descriptor,5, FloatSerializer,null)
            startTime = compositeDecoder.decodeNullableSerializableElement(descriptor,6, FloatSerializer,null)
            name = compositeDecoder.decodeNullableSerializableElement(descriptor,7, StringSerializer,null)
            // Primitive non-null elements use the direct primitive calls, which take no previous
            // value.
            stretch = compositeDecoder.decodeFloatElement(descriptor, 8)
            parent = compositeDecoder.decodeNullableSerializableElement(descriptor,9, IntSerializer,null)
            matteMode = compositeDecoder.decodeNullableSerializableElement(descriptor,10,MatteModeSerializer,null)
            matteParent = compositeDecoder.decodeNullableSerializableElement(descriptor,11, IntSerializer,null)
            trackMatte = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                12,
                (lazyChildren[12].value as KSerializer<Boolean>),
                null
            )
            hidden = compositeDecoder.decodeBooleanElement(descriptor, 13)
            masksProperties = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                14,
                (lazyChildren[14].value as KSerializer<List<Effect?>>),
                null
            )
            hasMask = compositeDecoder.decodeNullableSerializableElement(descriptor,15,BooleanSerializer,null)
            effects = compositeDecoder.decodeSerializableElement(
                descriptor,
                16,
                (lazyChildren[16].value as KSerializer<List<Effect>>),
                null
            )
            // All 20 elements present
            bitMask0 = 1048575
            // These three are the last elements in the fixed order. Nothing reads the mask before
            // Layer is built, so setting it just above them does not change the result.
            width = compositeDecoder.decodeFloatElement(descriptor, 17)
            height = compositeDecoder.decodeFloatElement(descriptor, 18)
            color = compositeDecoder.decodeStringElement(descriptor, 19)
        }else{
            // Each pass handles one key. continue@loop asks the decoder for the next index, and
            // only DECODE_DONE leaves the loop.
            loop@while(true){
                // Named elementIndex so that it does not shadow the outer Int? named index, which
                // case 2 assigns and passes on as the previous value.
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // Branches are keyed by descriptor index, not by name, so renaming a key in
                // addElement needs no change here.
                when(elementIndex) {
                    0 -> {
                        // The current value is passed as previousValue, so a serializer that
                        // supports merging can combine a repeated key with what was already read.
                        transform = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            TransformSerializer,
                            transform
                        )
                        // Element i sets bit 1 shl i. For example, input holding only "nm", "sw",
                        // "sh" and "sc" ends with 128 + 131072 + 262144 + 524288 = 917632. A
                        // repeated key sets the same bit again, so duplicates leave the mask
                        // unchanged.
                        bitMask0 = bitMask0 or 1
                        continue@loop
                    }
                    1 -> {
                        autoOrient = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            1,
                            (lazyChildren[1].value as KSerializer<Boolean>),
                            autoOrient
                        )
                        bitMask0 = bitMask0 or 2
                        continue@loop
                    }
                    2 -> {
                        index = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            IntSerializer,
                            index
                        )
                        bitMask0 = bitMask0 or 4
                        continue@loop
                    }
                    3 -> {
                        blendMode = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            BlendModeSerializer2,
                            blendMode
                        )
                        bitMask0 = bitMask0 or 8
                        continue@loop
                    }
                    4 -> {
                        inPoint = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            FloatSerializer,
                            inPoint
                        )
                        bitMask0 = bitMask0 or 16
                        continue@loop
                    }
                    5 -> {
                        outPoint = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            FloatSerializer,
                            outPoint
                        )
                        bitMask0 = bitMask0 or 32
                        continue@loop
                    }
                    6 -> {
                        startTime = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            FloatSerializer,
                            startTime
                        )
                        bitMask0 = bitMask0 or 64
                        continue@loop
                    }
                    7 -> {
                        name = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            StringSerializer,
                            name
                        )
                        bitMask0 = bitMask0 or 128
                        continue@loop
                    }
                    8 -> {
                        // Primitive reads take no previous value, so if "sr" appears twice only
                        // the later value is kept.
                        stretch = compositeDecoder.decodeFloatElement(
                            descriptor,
                            8
                        )
                        bitMask0 = bitMask0 or 256
                        continue@loop
                    }
                    9 -> {
                        parent = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            IntSerializer,
                            parent
                        )
                        bitMask0 = bitMask0 or 512
                        continue@loop
                    }
                    10 -> {
                        matteMode = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            MatteModeSerializer,
                            matteMode
                        )
                        bitMask0 = bitMask0 or 1024
                        continue@loop
                    }
                    11 -> {
                        matteParent = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            IntSerializer,
                            matteParent
                        )
                        bitMask0 = bitMask0 or 2048
                        continue@loop
                    }
                    12 -> {
                        trackMatte = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            (lazyChildren[12].value as KSerializer<Boolean>),
                            trackMatte
                        )
                        bitMask0 = bitMask0 or 4096
                        continue@loop
                    }
                    13 -> {
                        // As with stretch, a repeated "hd" simply overwrites hidden.
                        hidden = compositeDecoder.decodeBooleanElement(
                            descriptor,
                            13
                        )
                        bitMask0 = bitMask0 or 8192
                        continue@loop
                    }
                    14 -> {
                        masksProperties = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            14,
                            (lazyChildren[14].value as KSerializer<List<Effect?>>),
                            masksProperties
                        )
                        bitMask0 = bitMask0 or 16384
                        continue@loop
                    }
                    15 -> {
                        hasMask = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            15,
                            BooleanSerializer,
                            hasMask
                        )
                        bitMask0 = bitMask0 or 32768
                        continue@loop
                    }
                    16 -> {
                        effects = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            16,
                            (lazyChildren[16].value as KSerializer<List<Effect>>),
                            effects
                        )
                        bitMask0 = bitMask0 or 65536
                        continue@loop
                    }
                    17 -> {
                        width = compositeDecoder.decodeFloatElement(
                            descriptor,
                            17
                        )
                        bitMask0 = bitMask0 or 131072
                        continue@loop
                    }
                    18 -> {
                        height = compositeDecoder.decodeFloatElement(
                            descriptor,
                            18
                        )
                        bitMask0 = bitMask0 or 262144
                        continue@loop
                    }
                    19 -> {
                        color = compositeDecoder.decodeStringElement(
                            descriptor,
                            19
                        )
                        bitMask0 = bitMask0 or 524288
                        continue@loop
                    }
                    // Any other index, including CompositeDecoder.UNKNOWN_NAME, raises
                    // UnknownFieldException with that index. Whether unknown keys reach this point
                    // at all is decided by the format.
                    CompositeDecoder.DECODE_DONE->break
                    else->throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Closes the object after the last element and before Layer is built; formats such as Json
        // check here that the structure is properly ended.
        compositeDecoder.endStructure(descriptor)
        // Argument order is the mask and then elements 0 to 19, so adding an element means
        // updating the descriptor, childSerializers, both decode paths and this call together.
        return Layer(
            bitMask0,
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
            trackMatte,
            hidden,
            masksProperties,
            hasMask,
            effects,
            width,
            height,
            color
        )
    }
    /**
     * Writes one layer in index order. Optional elements are skipped when they equal their
     * defaults, unless the format wants defaults. Width, height and color are written every time.
     */
    override fun serialize(encoder: Encoder, value: Layer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val lazyChildren = Layer.lazySerializers
        // shouldEncodeElementDefault lets the format force default values out (Json does so when
        // encodeDefaults is on). Otherwise the transform is written only if it is not equal, by
        // equals, to a freshly built Transform().
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0)
            || value.transform != Transform()){
            compositeEncoder.encodeSerializableElement(descriptor, 0, TransformSerializer,value.transform)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1)
            || value.autoOrient != false){
            compositeEncoder.encodeSerializableElement(
                descriptor,
                1,
                (lazyChildren[1].value as KSerializer<Boolean>),
                value.autoOrient
            )
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2)
            || value.index!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,2,IntSerializer,value.index)
        }
        // The blend mode default compared against is BlendMode2(0).
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3)
            || value.blendMode != BlendMode2(0)){
            compositeEncoder.encodeSerializableElement(descriptor,3,BlendModeSerializer2,value.blendMode)
        }
        // Nullable elements count null as their default, so with defaults off a missing inPoint is
        // left out rather than written as null.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4)
            || value.inPoint!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,4,FloatSerializer,value.inPoint)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5)
            || value.outPoint!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,5,FloatSerializer,value.outPoint)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6)
            || value.startTime!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,6,FloatSerializer,value.startTime)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 7)
            || value.name!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,7,StringSerializer,value.name)
        }
        // The default compared for stretch is 1f. With defaults off, a stretch of 1f omits "sr",
        // while 0.5f writes it.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 8)
            || value.stretch != 1f){
            compositeEncoder.encodeFloatElement(descriptor, 8, value.stretch)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 9)
            || value.parent!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,9,IntSerializer,value.parent)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 10)
            || value.matteMode!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,10,MatteModeSerializer,value.matteMode)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 11)
            || value.matteParent!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,11,IntSerializer,value.matteParent)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 12)
            || value.trackMatte!=null){
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                12,
                (lazyChildren[12].value as KSerializer<Boolean>),
                value.trackMatte
            )
        }
        // hidden is written through the primitive boolean call, matching decodeBooleanElement on
        // the read side.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 13)
            || value.hidden != false){
            compositeEncoder.encodeBooleanElement(descriptor, 13, value.hidden)
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 14)
            || value.masksProperties!=null){
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                14,
                (lazyChildren[14].value as KSerializer<List<Effect?>>),
                value.masksProperties
            )
        }
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 15)
            || value.hasMask!=null){
            compositeEncoder.encodeNullableSerializableElement(descriptor,15,BooleanSerializer,value.hasMask)
        }
        // effects is compared by equals against an empty list, so any empty list is left out when
        // defaults are off.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 16)
            || value.effects != emptyList<Effect>()){
            compositeEncoder.encodeSerializableElement(
                descriptor,
                16,
                (lazyChildren[16].value as KSerializer<List<Effect>>),
                value.effects
            )
        }
        // Elements 17 to 19 are required in the descriptor, so they are written unconditionally,
        // in index order.
        compositeEncoder.encodeFloatElement(descriptor, 17, value.width)
        compositeEncoder.encodeFloatElement(descriptor, 18, value.height)
        compositeEncoder.encodeStringElement(descriptor, 19, value.color)
        // Must follow the last element so the encoder can close the object it opened in
        // beginStructure.
        compositeEncoder.endStructure(descriptor)
    }
}
