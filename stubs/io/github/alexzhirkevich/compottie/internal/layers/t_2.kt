// Stands in for compottie's shape layer ("ty":4; io.github.alexzhirkevich.compottie.internal.layers
// .ShapeLayer, R8 name t_2); compottie's Android variant is not served. Fields keep their R8 names
// (t transform, u auto-orient, v index, w blend mode, x/y in/out point, z start time, A name,
// B effects, C stretch, D parent, E matte mode, F matte parent, G matte target, H hidden, I masks,
// J has-mask, K shapes). Its shapes are read by type: rectangles ("rc") and fills ("fl") are
// decoded, any other shape is kept as its JSON.
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.shapes.FillSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.RectangleSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class t_2(
    private val seen: Int,
    transform: TransformData?, autoOrient: Boolean, index: Int?, blendMode: BlendMode?,
    inPoint: Float?, outPoint: Float?, startTime: Float?, name: String?, effects: List<*>?, stretch: Float,
    parent: Int?, matteMode: MatteMode?, matteParent: Int?, matteTarget: Boolean?, hidden: Boolean,
    masksProperties: List<*>?, hasMask: Boolean?, shapes: List<*>?,
) {
    private fun has(bit: Int) = seen and (1 shl bit) != 0

    val t: TransformData = transform.takeIf { has(0) } ?: TransformData()
    val u: Boolean = has(1) && autoOrient
    val v: Int? = index.takeIf { has(2) }
    val w: BlendMode = blendMode.takeIf { has(3) } ?: BlendMode.Normal
    val x: Float? = inPoint.takeIf { has(4) }
    val y: Float? = outPoint.takeIf { has(5) }
    val z: Float? = startTime.takeIf { has(6) }
    val A: String? = name.takeIf { has(7) }
    val B: List<*> = effects.takeIf { has(8) } ?: emptyList<Any?>()
    val C: Float = if (has(9)) stretch else 1f
    val D: Int? = parent.takeIf { has(10) }
    val E: MatteMode? = matteMode.takeIf { has(11) }
    val F: Int? = matteParent.takeIf { has(12) }
    val G: Boolean? = matteTarget.takeIf { has(13) }
    val H: Boolean = has(14) && hidden
    val I: List<*>? = masksProperties.takeIf { has(15) }
    val J: Boolean? = hasMask.takeIf { has(16) }
    val K: List<*> = shapes.takeIf { has(17) } ?: emptyList<Any?>()

    companion object {
        /** Serializers of the fields by element index: 1 and 13 flags, 8 effects, 15 masks, 17 shapes. */
        val N: Array<Lazy<KSerializer<*>>> = Array(18) { index ->
            when (index) {
                1, 13 -> lazy { BooleanIntSerializer }
                8 -> lazy { ListSerializer(Effect.serializer()) }
                15 -> lazy { ListSerializer(Mask.serializer()) }
                17 -> lazy { ListSerializer(LayerShapeSerializer) }
                else -> lazy { throw IndexOutOfBoundsException("No lazy serializer for element $index") }
            }
        }
    }
}

/** One shape of a shape layer, picked by its "ty"; JSON only. */
object LayerShapeSerializer : KSerializer<Any> {
    override val descriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        val json = decoder as? JsonDecoder ?: throw SerializationException("Shapes can only be read from JSON")
        val element = json.decodeJsonElement()
        return when (element.jsonObject["ty"]?.jsonPrimitive?.content) {
            "rc" -> json.json.decodeFromJsonElement(RectangleSerializer, element)
            "fl" -> json.json.decodeFromJsonElement(FillSerializer, element)
            else -> element
        }
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val json = encoder as? JsonEncoder ?: throw SerializationException("Shapes can only be written to JSON")
        val element = when (value) {
            is JsonElement -> value
            is io.github.alexzhirkevich.compottie.internal.shapes.Rectangle -> json.json.encodeToJsonElement(RectangleSerializer, value)
            is io.github.alexzhirkevich.compottie.internal.shapes.FillData -> json.json.encodeToJsonElement(FillSerializer, value)
            else -> throw SerializationException("Unknown shape ${value::class}")
        }
        json.encodeJsonElement(element)
    }
}
