// Stands in for compottie's layer model (io.github.alexzhirkevich.compottie.internal.layers: the
// image layer LayerData ("ty":2), the solid layer Layer ("ty":1), Mask and Effect); compottie's
// Android variant is not served. The decoder's constructors take a bit mask of the keys that were
// read; a field whose bit is clear takes the Lottie default (stretch 1, blend mode normal, ...).
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.MaskMode
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.shapes.TransformData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** A mask on a layer: its mode, path, opacity and whether it is inverted. */
@Serializable
data class Mask(
    @SerialName("mode") val mode: MaskMode = MaskMode("n"),
    @SerialName("nm") val name: String? = null,
    @SerialName("pt") val shape: AnimatableShape? = null,
    @SerialName("o") val opacity: AnimatableValue? = null,
    @SerialName("inv") val inverted: Boolean = false,
)

/** A layer effect; only its kind, name and switch are kept. */
@Serializable
data class Effect(
    @SerialName("ty") val type: Int? = null,
    @SerialName("nm") val name: String? = null,
    @SerialName("mn") val matchName: String? = null,
    @SerialName("en") @Serializable(with = BooleanIntSerializer::class) val enabled: Boolean = true,
)

/** Lottie writes flags such as "ao" and "td" as 0/1; true/false are read as well. */
object BooleanIntSerializer : KSerializer<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor("BooleanInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Boolean {
        if (decoder is JsonDecoder) {
            val primitive = decoder.decodeJsonElement().jsonPrimitive
            return primitive.booleanOrNull ?: ((primitive.intOrNull ?: 0) != 0)
        }
        return decoder.decodeInt() != 0
    }

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeInt(if (value) 1 else 0)
}

/** Serializers of the layer fields by element index: 1 auto-orient, 12 matte target, 14 masks, 16 effects. */
private fun layerSerializers(): Array<Lazy<KSerializer<*>>> = Array(17) { index ->
    when (index) {
        1, 12 -> lazy { BooleanIntSerializer }
        14 -> lazy { ListSerializer(Mask.serializer()) }
        16 -> lazy { ListSerializer(Effect.serializer()) }
        else -> lazy { throw IndexOutOfBoundsException("No lazy serializer for element $index") }
    }
}

private fun Int.has(bit: Int) = this and (1 shl bit) != 0

/** Image layer: shows the image asset [precomp] ("refId"). */
class LayerData(
    seen: Int,
    transform: TransformData?, autoOrient: Boolean, index: Int?, blendMode: BlendMode?,
    inPoint: Float?, outPoint: Float?, startTime: Float?, name: String?, stretch: Float,
    parent: Int?, matteMode: MatteMode?, matteParent: Int?, matteTarget: Boolean?, hidden: Boolean,
    masksProperties: List<Mask>?, hasMasks: Boolean?, effects: List<Effect>?, precomp: String?,
) {
    val transform: TransformData = transform.takeIf { seen.has(0) } ?: TransformData()
    val autoOrient: Boolean = seen.has(1) && autoOrient
    val index: Int? = index.takeIf { seen.has(2) }
    val blendMode: BlendMode = blendMode.takeIf { seen.has(3) } ?: BlendMode.Normal
    val inPoint: Float? = inPoint.takeIf { seen.has(4) }
    val outPoint: Float? = outPoint.takeIf { seen.has(5) }
    val startTime: Float? = startTime.takeIf { seen.has(6) }
    val name: String? = name.takeIf { seen.has(7) }
    val stretch: Float = if (seen.has(8)) stretch else 1f
    val parent: Int? = parent.takeIf { seen.has(9) }
    val matteMode: MatteMode? = matteMode.takeIf { seen.has(10) }
    val matteParent: Int? = matteParent.takeIf { seen.has(11) }
    val matteTarget: Boolean? = matteTarget.takeIf { seen.has(12) }
    val hidden: Boolean = seen.has(13) && hidden
    val masksProperties: List<Mask>? = masksProperties.takeIf { seen.has(14) }
    val hasMasks: Boolean? = hasMasks.takeIf { seen.has(15) }
    val effects: List<Effect> = effects.takeIf { seen.has(16) } ?: emptyList()

    @OptIn(ExperimentalSerializationApi::class)
    val precomp: String = precomp.takeIf { seen.has(17) } ?: throw MissingFieldException("refId", "2")

    companion object {
        val childSerializers: Array<Lazy<KSerializer<*>>> = layerSerializers()
    }
}

/** Solid layer: a [width] x [height] rectangle of [color] ("sw", "sh", "sc"). */
class Layer(
    seen: Int,
    transform: TransformData?, autoOrient: Boolean, index: Int?, blendMode: BlendMode?,
    inPoint: Float?, outPoint: Float?, startTime: Float?, name: String?, stretch: Float,
    parent: Int?, matteMode: MatteMode?, matteParent: Int?, trackMatte: Boolean?, hidden: Boolean,
    masksProperties: List<Effect?>?, hasMask: Boolean?, effects: List<Effect>?,
    width: Float, height: Float, color: String?,
) {
    val transform: TransformData = transform.takeIf { seen.has(0) } ?: TransformData()
    val autoOrient: Boolean = seen.has(1) && autoOrient
    val index: Int? = index.takeIf { seen.has(2) }
    val blendMode: BlendMode = blendMode.takeIf { seen.has(3) } ?: BlendMode.Normal
    val inPoint: Float? = inPoint.takeIf { seen.has(4) }
    val outPoint: Float? = outPoint.takeIf { seen.has(5) }
    val startTime: Float? = startTime.takeIf { seen.has(6) }
    val name: String? = name.takeIf { seen.has(7) }
    val stretch: Float = if (seen.has(8)) stretch else 1f
    val parent: Int? = parent.takeIf { seen.has(9) }
    val matteMode: MatteMode? = matteMode.takeIf { seen.has(10) }
    val matteParent: Int? = matteParent.takeIf { seen.has(11) }
    val trackMatte: Boolean? = trackMatte.takeIf { seen.has(12) }
    val hidden: Boolean = seen.has(13) && hidden
    val masksProperties: List<Effect?>? = masksProperties.takeIf { seen.has(14) }
    val hasMask: Boolean? = hasMask.takeIf { seen.has(15) }
    val effects: List<Effect> = effects.takeIf { seen.has(16) } ?: emptyList()

    @OptIn(ExperimentalSerializationApi::class)
    private fun required(key: String): Nothing = throw MissingFieldException(key, "1")

    val width: Float = if (seen.has(17)) width else required("sw")
    val height: Float = if (seen.has(18)) height else required("sh")
    val color: String = color.takeIf { seen.has(19) } ?: required("sc")

    companion object {
        val lazySerializers: Array<Lazy<KSerializer<*>>> = layerSerializers()
    }
}
