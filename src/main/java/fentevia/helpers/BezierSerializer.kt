/*
 * Reads and writes Bezier as a structure of four optional elements: a closed flag and three nested
 * float lists holding in-tangents, out-tangents and vertices. Descriptor order fixes the indices 0
 * to 3 that childSerializers, deserialize and serialize share. deserialize collects whichever
 * elements appear, tracks them in a bit mask, and passes the mask first, ahead of the values, to a
 * Bezier constructor. serialize leaves out any element equal to false or to an empty list, unless
 * the encoder asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
// PluginGeneratedSerialDescriptor and BooleanSerializer are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fentevia.helpers

import io.github.alexzhirkevich.compottie.internal.helpers.Bezier
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BezierSerializer : GeneratedSerializer<Bezier> {
    /**
     * All four elements are flagged optional, so input that contains none of them still decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.fentevia.internal.helpers.Bezier", this, 4).apply {
        addElement("c", true)
        addElement("i", true)
        addElement("o", true)
        addElement("v", true)
    }

    /**
     * Index 0 uses the built-in BooleanSerializer, and indices 1 to 3 come from Bezier's
     * lazySerializers table. The casts in deserialize and serialize assume those entries handle
     * List<List<Float>>.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = Bezier.lazySerializers
        return arrayOf(
            BooleanSerializer,
            lazySerializers[1].value,
            lazySerializers[2].value,
            lazySerializers[3].value,
        )
    }

    override fun deserialize(decoder: Decoder): Bezier {
        val dec = decoder.beginStructure(descriptor)
        val lazySerializers = Bezier.lazySerializers
        // Bit i is set when element i is read. For example, input holding only "c" and "v" leaves
        // binary 1001, which is 9, so the mask shows that inTangents and outTangents were absent.
        var bitDecodeSet1: Int
        val closed: Boolean
        val inTangents: List<List<Float>>?
        val outTangents: List<List<Float>>?
        val vertices: List<List<Float>>?
        if (dec.decodeSequentially()) {
            closed = dec.decodeBooleanElement(descriptor, 0)
            inTangents = dec.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<List<List<Float>>>, null)
            outTangents = dec.decodeSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<List<Float>>>, null)
            vertices = dec.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<List<List<Float>>>, null)
            bitDecodeSet1 = 15
        } else {
            bitDecodeSet1 = 0
            var cont = true
            // false is only a placeholder for when "c" never appears. The mask passed to the
            // constructor records whether the flag was actually read.
            var closed_local = false
            var inTangents_local: List<List<Float>>? = null
            var outTangents_local: List<List<Float>>? = null
            var vertices_local: List<List<Float>>? = null
            // Elements may arrive in any order, and an unknown index throws UnknownFieldException.
            // A repeated key passes the list decoded earlier in as the previous value.
            while (cont) {
                when (val dec_input_index = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        closed_local = dec.decodeBooleanElement(descriptor, 0)
                        bitDecodeSet1 = bitDecodeSet1 or (1 shl 0)
                    }
                    1 -> {
                        inTangents_local = dec.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<List<List<Float>>>, inTangents_local)
                        bitDecodeSet1 = bitDecodeSet1 or (1 shl 1)
                    }
                    2 -> {
                        outTangents_local = dec.decodeSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<List<List<Float>>>, outTangents_local)
                        bitDecodeSet1 = bitDecodeSet1 or (1 shl 2)
                    }
                    3 -> {
                        vertices_local = dec.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as DeserializationStrategy<List<List<Float>>>, vertices_local)
                        bitDecodeSet1 = bitDecodeSet1 or (1 shl 3)
                    }
                    else -> throw UnknownFieldException(dec_input_index)
                }
            }

            closed = closed_local
            inTangents = inTangents_local
            outTangents = outTangents_local
            vertices = vertices_local
        }

        // The decoder finishes the structure before the Bezier is built, so a decoding failure
        // here stops construction.
        dec.endStructure(descriptor)

        // the seen mask lets the constructor fill in defaults for absent fields
        return Bezier(bitDecodeSet1, closed, inTangents, outTangents, vertices)
    }

    override fun serialize(encoder: Encoder, value: Bezier) {
        val enc = encoder.beginStructure(descriptor)
        val lazySerializers = Bezier.lazySerializers

        // Each element is skipped when it equals false or an empty list, unless
        // shouldEncodeElementDefault returns true. The list checks use structural equality, so any
        // empty list counts as empty. For example, an open shape with empty tangents and non-empty
        // vertices writes only "v".
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.closed) enc.encodeBooleanElement(descriptor, 0, value.closed)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.inTangents != emptyList<List<Float>>()) enc.encodeSerializableElement(descriptor, 1, lazySerializers[1].value as SerializationStrategy<List<List<Float>>>, value.inTangents)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.outTangents != emptyList<List<Float>>()) enc.encodeSerializableElement(descriptor, 2, lazySerializers[2].value as SerializationStrategy<List<List<Float>>>, value.outTangents)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.vertices != emptyList<List<Float>>()) enc.encodeSerializableElement(descriptor, 3, lazySerializers[3].value as SerializationStrategy<List<List<Float>>>, value.vertices)
        enc.endStructure(descriptor)
    }
}
