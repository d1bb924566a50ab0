// Stands in for compottie's solid fill shape ("ty":"fl"; io.github.alexzhirkevich.compottie.internal
// .shapes.Fill, here FillData); compottie's Android variant is not served. The colour ("c") is
// required; fill rule ("d") 1 is non-zero; opacity ("o") defaults to 100; the paint it fills with is
// anti-aliased and is kept as its ARGB colour when written out.
package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableColor
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.defaultOpacity
import io.github.alexzhirkevich.compottie.internal.helpers.BlendMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class FillData(
    val matchName: String? = null,
    val name: String? = null,
    val hidden: Boolean = false,
    val fillRule: Int = 1,
    val opacity: AnimatableValue = AnimatableValue.defaultOpacity(),
    val color: AnimatableColor,
    val blendMode: BlendMode? = null,
    val paint: Paint = defaultPaint(),
) {
    /** The decoder's form: fields whose bit in [seen0] is clear take their default; the colour must be there. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(
        seen0: Int, matchName: String?, name: String?, hidden: Boolean, fillRule: Int,
        opacity: AnimatableValue?, color: AnimatableColor?, blendMode: BlendMode?, paint: Paint?,
    ) : this(
        matchName.takeIf { seen0 and 1 != 0 },
        name.takeIf { seen0 and 2 != 0 },
        seen0 and 4 != 0 && hidden,
        if (seen0 and 8 != 0) fillRule else 1,
        opacity.takeIf { seen0 and 16 != 0 } ?: AnimatableValue.defaultOpacity(),
        color.takeIf { seen0 and 32 != 0 } ?: throw MissingFieldException("c", "fl"),
        blendMode.takeIf { seen0 and 64 != 0 },
        paint.takeIf { seen0 and 128 != 0 } ?: defaultPaint(),
    )

    companion object {
        fun defaultPaint(): Paint = Paint().apply { isAntiAlias = true }

        /** Serializers of the fields by element index; only the paint (7) has one here. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(8) { index ->
            if (index == 7) lazy { PaintSerializer } else lazy { throw IndexOutOfBoundsException("No lazy serializer for element $index") }
        }
    }
}

/** A fill paint as its ARGB colour. */
object PaintSerializer : KSerializer<Paint> {
    override val descriptor = PrimitiveSerialDescriptor("FillPaint", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Paint) = encoder.encodeInt(value.color.toArgb())

    override fun deserialize(decoder: Decoder): Paint = FillData.defaultPaint().apply { color = Color(decoder.decodeInt()) }
}
