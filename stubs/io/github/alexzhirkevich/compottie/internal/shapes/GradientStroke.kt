// Stands in for compottie's gradient stroke shape ("ty":"gs"; io.github.alexzhirkevich.compottie
// .internal.shapes) and its dash entries; compottie's Android variant is not served. Width, start
// and end point and colors are required; line cap and join default to round, fill rule to non-zero.
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatableShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatableValue
import io.github.alexzhirkevich.compottie.internal.animation.defaultAnimatableValue
import io.github.alexzhirkevich.compottie.internal.helpers.FillRule
import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors
import io.github.alexzhirkevich.compottie.internal.helpers.LineCap
import io.github.alexzhirkevich.compottie.internal.helpers.LineJoin
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One dash entry: "d" dash length, "g" gap, "o" offset. */
@Serializable
data class Dash(
    @SerialName("n") val type: String,
    @SerialName("nm") val name: String? = null,
    @SerialName("v") val value: AnimatableValue,
)

@OptIn(ExperimentalSerializationApi::class)
class GradientStroke(
    seen: Int,
    matchName: String?,
    name: String?,
    hidden: Boolean,
    lineCap: LineCap?,
    lineJoin: LineJoin?,
    miterLimit: Float,
    opacity: AnimatableValue?,
    width: AnimatableValue?,
    dashes: List<Dash>?,
    startPoint: AnimatableShape?,
    endPoint: AnimatableShape?,
    highlightLength: AnimatableValue?,
    highlightAngle: AnimatableValue?,
    colors: GradientColors?,
    fillRule: FillRule?,
) {
    val matchName: String? = matchName.seen(seen, 0)
    val name: String? = name.seen(seen, 1)
    val hidden: Boolean = seen and (1 shl 2) != 0 && hidden
    val lineCap: LineCap = lineCap.seen(seen, 3) ?: LineCap(2)
    val lineJoin: LineJoin = lineJoin.seen(seen, 4) ?: LineJoin(2)
    val miterLimit: Float = if (seen and (1 shl 5) != 0) miterLimit else 0f
    val opacity: AnimatableValue = opacity.seen(seen, 6) ?: AnimatableValue.defaultAnimatableValue()
    val width: AnimatableValue = width.seen(seen, 7) ?: throw MissingFieldException("w", "gs")
    val dashes: List<Dash>? = dashes.seen(seen, 8)
    val startPoint: AnimatableShape = startPoint.seen(seen, 9) ?: throw MissingFieldException("s", "gs")
    val endPoint: AnimatableShape = endPoint.seen(seen, 10) ?: throw MissingFieldException("e", "gs")
    val highlightLength: AnimatableValue? = highlightLength.seen(seen, 11)
    val highlightAngle: AnimatableValue? = highlightAngle.seen(seen, 12)
    val colors: GradientColors = colors.seen(seen, 13) ?: throw MissingFieldException("g", "gs")
    val fillRule: FillRule = fillRule.seen(seen, 14) ?: FillRule(1)

    companion object {
        /** Serializers of the fields by element index; only the dash list (8) needs one here. */
        val lazySerializers: Array<Lazy<KSerializer<*>>> = Array(15) { index ->
            if (index == 8) lazy { ListSerializer(Dash.serializer()) } else lazy { throw IndexOutOfBoundsException("No lazy serializer for element $index") }
        }
    }
}
